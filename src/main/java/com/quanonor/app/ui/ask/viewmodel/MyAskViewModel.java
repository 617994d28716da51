/*
 * Lists the current user's answers page by page and lets each row be praised or unpraised.
 * loadData sends the myAnswerList request with the reused reqPageBean and the page counter. It
 * then finishes the inherited refresh or load-more state, using the result size against pageSize
 * to detect the last page. Praise results are published for the row position, with no EventBus
 * post.
 */
package com.quanonor.app.ui.ask.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.BasePageListBean;
import com.quanonor.app.bean.PraiseStatusBean;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.quanonor.app.ui.discover.bean.req.ReqPageBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyAskViewModel extends BaseRefreshListViewModel {
    public MutableLiveData<List<AnswerListItemBean>> responseData = new MutableLiveData<>();

    /**
     * One request object is reused, and size and current are overwritten on every load.
     */
    ReqPageBean reqPageBean = new ReqPageBean();
    /**
     * 1-based number of the next page to request. It advances only after a successful response.
     */
    int page = 1;

    public MutableLiveData<PraiseStatusBean> praiseStatusMutableLiveData = new MutableLiveData<>();

    public void loadData(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh) {
            // A refresh restarts at page 1. A load-more continues from the stored page.
            page = 1;
        }
        // pageSize is inherited from BaseRefreshListViewModel.
        reqPageBean.setSize(pageSize);
        reqPageBean.setCurrent(page);
        getApi().myAnswerList(reqPageBean).compose(Transformer.<BasePageListBean<AnswerListItemBean>>switchSchedulers()).
                subscribe(new DataObserverClient<BasePageListBean<AnswerListItemBean>>(new RequestCallBack<BasePageListBean<AnswerListItemBean>>() {
                    @Override
                    public void onNext(BasePageListBean<AnswerListItemBean> basePageListBean) {
                        List<AnswerListItemBean> articleBeanList = basePageListBean.getRecords();

                        if (isRefresh) {
                            // A short page marks the end. With pageSize 10, 7 records means no
                            // more data. Exactly 10 records finishes normally, and if the next
                            // load then returns 0 records, that load signals the end.
                            if (articleBeanList.size() < pageSize) {
                                finishRefreshNoMoreData();
                            } else {
                                finishRefresh();
                            }
                        } else {
                            if (articleBeanList.size() < pageSize) {
                                finishLoadMoreNoMoreData();
                            } else {
                                finishLoadMoreSuccess();
                            }
                        }
                        // Only this page's records are published, so observers append or replace
                        // them. Example: a refresh loads page 1, then page becomes 2 for the next
                        // load-more.
                        responseData.setValue(articleBeanList);
                        page++;
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // page is left unchanged on failure, so a retry asks for the same page.
                        if (isRefresh) {
                            finishRefreshFail();
                        } else {
                            finishLoadMoreFail();
                        }
                        super.onError(errorCode, msg);
                    }
                }, true));
    }

    //点赞
    public void priseAnswer(int answerId, int pos) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", "" + answerId);
        getApi().answerPraise(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Same outcome pattern as the detail screen: success sends "", true and
                        // true. Failure sends the message, false and false.
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean("", true, pos, true);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);

                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean(msg, false, pos, false);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                        super.onError(errorCode, msg);
                    }
                }, true));
    }

    //取消赞
    public void cancelPriseAnswer(int answerId, int pos) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", "" + answerId);
        getApi().cancelAnswerPraise(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean("", true, pos, false);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // A failed cancel reports the row as still praised.
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean(msg, false, pos, true);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                        super.onError(errorCode, msg);
                    }
                }, true));
    }
}
