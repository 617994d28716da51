/*
 * Loads a given user's profile and work list and sends a logout request. Profile and work-list
 * responses are published through two lazily created LiveData holders. personInfo updates
 * HBApplication.userName only when the requested id belongs to the logged-in user, so it serves
 * both the user's own profile and other users' pages.
 */
package com.quanonor.app.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CollectListBean;
import com.quanonor.app.bean.PersonInfo;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserModel extends BaseHBModel {

    /**
     * Created on the first getter call. Callbacks post through the getters, so the holder an
     * observer got earlier is the one that receives results.
     */
    private MutableLiveData<PersonInfo> personInfoMutableLiveData;
    private MutableLiveData<CollectListBean> collectListBeanMutableLiveData;

    public MutableLiveData<PersonInfo> getPersonInfoMutableLiveData() {
        if (personInfoMutableLiveData == null) {
            personInfoMutableLiveData = new MutableLiveData<>();
        }
        return personInfoMutableLiveData;
    }

    public MutableLiveData<CollectListBean> getCollectListBeanMutableLiveData() {
        if (collectListBeanMutableLiveData == null) {
            collectListBeanMutableLiveData = new MutableLiveData<>();
        }
        return collectListBeanMutableLiveData;
    }

    //个人信息
    public void personInfo(String userId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);

        getApi().personInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PersonInfo>() {
                    @Override
                    public void onNext(PersonInfo personInfo) {
                        // Only the logged-in user's own profile sets HBApplication.userName. It is
                        // assigned before postValue, so observers already see the new name.
                        if (("" + LoginBiz.getInstance().getUserId()).equals(userId)) {
                            // The comparison is on strings: the login id is turned into text with
                            // "" + ..., so userId "42" matches a login id of 42. A null userId
                            // never matches.
                            HBApplication.userName = personInfo.getNickName();
                        }
                        getPersonInfoMutableLiveData().postValue(personInfo);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));


    }

    public void workList(String currentWorkId, String userId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("currentWorkId", currentWorkId);
        // The page size is fixed at "6" here, while MineModel.workList takes the size as a
        // parameter. userId is whatever the caller passes.
        map.put("size", "6");
        // Concatenating with "" turns a null userId into the text "null" rather than storing null.
        map.put("userId", "" + userId);

        getApi().workList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CollectListBean>() {
                    @Override
                    public void onNext(CollectListBean collectListBean) {

                        getCollectListBeanMutableLiveData().postValue(collectListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    //退出登录
    public void logout() {
        // Logout sends an empty map. The returned String and any error are both discarded, so
        // callers get no signal of success or failure.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        getApi().logout(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String personInfo) {

                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }

}
