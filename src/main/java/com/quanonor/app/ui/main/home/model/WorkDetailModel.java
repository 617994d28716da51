/*
 * Loads and edits one work's detail page: the work itself, pages of top-level comments, pages of
 * replies under a comment, recommended works, and new comments and replies. Each fetch posts its
 * result into its own lazily created LiveData, which the page observes. Adding a comment or reply
 * also posts an EventStaticKey with the work id for other subscribers. replyPage, commentAdd and
 * replyAdd call showDialog before the request, and their error paths call hideLoading. Failed
 * loads of the work, comments or recommendations are ignored, leaving earlier LiveData values in
 * place.
 */
package com.quanonor.app.ui.main.home.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.ReplyBeanBase;
import com.quanonor.app.bean.WorkBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkDetailModel extends BaseHBModel {

    /**
     * Each holder is null until its getter first runs; the getter creates it once and returns the
     * same instance after that.
     */
    private MutableLiveData<WorkBean> workBeanMutableLiveData;
    private MutableLiveData<List<CommentBean>> listMutableLiveData;
    private MutableLiveData<ReplyBeanBase> replyMutableLiveData;
    private MutableLiveData<List<WorkBean>> listWorkMutableLiveData;

    public MutableLiveData<WorkBean> getWorkBeanMutableLiveData() {
        if (workBeanMutableLiveData == null)
            workBeanMutableLiveData = new MutableLiveData<>();
        return workBeanMutableLiveData;
    }

    public MutableLiveData<List<CommentBean>> getListMutableLiveData() {
        if (listMutableLiveData == null)
            listMutableLiveData = new MutableLiveData<>();
        return listMutableLiveData;
    }

    public MutableLiveData<ReplyBeanBase> getReplyMutableLiveData() {
        if (replyMutableLiveData == null)
            replyMutableLiveData = new MutableLiveData<>();
        return replyMutableLiveData;
    }

    public MutableLiveData<List<WorkBean>> getListWorkMutableLiveData() {
        if (listWorkMutableLiveData == null)
            listWorkMutableLiveData = new MutableLiveData<>();
        return listWorkMutableLiveData;
    }

    public void workInfo(long workId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The id is sent as a decimal string; for example, 42 becomes "42".
        map.put("workId", "" + workId);
        getApi().workInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<WorkBean>() {
                    @Override
                    public void onNext(WorkBean workBean) {
                        // postValue delivers on the main thread; several quick posts may collapse
                        // into the last one.
                        getWorkBeanMutableLiveData().postValue(workBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }, false));
    }

    public void commentPage(long workId, long currentCommentId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", "" + workId);
        // Page size is fixed at 10, and the caller-supplied currentCommentId is sent alongside
        // workId to select which page comes back.
        map.put("size", "10");
        map.put("currentCommentId", "" + currentCommentId);
        getApi().commentPage(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> commentBeans) {
                        getListMutableLiveData().postValue(commentBeans);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }, true));
    }

    /**
     * position is not sent to the server; it travels with the result inside ReplyBeanBase, so the
     * observer knows which comment row the replies belong to.
     */
    public void replyPage(long commentId, long currentCommentId, int position) {
        showDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("commentId", "" + commentId);
        // Replies are requested three at a time, unlike the ten used for top-level comments.
        map.put("size", "3");
        map.put("currentCommentId", "" + currentCommentId);
        getApi().replyPage(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<ReplyBean>>() {
                    @Override
                    public void onNext(List<ReplyBean> replyBeans) {
                        getReplyMutableLiveData().postValue(new ReplyBeanBase(replyBeans, position));
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoading();
                    }
                }, true));
    }

    /**
     * Receives the comment the server returns after commentAdd succeeds.
     */
    private MutableLiveData<CommentBean> commentBeanMutableLiveData;

    public MutableLiveData<CommentBean> getCommentBeanMutableLiveData() {
        if (commentBeanMutableLiveData == null)
            commentBeanMutableLiveData = new MutableLiveData<>();
        return commentBeanMutableLiveData;
    }

    /**
     * content is sent exactly as given, with the work id converted to a string.
     */
    public void commentAdd(long workId, String content) {
        showDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", "" + workId);
        map.put("content", content);
        getApi().commentAdd(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<CommentBean>() {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        // The event is posted before the new comment reaches the LiveData, with
                        // the work id converted to a string such as "42".
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAddComment, "" + workId, true));
                        getCommentBeanMutableLiveData().postValue(commentBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoading();
                        // Checks run in order: null or empty text gives the unstable-network
                        // toast, text containing 禁止 gives the commenting-forbidden toast, and text
                        // containing 失败 gives the comment-deleted toast. Anything else is shown as
                        // sent. A message containing both words takes the 禁止 branch.
                        if (TextUtils.isEmpty(errorMsg))
                            ToastUtil.showToastShort(HBApplication.getInstance(), "网络不稳定，请更换较为稳定的网络环境");
                        else if (errorMsg.contains("禁止"))
                            ToastUtil.showToastShort(HBApplication.getInstance(), "禁止评论 \n 如有疑问请进入我的-更多-用户反馈");
                        else if (errorMsg.contains("失败"))
                            ToastUtil.showToastShort(HBApplication.getInstance(), "该评论已删除");
                        else
                            ToastUtil.showToastShort(HBApplication.getInstance(), errorMsg);
                    }
                }, true));
    }

    /**
     * Receives the reply the server returns after replyAdd succeeds.
     */
    private MutableLiveData<ReplyBean> replyBeanMutableLiveData;

    public MutableLiveData<ReplyBean> getReplyBeanMutableLiveData() {
        if (replyBeanMutableLiveData == null)
            replyBeanMutableLiveData = new MutableLiveData<>();
        return replyBeanMutableLiveData;
    }

    /**
     * All five values go into the map, the numeric ids as decimal strings and content as given.
     */
    public void replyAdd(long workId, String content, long replyId, long mainCommonId, long replyUserId) {
        showDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", "" + workId);
        map.put("content", content);
        map.put("replyId", "" + replyId);
        map.put("mainCommonId", "" + mainCommonId);
        map.put("replyUserId", "" + replyUserId);
        getApi().replyAdd(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<ReplyBean>() {
                    @Override
                    public void onNext(ReplyBean replyBean) {
                        // Posts the same onAddComment event as commentAdd, keyed by work id, so
                        // listeners handle a new reply the same way as a new comment.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAddComment, "" + workId, true));
                        getReplyBeanMutableLiveData().postValue(replyBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoading();
                        // Same error mapping and branch order as commentAdd.
                        if (TextUtils.isEmpty(errorMsg))
                            ToastUtil.showToastShort(HBApplication.getInstance(), "网络不稳定，请更换较为稳定的网络环境");
                        else if (errorMsg.contains("禁止"))
                            ToastUtil.showToastShort(HBApplication.getInstance(), "禁止评论 \n 如有疑问请进入我的-更多-用户反馈");
                        else if (errorMsg.contains("失败"))
                            ToastUtil.showToastShort(HBApplication.getInstance(), "该评论已删除");
                        else
                            ToastUtil.showToastShort(HBApplication.getInstance(), errorMsg);
                    }
                }, true));
    }

    /**
     * Sends the logged-in user's id from LoginBiz together with the work id.
     */
    public void work_info_recommend(long workId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", "" + workId);
        map.put("userId", "" + LoginBiz.getInstance().getUserId());
        getApi().work_info_recommend(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<WorkBean>>() {
                    @Override
                    public void onNext(List<WorkBean> workBeans) {
                        getListWorkMutableLiveData().postValue(workBeans);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }, false));
    }
}
