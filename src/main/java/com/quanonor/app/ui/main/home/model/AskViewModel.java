/*
 * Loads a paged list of question records and a per-question answer check, and publishes both
 * through LiveData for the view to observe. loadData drives both pull-to-refresh and load-more: it
 * resets or keeps the page counter, requests one page, and reports the refresh or load-more
 * outcome to the base class. It then posts only the records that carry questions. The page counter
 * moves forward only after a successful response, so a failed load-more asks for the same page
 * again. checkIsAnswerQuestion does not touch the paging state and delivers its result through
 * existAnswerId.
 */
package com.quanonor.app.ui.main.home.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.AnswerCheckBean;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.discover.bean.req.ReqPageBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.LinkedHashMap;
import java.util.List;

public class AskViewModel extends BaseRefreshListViewModel {
    public MutableLiveData<List<QuestionListBean.RecordsBean>> responseData = new MutableLiveData<>();
    public MutableLiveData<AnswerCheckBean> existAnswerId = new MutableLiveData<>();
    /**
     * Reused across calls; each loadData call overwrites its size and current page before the
     * request is sent.
     */
    private ReqPageBean reqPageBean = new ReqPageBean();

    /**
     * One-based number of the next page to request; it is reset to 1 on refresh and incremented
     * only in onNext.
     */
    int page = 1;

    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        reqPageBean.setSize(pageSize);
        reqPageBean.setCurrent(page);

        getApi().answerList(reqPageBean)
                .compose(Transformer.<QuestionListBean>switchSchedulers())
                .subscribe(new DataObserverClient<QuestionListBean>(new RequestCallBack<QuestionListBean>() {
                    @Override
                    public void onNext(QuestionListBean requestData) {
                        List<QuestionListBean.RecordsBean> list = requestData.getRecords();

                        if (isRefresh) {
                            // The no-more-data decision uses the unfiltered page size. With
                            // pageSize 10 and 10 records returned, 3 of them without questions,
                            // loading more stays enabled even though only 7 records are posted.
                            if (list.size() < pageSize) {
                                finishRefreshNoMoreData();
                            } else {
                                finishRefresh();
                            }
                        } else {
                            if (list.size() < pageSize) {
                                finishLoadMoreNoMoreData();
                            } else {
                                finishLoadMoreSuccess();
                            }
                        }

                        // fromIterable over an in-memory list emits at once on subscribe, so
                        // responseData is set before the disposable reaches addDisposable. The
                        // posted list holds only this page, not earlier ones, so appending is up
                        // to the observer.
                        Disposable disposable = Observable.fromIterable(list)
                                .filter(new Predicate<QuestionListBean.RecordsBean>() {
                                    @Override
                                    public boolean test(QuestionListBean.RecordsBean recordsBean) throws Exception {
                                        return recordsBean.getQuestions() != null && recordsBean.getQuestions().size() > 0;
                                    }
                                })
                                .toList()
                                .subscribe(new Consumer<List<QuestionListBean.RecordsBean>>() {
                                    @Override
                                    public void accept(List<QuestionListBean.RecordsBean> recordsBeans) throws Exception {
                                        responseData.setValue(recordsBeans);
                                    }
                                });
                        addDisposable(disposable);
                        page++;
                    }
                    @Override
                    public void onError(String errCode, String msg) {
                        super.onError(errCode, msg);
                        // The page counter is left unchanged on failure, and the matching fail
                        // callback stops whichever indicator was running for this call.
                        if (isRefresh) {
                            finishRefreshFail();
                        } else {
                            finishLoadMoreFail();
                        }
                    }
                }, true));
    }

    public void  checkIsAnswerQuestion(int questionId){
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The id is sent as its decimal string form under the questionId key of an untyped map.
        linkedHashMap.put("questionId",questionId+"");
        getApi().checkAnswerQuestion(linkedHashMap)
                .compose(Transformer.<AnswerCheckBean>switchSchedulers())
                .subscribe(new DataObserverClient<AnswerCheckBean>(new RequestCallBack<AnswerCheckBean>() {
                    @Override
                    public void onError(String errCode, String msg) {
                        super.onError(errCode, msg);
                    }

                    @Override
                    public void onNext(AnswerCheckBean answerExistBean) {
                        super.onNext(answerExistBean);
                        existAnswerId.setValue(answerExistBean);
                    }
                },true));
    }

}
