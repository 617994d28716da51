/*
 * Sends an account-binding request with a token, mobile number and area code, and publishes the
 * returned Token through stringMutableLiveData, or null on failure. On success it also stores the
 * token's text in SDKApplication.resetPwdToken.
 */
package com.quanonor.app.ui.bind;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.Token;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;

public class BindModel extends BaseHBModel {
    public MutableLiveData<Token> stringMutableLiveData = new MutableLiveData<>();
    public void bind_account(String sourceToken, String mobile, String areaCode) {
        LinkedHashMap<String, String> map = new LinkedHashMap();
        // The sourceToken argument is sent under the key targetToken.
        map.put("targetToken", sourceToken);
        map.put("mobile", mobile);
        map.put("areaCode", areaCode);
        getApi().bind_account(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<Token>(
                        new RequestCallBack<Token>() {
                            @Override
                            public void onNext(Token s) {
                                // postValue may be called from any thread, and the observer
                                // receives the value later on the main thread.
                                stringMutableLiveData.postValue(s);
                                SDKApplication.resetPwdToken=s.getToken()+"";
                            }

                            @Override
                            public void onError(String code, String msg) {
                                // Null signals failure, so observers must check for it before
                                // reading the token.
                                stringMutableLiveData.postValue(null);
                            }
                        }, true));
    }
}
