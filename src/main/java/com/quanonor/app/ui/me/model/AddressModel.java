/*
 * Runs the address requests: region lookup, loading the saved address, and adding or updating an
 * address. Each method puts its parameters in a string map, calls the API, switches schedulers,
 * and posts the outcome to its own LiveData. On error each method posts null and shows the server
 * message as a toast, so observers must treat a null value as failure. Because postValue is used,
 * callbacks may arrive on any thread, and only the latest of several quick posts may reach
 * observers.
 */
package com.quanonor.app.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.AddressBean;
import com.quanonor.app.bean.City;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

public class AddressModel extends BaseHBModel {
    /**
     * Holds the child regions of the last parentCode requested, or null after a failed request.
     */
    public MutableLiveData<List<City>> listCityMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AddressBean> addressBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();

    /**
     * Fetches the regions under parentCode. Calling it again for another level replaces the list
     * that observers see.
     */
    public void getXzqhInfo(String parentCode) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("parentCode", parentCode);
        getApi().getXzqhInfo(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<City>>() {
                    @Override
                    public void onNext(final List<City> data) {
                        listCityMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A null value tells observers the lookup failed, rather than leaving the
                        // previous list in place.
                        listCityMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * Sends an empty parameter map and posts the returned AddressBean, or null on error.
     */
    public void address() {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        getApi().address(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<AddressBean>() {
                    @Override
                    public void onNext(final AddressBean data) {
                        addressBeanMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        addressBeanMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }


    /**
     * Sends all six fields under the keys shown, passing each value through unchanged. The
     * server's string reply, or null on error, goes to stringMutableLiveData.
     */
    public void addOrUpdate(String address, String consignee, String hbAddrid, String mobile, String postcode, String region) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("address", address);
        maps.put("consignee", consignee);
        maps.put("hbAddrid", hbAddrid);
        maps.put("mobile", mobile);
        maps.put("postcode", postcode);
        maps.put("region", region);
        getApi().addOrUpdate(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        stringMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        stringMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }
}
