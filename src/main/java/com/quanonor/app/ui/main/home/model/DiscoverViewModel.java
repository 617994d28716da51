/*
 * Feeds a discover screen made of a paged main list plus three fixed previews, each delivered
 * through its own LiveData. A refresh resets the main page counter and also fires the course, PGC
 * and video requests. Each preview always asks for page 1 with 5 items and never reports to the
 * refresh indicator. The main list uses a page size of 5, advances its counter only on success,
 * and posts each page's records on their own rather than appending them to earlier pages. When a
 * preview request fails, its LiveData is left untouched.
 */
package com.quanonor.app.ui.main.home.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.ui.discover.bean.req.ReqPageBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.List;

public class DiscoverViewModel extends BaseRefreshListViewModel {
    /**
     * One-based number of the next main-list page to request; only loadData reads or changes it.
     */
    int page = 1;
    public MutableLiveData<List<DiscoverListBean.RecordsBean>> responseData = new MutableLiveData<>();
    public MutableLiveData<List<DiscoverListBean.RecordsBean>> courseData = new MutableLiveData<>();
    public MutableLiveData<List<DiscoverListBean.RecordsBean>> pgcData = new MutableLiveData<>();
    public MutableLiveData<List<DiscoverListBean.RecordsBean>> videoData = new MutableLiveData<>();

    public void loadData(final boolean isRefresh) {
        // A fresh request object per call, so the preview requests started alongside never share
        // paging fields with the main list.
        ReqPageBean reqPageBean = new ReqPageBean();
        if (isRefresh) {
            page = 1;
            // The three preview loads start before the main request and may complete in any order;
            // each one writes only its own LiveData.
            loadCourse();
            loadPgc();
            loadVideo();
        }
        reqPageBean.setCurrent(page);
        reqPageBean.setSize(5);
        getApi().discoverList(reqPageBean)
                .compose(Transformer.<DiscoverListBean>switchSchedulers())
                .subscribe(new DataObserverClient<DiscoverListBean>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean requestData) {
                        List<DiscoverListBean.RecordsBean> list = requestData.getRecords();
                        // On refresh the indicator is always finished normally, whatever the page
                        // size; the no-more-data check runs only for load-more.
                        if (isRefresh) {
                            finishRefresh();
                        } else {
                            // The literal 5 must match setSize above. A page of 3 records, for
                            // example, ends load-more with no more data, while a full page of 5
                            // keeps it enabled.
                            if (list.size() < 5) {
                                finishLoadMoreNoMoreData();
                            } else {
                                finishLoadMoreSuccess();
                            }
                        }
                        responseData.setValue(list);
                        // Incremented only after success, so a failed load-more requests the same
                        // page number again.
                        page++;
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        if (isRefresh) {
                            finishRefreshFail();
                        } else {
                            finishLoadMoreFail();
                        }
                        super.onError(errCode, msg);
                    }
                }, true));
    }

    public void loadCourse() {
        ReqPageBean reqPageBean = new ReqPageBean();
        reqPageBean.setCurrent(1);
        reqPageBean.setSize(5);
        // Always requests the first 5 records; each reply replaces courseData rather than adding
        // to it.
        getApi().pageCourse(reqPageBean)
                .compose(Transformer.<DiscoverListBean>switchSchedulers())
                .subscribe(new DataObserverClient<DiscoverListBean>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean requestData) {
                        List<DiscoverListBean.RecordsBean> list = requestData.getRecords();
                        courseData.setValue(list);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        super.onError(errCode, msg);
                    }
                }, true));
    }

    public void loadVideo() {
        ReqPageBean reqPageBean = new ReqPageBean();
        reqPageBean.setCurrent(1);
        reqPageBean.setSize(5);
        // Same fixed first page of 5 as the course preview, published to videoData.
        getApi().pageVideo(reqPageBean)
                .compose(Transformer.<DiscoverListBean>switchSchedulers())
                .subscribe(new DataObserverClient<DiscoverListBean>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean requestData) {
                        List<DiscoverListBean.RecordsBean> list = requestData.getRecords();
                        videoData.setValue(list);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        super.onError(errCode, msg);
                    }
                }, true));
    }

    public void loadPgc() {
        ReqPageBean reqPageBean = new ReqPageBean();
        reqPageBean.setCurrent(1);
        reqPageBean.setSize(5);
        // Same fixed first page of 5 as the course preview, published to pgcData.
        getApi().pagePgc(reqPageBean)
                .compose(Transformer.<DiscoverListBean>switchSchedulers())
                .subscribe(new DataObserverClient<DiscoverListBean>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean requestData) {
                        List<DiscoverListBean.RecordsBean> list = requestData.getRecords();
                        pgcData.setValue(list);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        super.onError(errCode, msg);
                    }
                }, true));
    }
}
