/*
 * Backs the screen for writing an answer. It sends the draft through the answer-add endpoint,
 * either to save it or to publish it, and it fetches a saved draft by question id. Results reach
 * the UI through three LiveData fields. publishAnswer treats a request with an empty id as a new
 * answer and any other id as an edit, and it reports the outcome as a StatuResult.
 * computeDisplayLen is a pure helper that weights characters for length limits.
 */
package com.quanonor.app.ui.ask.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.request.ReqAnswerAdd;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;
import com.quanonor.app.util.CharUtils;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.LogUtil;
import com.hb.hblib.util.ToastUtil;

import io.reactivex.functions.Action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerAddViewModel extends BaseHBModel {
    public MutableLiveData<StatuResult> successStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> cacheSuccess = new MutableLiveData<>();
    public MutableLiveData<AnswerDetailBean> cacheAnswer = new MutableLiveData<>();

    /**
     * Sums a weight for each UTF-16 char: 1 if CharUtils.isEn or isEmojiCharacter accepts it,
     * otherwise 2. Null returns 0. For example, if isEn accepts 'a' and neither test accepts '中',
     * then "a中" gives 1 + 2 = 3. A surrogate pair is tested as two separate chars.
     */
    public int computeDisplayLen(String value) {
        // Logs the calling thread's name on every call, including null input.
        LogUtil.d("computeDisplayLen" + Thread.currentThread().getName());
        if (value == null) {
            return 0;
        }
        int valueLength = 0;
        for (int i = 0; i < value.length(); i++) {
            char temp = value.charAt(i);
            if (CharUtils.isEn(String.valueOf(temp))) {
                valueLength++;
            } else if (CharUtils.isEmojiCharacter(temp)) {
                valueLength++;
            } else {
                valueLength += 2;
            }

        }
        return valueLength;
    }

    //缓存回答
    public void cacheAnswer(ReqAnswerAdd reqAnswerAdd) {
        // Sends the same answerAdd request as publishAnswer, but success only raises cacheSuccess.
        // The response body is ignored.
        showDialog();
        getApi().answerAdd(reqAnswerAdd).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<Object>(new RequestCallBack<Object>() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // Errors are toasted on the current activity, taken from AppManager,
                        // rather than on the application context.
                        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        // setValue, unlike postValue, has to run on the main thread.
                        cacheSuccess.setValue(true);
                        super.onNext(o);
                    }
                }));
    }


    //加载缓存数据
    public void loadCacheData(int questionId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("questionId", questionId + "");
        getApi().getTmpAnswerInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<AnswerDetailBean>(new RequestCallBack<AnswerDetailBean>() {
                    @Override
                    public void onNext(AnswerDetailBean answerDetailBean) {
                        super.onNext(answerDetailBean);
                        // A null draft returns early, so cacheAnswer keeps its previous value and
                        // observers are not notified.
                        if (answerDetailBean == null) {
                            return;
                        }
                        cacheAnswer.setValue(answerDetailBean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                    }
                }, true));
    }


    public void publishAnswer(ReqAnswerAdd reqAnswerAdd) {
        showDialog();
        getApi().answerAdd(reqAnswerAdd)
                .compose(Transformer.switchSchedulers())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })

                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // An empty id (null or "") marks a new answer: event 10012 is posted
                        // carrying that same empty id, and the result is labelled "add". Any other
                        // id posts onAnswerChangeKey with the id and is labelled "update".
                        if (TextUtils.isEmpty(reqAnswerAdd.getId())) {
                            EventBus.getDefault().post(new EventStaticKey(10012, reqAnswerAdd.getId(), true));
                            successStatus.setValue(new StatuResult(true, "add"));
                        } else {
                            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerChangeKey, reqAnswerAdd.getId(), true));

                            successStatus.setValue(new StatuResult(true, "update"));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // Failures toast the server message on the application context and report
                        // false with the same add/update label as success would.
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                        if (TextUtils.isEmpty(reqAnswerAdd.getId())) {
                            successStatus.setValue(new StatuResult(false, "add"));
                        } else {
                            successStatus.setValue(new StatuResult(false, "update"));
                        }
                    }
                }, true));
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to its view model. msg carries
     * the "add" or "update" label, not the server message.
     */
    public class StatuResult {
        Boolean status;
        String msg;

        public StatuResult(Boolean status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

}
