/*
 * Sends an ID number and ID type to the API's IDNumber_exist call and publishes the parsed
 * UserExist reply through a public LiveData, while a failure only raises a long toast with the
 * server message.
 */
package com.quanonor.app.ui.login.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.UserExist;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class HouBoModel extends BaseHBModel {

    /**
     * Created eagerly and public, so observers can attach before any request. postValue lets the
     * network callback set it from any thread. Nothing is posted on error, so observers see only
     * successful replies.
     */
    public MutableLiveData<UserExist> cardExistMutableLiveData = new MutableLiveData<>();


    public void IDNumber_exist(String idnumber, String idtype) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("idnumber", idnumber);
        map.put("idtype", idtype);
        getApi().IDNumber_exist(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<UserExist>() {
            @Override
            public void onNext(UserExist result) {
                cardExistMutableLiveData.postValue(result);
            }
            @Override
            public void onError(String errorCode, String msgStr) {
                ToastUtil.showToastLong(HBApplication.getInstance(), msgStr);
            }
        },true));
    }

}
