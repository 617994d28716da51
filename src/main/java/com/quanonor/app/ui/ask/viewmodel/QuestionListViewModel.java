/*
 * Loads pages of answers for one question into LiveData for a refreshable list, and also sends
 * praise, cancel-praise and answer-check requests. loadData handles both pull-to-refresh and
 * load-more with a page counter. That counter resets on refresh and advances after each successful
 * page. setTypeAndLoadData restarts from page one with a new sort order. Both loading methods
 * reuse the single reqPageBean field and rewrite every field they send before each request. Praise
 * outcomes go to praiseStatusMutableLiveData and are also posted on EventBus, keyed by answer id.
 * Call setQuestionid before loading, otherwise the default 0 is sent as the question id.
 */
package com.quanonor.app.ui.ask.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.AnswerCheckBean;
import com.quanonor.app.bean.BasePageListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PraiseStatusBean;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.quanonor.app.ui.discover.bean.req.ReqPageBean;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionListViewModel extends BaseRefreshListViewModel {

    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh or sort change and
     * incremented after each successful response.
     */
    int page = 1;
    int questionid = 0;
    int requestCount = 0;
    long requesttime = 0;
    final long fiveminutestime = 5 * 60 * 1000;
    /**
     * Total count from the last page response. It is set before response, so observers see the new
     * total before the new records.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();
    /**
     * Outcome of the last praise or cancel-praise call. It carries the list position so the
     * observer can update a single row.
     */
    public MutableLiveData<PraiseStatusBean> praiseStatusMutableLiveData = new MutableLiveData<>();
    /**
     * Holds only the latest page's records, not the accumulated list, so merging them with earlier
     * pages is up to the observer.
     */
    public MutableLiveData<List<AnswerListItemBean>> response = new MutableLiveData<>();
    public MutableLiveData<AnswerCheckBean> existAnswerId = new MutableLiveData<>();

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    private int sortType = 1;
    ReqPageBean reqPageBean = new ReqPageBean();

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * pageSize is inherited. Its value of 10 is also the threshold both loaders use to detect the
     * last page.
     */
    public QuestionListViewModel() {
        pageSize = 10;
    }


    /**
     * isRefresh true restarts at page 1 and reports through the refresh callbacks. false requests
     * the next page and reports through the load-more callbacks.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        reqPageBean.setCurrent(page);
        // The limit flag is false for ordinary paging, while setTypeAndLoadData sends true. It
        // must be set on every call because the request object is shared.
        reqPageBean.setLimit(false);
        reqPageBean.setSize(pageSize);
        reqPageBean.setSortType(sortType);
        reqPageBean.setQuestionId(questionid);
        getApi().questionAnswerList(reqPageBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<BasePageListBean<AnswerListItemBean>>(
                        new RequestCallBack<BasePageListBean<AnswerListItemBean>>() {
                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        // A failure does not advance page, so retrying load-more asks for the same
                        // page again.
                        if (isRefresh) {
                            finishRefreshFail();
                        } else {
                            finishLoadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BasePageListBean<AnswerListItemBean> bean) {
                        List<AnswerListItemBean> dataList = bean.getRecords();
                        total.setValue(bean.getTotal());
                        // A page shorter than pageSize is treated as the last one. With pageSize
                        // 10, a response of 7 records ends paging, while exactly 10 records keeps
                        // paging open even if the next page comes back empty.
                        if (dataList.size() < pageSize) {
                            //无更多数据
                            if (isRefresh) {
                                finishRefreshNoMoreData();
                            } else {
                                finishLoadMoreNoMoreData();
                            }
                        } else {
                            if (isRefresh) {
                                finishRefresh();
                            } else {
                                finishLoadMoreSuccess();
                            }
                        }
                        // page advances after any successful response, including the last page.
                        page++;
                        // setValue, unlike postValue, must run on the main thread, so these
                        // callbacks have to be delivered there.
                        response.setValue(dataList);
                    }
                }, true));
    }


    /**
     * Praises one answer. position is only echoed back in PraiseStatusBean so the observer can
     * find the matching row.
     */
    public void priseAnswer(int answerId, int position) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", answerId + "");
        getApi().answerPraise(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(
                        new RequestCallBack<String>() {
                    @Override
                    public void onError(String code, String msg) {
                        // The arguments are message, success flag, position and resulting praised
                        // state. A failed praise leaves the answer unpraised, so the last flag is
                        // false here and true on success.
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean(msg, false, position, false);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                        // Posted alongside the LiveData so other EventBus subscribers can sync the
                        // same answer, identified by its id as a string.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerPraise, answerId + "", false));
                        super.onError(code, msg);
                    }

                    @Override
                    public void onNext(String s) {
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean("", true, position, true);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerPraise, answerId + "", true));
                    }
                }, true));
    }

    /**
     * Works like priseAnswer but calls the cancel endpoint and posts the onAnswerCancelPraise
     * event.
     */
    public void cancelPriseAnswer(int answerId, int position) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", answerId + "");
        getApi().cancelAnswerPraise(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(
                        new RequestCallBack<String>() {
                    @Override
                    public void onError(String code, String msg) {
                        // Here the resulting state is reversed. A failed cancel leaves the answer
                        // praised (true), and a successful cancel leaves it unpraised (false).
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean(msg, false, position, true);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerCancelPraise, answerId + "", false));
                        super.onError(code, msg);
                    }

                    @Override
                    public void onNext(String s) {
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean("", true, position, false);
                        praiseStatusMutableLiveData.setValue(praiseStatusBean);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerCancelPraise, answerId + "", true));
                    }
                }, true));
    }

    /**
     * Switches the sort order and reloads from page one behind a loading dialog. sortType is
     * stored so later loadData calls page through results in the same order.
     */
    public void setTypeAndLoadData(int type) {
        page = 1;
        sortType = type;
        // Page 1 is sent directly. The page field stays at 1 until the response arrives and
        // increments it to 2.
        reqPageBean.setCurrent(1);
        reqPageBean.setSize(pageSize);
        reqPageBean.setLimit(true);
        reqPageBean.setSortType(type);
        reqPageBean.setQuestionId(questionid);
        showDialog();

        getApi().questionAnswerList(reqPageBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<BasePageListBean<AnswerListItemBean>>(
                        new RequestCallBack<BasePageListBean<AnswerListItemBean>>() {
                    @Override
                    public void onError(String code, String msg) {
                        // Error code "10021" gets a fixed message in place of the server's text.
                        if ("10021".equals(code)) {
                            ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), "切换过于频繁,请稍后再试");
                        } else {
                            ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), msg);
                        }
                        // Always reported as a refresh failure, because this call replaces the
                        // list rather than extending it.
                        finishRefreshFail();
                    }

                    @Override
                    public void onNext(BasePageListBean<AnswerListItemBean> bean) {
                        List<AnswerListItemBean> dataList = bean.getRecords();
                        total.setValue(bean.getTotal());

                        // Uses the same short-page rule as loadData, but only the refresh
                        // callbacks apply.
                        if (dataList.size() < pageSize) {
                            //无更多数据
                            finishRefreshNoMoreData();
                        } else {
                            finishRefresh();
                        }
                        page++;
                        requestCount++;
                        response.setValue(dataList);
                    }
                }, true));
    }


    /**
     * Sends the given questionId, not the questionid field, to the check endpoint and publishes
     * the returned AnswerCheckBean through existAnswerId. Errors fall through to the default
     * callback handling.
     */
    public void checkIsAnswerQuestion(int questionId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("questionId", questionId + "");

        getApi().checkAnswerQuestion(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<AnswerCheckBean>(
                        new RequestCallBack<AnswerCheckBean>() {
                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onNext(AnswerCheckBean s) {
                        super.onNext(s);
                        existAnswerId.setValue(s);
                    }
                }, true));
    }

}
