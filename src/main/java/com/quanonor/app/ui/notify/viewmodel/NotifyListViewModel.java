/*
 * Loads the notification list page by page and hands each page to observers through responseData,
 * plus a separate request whose integer list is posted to changeStringMutableLiveData. Paging uses
 * a cursor: currentNoticeId holds the id of the last notice received, is sent with pageSize on
 * every request, and is reset to 0 on refresh. Each reply or error also calls the matching refresh
 * or load-more finish method of the base list view model.
 */
package com.quanonor.app.ui.notify.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.NotifyBean;
import com.quanonor.app.bean.request.NotifyReqVO;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;
import java.util.List;

public class NotifyListViewModel extends BaseRefreshListViewModel {
    /**
     * Paging cursor: 0 asks for the first page, otherwise it is the id of the last notice already
     * loaded.
     */
    int currentNoticeId = 0;
    public MutableLiveData<List<NotifyBean>> responseData = new MutableLiveData<>();
    public MutableLiveData<List<Integer>> changeStringMutableLiveData = new MutableLiveData<>();
    /**
     * Reused for every list request; both keys are overwritten on each call, so no value from an
     * earlier call carries over.
     */
    LinkedHashMap<String, String> request = new LinkedHashMap<>();

    public NotifyListViewModel() {
        this.pageSize = 20;
    }

    public void setCurrentNoticeId(int id) {
        currentNoticeId = id;
    }

    /**
     * 获取消息通知列表
     */
    public void loadNotifyData(boolean isRefresh) {
        // Kept so a failed refresh can put the cursor back, letting a later load-more continue
        // after the old last item.
        final int previousNoticeId = currentNoticeId;
        if (isRefresh) {
            currentNoticeId = 0;
        }
        request.put("currentNoticeId", currentNoticeId + "");
        request.put("size", pageSize + "");

        getApi().getNotifyListInfo(request)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<NotifyBean>>(new RequestCallBack<List<NotifyBean>>() {
                    @Override
                    public void onError(String error, String code) {
                        super.onError(error, code);
                        if (isRefresh) {
                            currentNoticeId = previousNoticeId;
                            finishRefreshFail();
                        } else {
                            finishLoadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<NotifyBean> data) {
                        super.onNext(data);
                        if (isRefresh) {
                            // A short page means there is nothing further: with pageSize 20, a
                            // 12-item reply ends paging, while exactly 20 items leaves load-more
                            // enabled.
                            if (data.size() < pageSize) {
                                finishRefreshNoMoreData();
                            } else {
                                finishRefresh();
                            }
                        } else {
                            if (data.size() < pageSize) {
                                finishLoadMoreNoMoreData();
                            } else {
                                finishLoadMoreSuccess();
                            }
                        }
                        // An empty reply leaves the cursor where it was.
                        if (data.size() > 0) {
                            currentNoticeId = data.get(data.size() - 1).getNoticeId();
                        }
                        responseData.setValue(data);
                    }
                }, true));
    }

    public void disabled_course_syllabuses(NotifyReqVO entity) {
        getApi().disabled_course_syllabuses(entity)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<Integer>>(new RequestCallBack<List<Integer>>() {
                    @Override
                    public void onNext(List<Integer> data) {
                        // postValue, unlike setValue, may be called from any thread and delivers
                        // the value on the main thread.
                        changeStringMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onError(String error, String code) {

                    }
                }, false));
    }
}
