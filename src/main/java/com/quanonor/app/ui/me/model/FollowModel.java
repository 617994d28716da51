/*
 * Fetches two lists of FavoritesBean entries from the API, one through followList and one through
 * beFollowList, and publishes each response through one shared LiveData. Both requests send the
 * same size and currentBehaviorId parameters. The response that arrives last is the value
 * observers hold, so the value alone does not show which request produced it.
 */
package com.quanonor.app.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.FavoritesBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FollowModel extends BaseHBModel {

    /**
     * Created lazily by the getter. Both request callbacks reach it through the getter, so it
     * exists even if no observer asked for it first.
     */
    private MutableLiveData<List<FavoritesBean>> listMutableLiveData;

    public MutableLiveData<List<FavoritesBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }


    public void followList(int size, String currentBehaviorId) {
        Map<String, String> map = new LinkedHashMap<>();
        // The int size is sent as a decimal string, so 20 becomes "20". LinkedHashMap keeps size
        // ahead of currentBehaviorId in iteration order.
        map.put("size", "" + size);
        map.put("currentBehaviorId", currentBehaviorId);

        getApi().followList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<FavoritesBean>>() {
                    @Override
                    public void onNext(List<FavoritesBean> list) {
                        getListMutableLiveData().postValue(list);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    //关注我的
    public void beFollowList(int size, String currentBehaviorId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("size", "" + size);
        map.put("currentBehaviorId", currentBehaviorId);

        getApi().beFollowList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<FavoritesBean>>() {
                    @Override
                    public void onNext(List<FavoritesBean> list) {
                        getListMutableLiveData().postValue(list);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }
}
