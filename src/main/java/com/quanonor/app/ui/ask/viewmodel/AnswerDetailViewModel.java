/*
 * Drives an answer detail screen. It loads the answer, follows or unfollows its author, pages
 * through comments and their replies, adds comments and replies, and praises or unpraises the
 * answer. State is shared between calls: loadDetailData stores the author's userId, which follow
 * and cancelfollow send, so they target user 0 until a detail load succeeds. loadComment advances
 * the currentCommentId cursor. Praise outcomes go both to a LiveData for the row at pos and to
 * EventBus for other listeners.
 */
package com.quanonor.app.ui.ask.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PraiseStatusBean;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.ReplyBeanBase;
import com.quanonor.app.bean.request.ReqCommentReply;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerDetailViewModel extends BaseHBModel {
    public MutableLiveData<AnswerDetailBean> response = new MutableLiveData<>();
    public MutableLiveData<List<CommentBean>> comments = new MutableLiveData<>();
    public MutableLiveData<ReplyBeanBase> replyBeans = new MutableLiveData<>();
    public MutableLiveData<Boolean> followStatus = new MutableLiveData<>();
    public MutableLiveData<String> apiErrorMsg = new MutableLiveData<>();
    public MutableLiveData<ReplyBean> replyBeanAdd = new MutableLiveData<>();
    public MutableLiveData<PraiseStatusBean> praiseStatusBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentBean> commentBeanAdd = new MutableLiveData<>();
    /**
     * Fixed comment page size of 10, sent by loadComment and exposed through getPageSize.
     */
    private final int pageSize = 10;
    /**
     * Zero until loadDetailData succeeds.
     */
    private int userId = 0;
    /**
     * Paging cursor: the commonId of the last comment received, or 0 before the first page. The
     * setter lets a caller reset it before reloading.
     */
    private int currentCommentId = 0;

    public int getCurrentCommentId() {
        return currentCommentId;
    }

    public void setCurrentCommentId(int currentCommentId) {
        this.currentCommentId = currentCommentId;
    }

    public void loadDetailData(int answerId) {
        showDialog();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("answerId", "" + answerId);
        getApi().answerDetail(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<AnswerDetailBean>(new RequestCallBack<AnswerDetailBean>() {
                    @Override
                    public void onNext(AnswerDetailBean answerDetailBean) {
                        // Only an isFollow of 1 counts as following; any other value publishes
                        // false.
                        if (answerDetailBean.getIsFollow() == 1) {
                            followStatus.setValue(true);
                        } else {
                            followStatus.setValue(false);
                        }
                        // userId is stored before response is published, because setValue notifies
                        // active observers at once, and one that calls follow() must see the new
                        // id.
                        userId = answerDetailBean.getUserId();
                        response.setValue(answerDetailBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }, false));
    }

    public void follow() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId + "");
        getApi().follow(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<Object>(new RequestCallBack<Object>() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Success flips followStatus without reloading the detail. On error the
                        // status is left as it was and only a toast appears.
                        followStatus.setValue(true);
                    }
                }, true));
    }

    public void cancelfollow() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId + "");
        getApi().cancelFollow(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<Object>(new RequestCallBack<Object>() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        followStatus.setValue(false);
                    }
                }, true));
    }

    //加载评论列表
    public void loadComment(int answerId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("answerId", "" + answerId);
        // For example, the first call sends 0. If that page ends with a comment whose commonId is
        // 57, the next call sends 57.
        map.put("currentCommentId", "" + currentCommentId);
        map.put("size", "" + pageSize);

        getApi().answerCommentList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<CommentBean>>(new RequestCallBack<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> commentBeans) {
                        super.onNext(commentBeans);
                        // The page is published before the cursor moves. An empty page still
                        // reaches observers and leaves the cursor unchanged, so a later call
                        // repeats the same request.
                        comments.setValue(commentBeans);
                        if (!commentBeans.isEmpty()) {
                            CommentBean commentBean = commentBeans.get(commentBeans.size() - 1);
                            // Narrowed to int to fit the int cursor field.
                            currentCommentId = (int) commentBean.getCommonId();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                    }
                }, true));
    }

    //添加评论
    public void addComment(int answerId, String text) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("answerId", "" + answerId);
        map.put("content", text);
        showDialog();
        getApi().answerCommentAdd(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<CommentBean>(new RequestCallBack<CommentBean>() {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        // The new comment is handed to commentBeanAdd as returned. The comment
                        // list is not reloaded and the cursor is not touched.
                        commentBeanAdd.setValue(commentBean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // API errors are forwarded into apiErrorMsg after the base handling.
                        apiErrorMsg.setValue(msg);
                    }
                }, true));
    }

    //添加评论回复
    public void addCommentReply(ReqCommentReply reqCommentReply) {
        showDialog();
        getApi().answerCommentReply(reqCommentReply)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<ReplyBean>(new RequestCallBack<ReplyBean>() {
                    @Override
                    public void onNext(ReplyBean replyBean) {
                        replyBeanAdd.setValue(replyBean);
                        super.onNext(replyBean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        apiErrorMsg.setValue(msg);
                    }
                }, true));

    }

    /**
     * The currentCommentId parameter shadows the field, so the comment-list cursor is neither read
     * nor changed here. Replies are requested three at a time.
     */
    public void replyPage(long commentId, long currentCommentId, int position) {
        showDialog();
        Map<String, String> map = new LinkedHashMap<>();

        map.put("commentId", "" + commentId);
        map.put("size", "" + 3);
        map.put("currentCommentId", "" + currentCommentId);
        getApi().answerCommentReplyList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<ReplyBean>>(new RequestCallBack<List<ReplyBean>>() {
                    @Override
                    public void onNext(List<ReplyBean> replyBeans) {
                        // position is echoed back with the replies so the observer can tell which
                        // comment they belong to.
                        ReplyBeanBase consultationReplyBeanBase = new ReplyBeanBase(replyBeans, position);
                        // postValue can be called from any thread, but if several values are
                        // posted before the main thread runs, only the last one is delivered.
                        AnswerDetailViewModel.this.replyBeans.postValue(consultationReplyBeanBase);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                    }
                }, true));

    }

    //点赞
    public void priseAnswer(int answerId, int pos) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", "" + answerId);
        getApi().answerPraise(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Success passes an empty message and true; failure passes the server
                        // message and false. Across both praise methods, the fourth argument is
                        // true exactly when the answer ends up praised.
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean("", true, pos, true);
                        praiseStatusBeanMutableLiveData.setValue(praiseStatusBean);
                        // Other listeners get the answer id as a string plus the outcome flag.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerPraise, "" + answerId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean(msg, false, pos, false);
                        praiseStatusBeanMutableLiveData.setValue(praiseStatusBean);
                        super.onError(errorCode, msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerPraise, "" + answerId, false));
                    }
                }, true));
    }

    //取消赞
    public void cancelPriseAnswer(int answerId, int pos) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", "" + answerId);
        getApi().cancelAnswerPraise(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean("", true, pos, false);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerCancelPraise, "" + answerId, true));

                        praiseStatusBeanMutableLiveData.setValue(praiseStatusBean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // A failed cancel leaves the answer praised, so the fourth argument is
                        // true here.
                        PraiseStatusBean praiseStatusBean = new PraiseStatusBean(msg, false, pos, true);
                        praiseStatusBeanMutableLiveData.setValue(praiseStatusBean);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAnswerCancelPraise, "" + answerId, false));

                        super.onError(errorCode, msg);
                    }
                }, true));
    }

    /**
     * Exposes the fixed page size of 10.
     */
    public int getPageSize() {
        return pageSize;
    }
}
