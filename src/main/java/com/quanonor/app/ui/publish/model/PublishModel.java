/*
 * Sends publish and delete requests through getApi(), each switched by
 * Transformer.switchSchedulers and observed by DataObserverClient. A successful workAdd broadcasts
 * an EventBus event keyed onPublishWorkChangeKey and then posts the server's string to a lazily
 * created LiveData. Failures show toasts. Both delete calls send a single fileName entry and take
 * no action on the result.
 */
package com.quanonor.app.ui.publish.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.request.PublishBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class PublishModel extends BaseHBModel {
    /**
     * This is created on first access, so observers and workAdd share the same instance whichever
     * runs first.
     */
    private MutableLiveData<String> stringMutableLiveData;

    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<String>();
        }
        return stringMutableLiveData;
    }

    public void workAdd(PublishBean request) {
        getApi().workAdd(request)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {
                        // The event goes out before the LiveData value, so global listeners hear
                        // of the change first.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPublishWorkChangeKey));
                        // postValue hands the value to the main thread; if several values are
                        // posted before it runs, only the last one is delivered.
                        getStringMutableLiveData().postValue(data);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        // An empty or null message gets a generic network toast and stops here,
                        // which keeps the contains check below from seeing null.
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToastShort(HBApplication.getInstance(), "网络不稳定，请更换较为稳定的网络环境");
                            return;
                        }
                        // Any message containing the keyword 禁止 is replaced by a fixed notice, and
                        // all other messages are shown as the server sent them.
                        if (errMsg.contains("禁止")) {
                            ToastUtil.showToastShort(HBApplication.getInstance(), "禁止发表\n如有疑问请进入我的-更多-用户反馈");
                        } else {
                            ToastUtil.showToastShort(HBApplication.getInstance(), errMsg);
                        }
                    }
                }, true));
    }

    public void delete_voice(String fileName) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The file name goes as the only entry, under the key fileName.
        map.put("fileName", fileName);

        getApi().delete_voice(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                }, true));
    }

    public void delete_work_image(String fileName) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("fileName", fileName);

        // This matches delete_voice except for the endpoint, and it also ignores the outcome.
        getApi().delete_work_image(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                }, true));
    }
}
