/*
 * Wraps the API calls for collecting works and managing favorites folders. Each result goes to a
 * LiveData field, and most calls that change data also post an EventStaticKey on EventBus so other
 * screens can react. The three list loaders ignore errors completely: they show no toast and post
 * nothing, so their observers simply get no update. The change calls show the error message as a
 * toast, and collect and collectAdd also report failure through EventBus. Several LiveData fields
 * are created on first access and kept afterwards, and the setters let a caller replace a field
 * with a shared instance.
 */
package com.quanonor.app.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CollectRecord;
import com.quanonor.app.bean.CourseFavoritesBase;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.request.CollectAddReqVO;
import com.quanonor.app.bean.request.CollectReqVO;
import com.quanonor.app.bean.request.FavoritesWorkReq;
import com.quanonor.app.bean.request.MoveCreateReqVO;
import com.quanonor.app.bean.request.UpdateReqVO;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class CollectModel extends BaseHBModel {
    /**
     * Both collectChoose and getFavoritesWorkList post here, so an observer cannot tell which
     * request produced a value.
     */
    public MutableLiveData<CollectRecord> collectRecordMutableLiveData = new MutableLiveData<>();

    /**
     * Replaces the field. Observers already attached to the old instance get no further results,
     * so call this before observing.
     */
    public void setCollectRecordMutableLiveData(MutableLiveData<CollectRecord> collectRecordMutableLiveData) {
        this.collectRecordMutableLiveData = collectRecordMutableLiveData;
    }

    private MutableLiveData<String> stringMutableLiveData;

    /**
     * Created on first access and returned unchanged afterwards, so observers should attach
     * through this getter. It receives the results of collect.
     */
    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    private MutableLiveData<String> updateMutableLiveData;

    /**
     * Receives the results of collectUpdate.
     */
    public MutableLiveData<String> getUpdateMutableLiveData() {
        if (updateMutableLiveData == null) {
            updateMutableLiveData = new MutableLiveData<>();
        }
        return updateMutableLiveData;
    }

    private MutableLiveData<String> delMutableLiveData;

    /**
     * Receives the results of deleteFavorites.
     */
    public MutableLiveData<String> getDelMutableLiveData() {
        if (delMutableLiveData == null) {
            delMutableLiveData = new MutableLiveData<>();
        }
        return delMutableLiveData;
    }

    private MutableLiveData<String> createMutableLiveData;

    /**
     * Receives the results of collectAdd.
     */
    public MutableLiveData<String> getCreateMutableLiveData() {
        if (createMutableLiveData == null) {
            createMutableLiveData = new MutableLiveData<>();
        }
        return createMutableLiveData;
    }

    private MutableLiveData<String> batchMutableLiveData;

    /**
     * Receives the results of batchCancelCollect.
     */
    public MutableLiveData<String> getBatchMutableLiveData() {
        if (batchMutableLiveData == null) {
            batchMutableLiveData = new MutableLiveData<>();
        }
        return batchMutableLiveData;
    }

    private MutableLiveData<String> moveMutableLiveData;

    /**
     * Receives the results of moveOrCreate.
     */
    public MutableLiveData<String> getMoveMutableLiveData() {
        if (moveMutableLiveData == null) {
            moveMutableLiveData = new MutableLiveData<>();
        }
        return moveMutableLiveData;
    }

    /**
     * Public fields, unlike the lazy ones above. The setters below replace them, with the same
     * rule about observers attached to the old instance.
     */
    public MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CourseFavoritesBase> courseInfoBaseMutableLiveData = new MutableLiveData<>();

    public void setCourseListBeanMutableLiveData(MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData) {
        this.courseListBeanMutableLiveData = courseListBeanMutableLiveData;
    }

    public void setCourseInfoBaseMutableLiveData(MutableLiveData<CourseFavoritesBase> courseInfoBaseMutableLiveData) {
        this.courseInfoBaseMutableLiveData = courseInfoBaseMutableLiveData;
    }

    /**
     * Requests one page with current and size sent as strings. On error nothing is posted, so the
     * observer keeps its last value.
     */
    public void course_collect_list(int current, int size) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("current", current + "");
        maps.put("size", size + "");
        getApi().course_collect_list(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(final DiscoverListBean data) {
                        courseListBeanMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * 作品集
     */
    public void myFavorites(int pageNumber, int pageSize) {
        // Pages are sent as pageNumber and pageSize, unlike the current and size keys the other
        // list loaders use.
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("pageNumber", pageNumber + "");
        maps.put("pageSize", pageSize + "");
        getApi().myFavorites(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<CourseFavoritesBase>() {
                    @Override
                    public void onNext(final CourseFavoritesBase data) {
                        courseInfoBaseMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * 作品选择
     */
    public void collectChoose(int current, int size) {
        // Errors are ignored here, so a failed call leaves collectRecordMutableLiveData unchanged.
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("current", current + "");
        maps.put("size", size + "");
        getApi().collectChoose(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<CollectRecord>() {
                    @Override
                    public void onNext(final CollectRecord data) {
                        collectRecordMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Reports the outcome for reqVO's work id on EventBus, true on success and false on failure.
     * Only success posts to the string LiveData.
     */
    public void collect(CollectReqVO reqVO) {
        getApi().collect(reqVO)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        // The event is posted before the LiveData update.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeCollectChangeKey, reqVO.getWorkId(), true));
                        getStringMutableLiveData().postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeCollectChangeKey, reqVO.getWorkId(), false));
                    }
                }, true));
    }

    /**
     * Same reporting as collect, but a success goes to the create LiveData instead of the string
     * one.
     */
    public void collectAdd(CollectAddReqVO reqVO) {
        getApi().collectAdd(reqVO)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeCollectChangeKey, reqVO.getWorkId(), true));
                        getCreateMutableLiveData().postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeCollectChangeKey, reqVO.getWorkId(), false));
                    }
                }, true));
    }

    /**
     * Writes to the same LiveData as collectChoose. Unlike it, an error here shows a toast.
     */
    public void getFavoritesWorkList(FavoritesWorkReq req) {
        getApi().getFavoritesWorkList(req)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<CollectRecord>() {
                    @Override
                    public void onNext(final CollectRecord data) {
                        collectRecordMutableLiveData.postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * Posts onCollectDel with no payload, the same event deleteFavorites posts, so listeners
     * cannot tell the two apart.
     */
    public void batchCancelCollect(CollectReqVO req) {
        getApi().batchCancelCollect(req)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCollectDel));
                        getBatchMutableLiveData().postValue(data);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * On success posts onCollectMove with no payload, then the server reply.
     */
    public void moveOrCreate(MoveCreateReqVO req) {
        getApi().moveOrCreate(req)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCollectMove));
                        getMoveMutableLiveData().postValue(data);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * The event carries the label name from the request, not from the response, so listeners see
     * the name that was sent.
     */
    public void collectUpdate(UpdateReqVO req) {
        getApi().collectUpdate(req)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onUpdateCollectName, req.getLabelName()));
                        getUpdateMutableLiveData().postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * Deletes the favorites folder given by favoritesId, sent as a map parameter. On success it
     * posts onCollectDel and the reply to the del LiveData.
     */
    public void deleteFavorites(
            String favoritesId
    ) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("favoritesId", favoritesId);
        getApi().deleteFavorites(maps)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(final String data) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCollectDel));
                        getDelMutableLiveData().postValue(data);

                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

}
