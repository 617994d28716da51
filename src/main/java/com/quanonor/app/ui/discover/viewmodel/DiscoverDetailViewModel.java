/*
 * Drives a discover detail screen by sending network calls through getApi() and turning each reply
 * into either a LiveData update or an EventBus event. Like, unlike, recommend and unrecommend
 * report their outcome only as an EventStaticKey that carries the source id and a success flag, so
 * subscribers learn the result either way. Detail, person info and recommendation results go into
 * LiveData holders that observers read, and most of these holders are created on first access.
 * Each request builds its parameters in a LinkedHashMap, which keeps insertion order, and applies
 * Transformer.switchSchedulers before subscribing.
 */
package com.quanonor.app.ui.discover.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.VideoDataBean;
import com.quanonor.app.bean.request.PgcReq;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import io.reactivex.functions.Action;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiscoverDetailViewModel extends BaseHBModel {

    /**
     * Created eagerly and public, unlike the other holders, so it can be observed directly without
     * a getter; loadData is its only writer here.
     */
    public MutableLiveData<DiscoverDetailBean> discoverData = new MutableLiveData<>();
    private MutableLiveData<List<VideoDataBean>> listWorkMutableLiveData;
    /**
     * Fed by pgc_info_recommendRefresh, while listWorkMutableLiveData is fed by
     * pgc_info_recommend, so the same request can notify two separate sets of observers.
     */
    private MutableLiveData<List<VideoDataBean>> listWorkMutableLiveData2;
    private MutableLiveData<PersonInfo> personInfoMutableLiveData;

    /***
     * 点赞
     */
    public void likePGC(String sourceId) {
        // On success this posts onLikedPGCChangeKey with true. On failure it shows the server
        // message as a toast and posts the same key with false, so subscribers hear about both
        // outcomes under one key. The three methods below follow the same pattern with their own
        // keys.
        getApi().likePGC(new PgcReq(sourceId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLikedPGCChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLikedPGCChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 取消点赞
     */
    public void cancelLikePgc(String sourceId) {
        getApi().cancelLikePGC(new PgcReq(sourceId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onUnLikePGCChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onUnLikePGCChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 推荐
     */
    public void recommendPGC(String sourceId) {
        getApi().recommendPGC(new PgcReq(sourceId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onRecommendPGCChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onRecommendPGCChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 取消推荐
     */
    public void cancelRecommendPGC(String sourceId) {
        getApi().cancelRecommendPGC(new PgcReq(sourceId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onUnRecommendPGCChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onUnRecommendPGCChangeKey, sourceId, false));
                    }
                }, true));
    }

    public void loadData(String pgcId) {
        Map<String, String> map = new LinkedHashMap<>();
        // The id string is sent unchanged as the only parameter.
        map.put("pgcId", pgcId);
        getApi().discoverDetail(map)
                .compose(Transformer.switchSchedulers())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new DataObserverClient<DiscoverDetailBean>(new RequestCallBack<DiscoverDetailBean>() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                    }

                    @Override
                    public void onNext(DiscoverDetailBean bean) {
                        // LiveData requires setValue to be called on the main thread, unlike the
                        // postValue calls elsewhere in this class. The bean is published to
                        // discoverData before the base callback runs.
                        discoverData.setValue(bean);
                        super.onNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }
                }));
    }


    /***
     * pgcId 作品id
     * 发现 作品视频详情---底部
     */
    public void statistical(long pgcId) {
        Map<String, String> map = new LinkedHashMap<>();
        // The long id becomes its decimal text, for example 1024 becomes "1024".
        map.put("pgcId", pgcId + "");
        getApi().discoverViewBottom(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<DiscoverDetailBean>(new RequestCallBack<DiscoverDetailBean>() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                    }

                    @Override
                    public void onNext(DiscoverDetailBean bean) {
                        super.onNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }
                }));
    }

    public MutableLiveData<PersonInfo> getPersonInfoMutableLiveData() {
        // Created on first access and then reused, so every caller observes the same instance; the
        // two list getters below work the same way.
        if (personInfoMutableLiveData == null) {
            personInfoMutableLiveData = new MutableLiveData<>();
        }
        return personInfoMutableLiveData;
    }

    public MutableLiveData<List<VideoDataBean>> getListWorkMutableLiveData() {
        if (this.listWorkMutableLiveData == null) {
            this.listWorkMutableLiveData = new MutableLiveData<>();
        }
        return this.listWorkMutableLiveData;
    }

    public MutableLiveData<List<VideoDataBean>> getListWorkMutableLiveData2() {
        if (this.listWorkMutableLiveData2 == null) {
            this.listWorkMutableLiveData2 = new MutableLiveData<>();
        }
        return this.listWorkMutableLiveData2;
    }


    public void personInfo() {
        final Map<String, String> map = new LinkedHashMap<>();
        // The current user's id comes from LoginBiz and is joined to an empty string to make the
        // parameter text.
        map.put("userId", "" + LoginBiz.getInstance().getUserId());
        getApi().personInfo(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PersonInfo>(new RequestCallBack<PersonInfo>() {
                    @Override
                    public void onNext(PersonInfo content) {
                        // postValue hands the value over to the main thread, so it can be called
                        // from any thread. Because onError is empty, a failure leaves the holder's
                        // previous value in place.
                        getPersonInfoMutableLiveData().postValue(content);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {

                    }
                }, true));
    }

    public void pgc_info_recommend(long pgcId) {
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("pgcId", "" + pgcId);
        // Sends the same request as pgc_info_recommendRefresh; only the holder that receives the
        // list is different.
        getApi().pgc_info_recommend(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<VideoDataBean>>(new RequestCallBack<List<VideoDataBean>>() {
                    @Override
                    public void onNext(List<VideoDataBean> list) {
                        getListWorkMutableLiveData().postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                    }
                }, false));
    }

    public void pgc_info_recommendRefresh(long pgcId) {
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("pgcId", "" + pgcId);
        getApi().pgc_info_recommend(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<VideoDataBean>>(new RequestCallBack<List<VideoDataBean>>() {
                    @Override
                    public void onNext(List<VideoDataBean> list) {
                        // Posts to the second holder, so observers of getListWorkMutableLiveData
                        // are not notified by this call.
                        getListWorkMutableLiveData2().postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                    }
                }, false));
    }


}
