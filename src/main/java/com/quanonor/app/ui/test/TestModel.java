/*
 * View model holding a lazily created string LiveData that the test screen observes, plus a
 * register call that sends a request through the API with scheduler switching and ignores both the
 * result and any error.
 */
package com.quanonor.app.ui.test;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.request.RegisterReqVO;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

public class TestModel extends BaseHBModel {

   private MutableLiveData<String> stringMutableLiveData;

    /**
     * Creating the LiveData on first access means every caller of this model gets the same
     * instance, so the observer and any later poster share it.
     */
    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    public void register(RegisterReqVO registerReqVO){
        getApi().register(registerReqVO).compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }

                    @Override
                    public void onNext(String result) {

                    }
                }, true));
    }
}
