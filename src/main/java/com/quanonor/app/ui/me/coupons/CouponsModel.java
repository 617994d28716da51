/*
 * Holds the LiveData for two paged coupon requests and starts those requests. Each method builds
 * the same ordered parameters (status, pageNumber, pageSize), calls the API and switches
 * schedulers through Transformer. It posts the result to its LiveData. On error it posts null and
 * shows the server message in a long toast using the application context. Observers therefore
 * treat null as failure, as CouponsFragment does on its first page.
 */
package com.quanonor.app.ui.me.coupons;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CouponsBase;
import com.quanonor.app.bean.FCodeBase;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;

public class CouponsModel extends BaseHBModel {

    /**
     * Receives fcodes results, or null after a failed request.
     */
    public MutableLiveData<FCodeBase> fCodeBaseMutableLiveData = new MutableLiveData<>();
    /**
     * Receives coupons results, or null after a failed request; CouponsFragment observes it.
     */
    public MutableLiveData<CouponsBase> couponsBaseMutableLiveData = new MutableLiveData<>();

    public void coupons(String pageNumber, String pageSize, String status) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("status", status);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        // postValue is safe from any thread, so delivery to observers does not depend on which
        // thread the callback runs on.
        getApi().coupons(params).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<CouponsBase>() {

            @Override
            public void onNext(CouponsBase result) {
                couponsBaseMutableLiveData.postValue(result);
            }

            @Override
            public void onError(String code, String msg) {
                // Posting null lets the fragment's observer end its loading state and, on page 1,
                // show the empty view.
                couponsBaseMutableLiveData.postValue(null);
                ToastUtil.showToastLong(HBApplication.getInstance(), msg);
            }
        }, true));
    }

    /**
     * Same flow as coupons but against the fcodes endpoint, with results in
     * fCodeBaseMutableLiveData.
     */
    public void fcodes(String pageNumber, String pageSize, String status) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("status", status);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        getApi().fcodes(params).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<FCodeBase>() {

            @Override
            public void onNext(FCodeBase result) {
                fCodeBaseMutableLiveData.postValue(result);

            }

            @Override
            public void onError(String code, String msg) {
                fCodeBaseMutableLiveData.postValue(null);
                ToastUtil.showToastLong(HBApplication.getInstance(), msg);
            }
        }, true));
    }


}
