/*
 * Home-screen model that fires four independent requests through the API from its base class: a
 * work count, the user's profile, the newest Android version, and a logged-out check. Each request
 * runs through Transformer.switchSchedulers and a DataObserverClient. Two results go into lazily
 * created LiveData for observers to read: the work count and the version info. The other two are
 * written straight into static fields of HBApplication: the user name and the logout flag. Every
 * error callback is empty, so a failed request leaves the previous LiveData value or static field
 * unchanged. No call depends on another having run first.
 */
package com.quanonor.app.ui.main.home.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.UpdateBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;

public class MainModel extends BaseHBModel {

    /**
     * Holds the count string from workCount; it stays null until getWorkCountLiveData is first
     * called.
     */
    private MutableLiveData<String> workCountLiveData;

    /**
     * Creates the LiveData on first use, so every later call and every observer share one
     * instance.
     */
    public MutableLiveData<String> getWorkCountLiveData() {
        if (workCountLiveData == null)
            workCountLiveData = new MutableLiveData<>();
        return workCountLiveData;
    }

    private MutableLiveData<UpdateBean> updateBeanMutableLiveData;

    public MutableLiveData<UpdateBean> getUpdateBeanMutableLiveData() {
        if (updateBeanMutableLiveData == null)
            updateBeanMutableLiveData = new MutableLiveData<>();
        return updateBeanMutableLiveData;
    }

    public void workCount() {
        getApi().workCount()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String count) {
                        // postValue may be called off the main thread; if several posts land
                        // before the main thread runs, observers see only the last one.
                        getWorkCountLiveData().postValue(count);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }, true));

    }

    public void personInfo() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The id becomes a string by concatenation because the request map holds only strings.
        map.put("userId", "" + LoginBiz.getInstance().getUserId());
        getApi().personInfo(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PersonInfo>() {
                    @Override
                    public void onNext(PersonInfo personInfoBean) {
                        // Stored in a static application field rather than LiveData, so nothing is
                        // notified; readers see the new name only when they next read the field.
                        HBApplication.userName = personInfoBean.getNickName();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }

                }, true));

    }


    /**
     * 获取最新版本信息
     */
    public void getNewestVersion() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("appType", "android");
        getApi().getNewestVersion(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<UpdateBean>() {
                    @Override
                    public void onNext(UpdateBean updateBean) {
                        getUpdateBeanMutableLiveData().postValue(updateBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }, true));
    }


    /**
     * 查询是否已退出登录
     */
    public void isLogout() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The parameter map is sent empty, so the request carries no fields of its own.
        getApi().isLogout(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String flag) {

                        // Matches only an exact "true" or "TRUE"; "True" or a null flag sets
                        // logout to false, and a null flag is handled because equals is called on
                        // the literal.
                        if ("true".equals(flag) || "TRUE".equals(flag))
                            HBApplication.logout = true;
                        else
                            HBApplication.logout = false;
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }, true));
    }
}
