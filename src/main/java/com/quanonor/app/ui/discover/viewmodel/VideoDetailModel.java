/*
 * Backs a video detail screen. It loads a work, its related works and paged comments and replies,
 * posts new comments and replies, and sends like, unlike, collect and uncollect requests for
 * videos, comments and course videos. Fetched data flows into lazily created LiveData holders
 * through postValue, while state changes go out as EventStaticKey events that carry the source id
 * and a success flag. Comment and reply submission both call showDialog first and share one error
 * mapping that picks a toast from the server message. Each request builds its parameters in a
 * LinkedHashMap and passes through Transformer.switchSchedulers before subscribing.
 */
package com.quanonor.app.ui.discover.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.ReplyBeanBase;
import com.quanonor.app.bean.VideoDataBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailModel extends BaseHBModel {

    /**
     * Each holder is created by its getter on first use and stays null until then, so always read
     * it through the getter.
     */
    private MutableLiveData<VideoDataBean> workBeanMutableLiveData;
    private MutableLiveData<List<VideoDataBean>> listWorkMutableLiveData;
    private MutableLiveData<List<CommentBean>> listMutableLiveData;
    private MutableLiveData<ReplyBeanBase> replyMutableLiveData;
    private MutableLiveData<CommentBean> commentBeanMutableLiveData;
    private MutableLiveData<ReplyBean> replyBeanMutableLiveData;
    private MutableLiveData<String> likeWorkLiveData;


    public MutableLiveData<VideoDataBean> getWorkBeanMutableLiveData() {
        if (workBeanMutableLiveData == null){
            workBeanMutableLiveData =new MutableLiveData<>();
        }
        return workBeanMutableLiveData;
    }

    public MutableLiveData<List<VideoDataBean>> getListWorkMutableLiveData() {
        if (listWorkMutableLiveData == null){
            listWorkMutableLiveData =new MutableLiveData<>();
        }
        return listWorkMutableLiveData;
    }

    public MutableLiveData<List<CommentBean>> getListMutableLiveData() {
        if (listMutableLiveData == null){
            listMutableLiveData =new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<ReplyBeanBase> getReplyMutableLiveData() {
        if (replyMutableLiveData == null){
            replyMutableLiveData =new MutableLiveData<>();
        }
        return replyMutableLiveData;
    }

    public void workInfo(long pgcId){
        final Map<String,String> map = new LinkedHashMap<>();
        map.put("pgcId",""+pgcId);


        // A reply is posted to the work holder. A failure is dropped silently, so any earlier
        // value stays in place.
        getApi().video_detail(map)
                .compose(Transformer.<VideoDataBean>switchSchedulers())
                .subscribe(new DataObserverClient<VideoDataBean>(new RequestCallBack<VideoDataBean>() {
                    @Override
                    public void onNext(VideoDataBean bean) {
                        getWorkBeanMutableLiveData().postValue(bean);

                    }

                    @Override
                    public void onError(String errorCode, String msg) {

                    }
                }, false));
    }

    public void pgc_info_recommend(long pgcId){
        final Map<String,String> map = new LinkedHashMap<>();
        map.put("pgcId",""+pgcId);
        // The related works are posted as a whole list, replacing whatever observers saw before.
        getApi().pgc_info_recommend(map)
                .compose(Transformer.<List<VideoDataBean>>switchSchedulers())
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

    public void view_video_bottom(long pgcId){
        final Map<String,String> map = new LinkedHashMap<>();
        map.put("pgcId",""+pgcId);
        // Both callbacks are empty, so neither the reply nor a failure has any effect in this
        // model.
        getApi().view_video_bottom(map)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String list) {

                    }

                    @Override
                    public void onError(String errorCode, String msg) {

                    }
                }, false));
    }

    public void commentPage(long sourceId,long currentCommentId){
        final Map<String,String> map = new LinkedHashMap<>();
        map.put("sourceId",""+sourceId);
        // Asks for ten comments per page. For example, sourceId 7 and currentCommentId 0 produce
        // sourceId=7, size=10, currentCommentId=0.
        map.put("size","10");
        map.put("currentCommentId",""+currentCommentId);
        getApi().page_video(map)
                .compose(Transformer.<List<CommentBean>>switchSchedulers())
                .subscribe(new DataObserverClient<List<CommentBean>>(new RequestCallBack<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> list) {
                        // Each page replaces the holder's value, so an observer that wants a
                        // growing list must append the pages itself.
                        getListMutableLiveData().postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {

                    }
                }, true));
    }

    public void replyPage(long commentId,long currentCommentId, final int position){
        showDialog();
        final Map<String,String> map = new LinkedHashMap<>();
        map.put("commentId",""+commentId);
        // Replies are fetched three at a time, a smaller page than the ten used for comments.
        map.put("size","3");
        map.put("currentCommentId",""+currentCommentId);
        getApi().reply_page_video(map)
                .compose(Transformer.<List<ReplyBean>>switchSchedulers())
                .subscribe(new DataObserverClient<List<ReplyBean>>(new RequestCallBack<List<ReplyBean>>() {
                    @Override
                    public void onNext(List<ReplyBean> list) {
                        // The caller's position travels with the list in ReplyBeanBase, so the
                        // observer knows which item the replies belong to.
                        getReplyMutableLiveData().postValue(new ReplyBeanBase(list,position));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoading();
                    }
                }, true));
    }

    public MutableLiveData<CommentBean> getCommentBeanMutableLiveData() {
        if (commentBeanMutableLiveData == null){
            commentBeanMutableLiveData =new MutableLiveData<>();
        }
        return commentBeanMutableLiveData;
    }

    public MutableLiveData<String> getLikeWorkLiveData() {
        if (likeWorkLiveData == null){
            likeWorkLiveData =new MutableLiveData<>();
        }
        return likeWorkLiveData;
    }

    public void commentAdd(final long workId,String content){
        showDialog();
        final Map<String,String> map = new LinkedHashMap<>();
        // The work id is sent as sourceId, the same key commentPage uses to list that work's
        // comments.
        map.put("sourceId",""+workId);
        map.put("content",content);
        getApi().add_video(map)
                .compose(Transformer.<CommentBean>switchSchedulers())
                .subscribe(new DataObserverClient<CommentBean>(new RequestCallBack<CommentBean>() {
                    @Override
                    public void onNext(CommentBean bean) {
                        // The event carries the work id as text and true, and it is posted before
                        // the new comment reaches the holder.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAddComment,""+workId,true));
                        getCommentBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoading();
                        // An empty message gets the unstable-network toast. Otherwise, a message
                        // containing 禁止 gets the comment-forbidden toast, one containing 失败 gets
                        // the comment-deleted toast, and anything else is shown as it is. The
                        // checks run in that order, so a message containing both words gets the
                        // forbidden text.
                        if (TextUtils.isEmpty(msg)){
                            ToastUtil.showToastShort(HBApplication.getInstance(),"网络不稳定，请更换较为稳定的网络环境");
                        }else {
                            if (msg.contains("禁止")){
                                ToastUtil.showToastShort(HBApplication.getInstance(),"禁止评论 \n 如有疑问请进入我的-更多-用户反馈");
                            }else if(msg.contains("失败")){
                                ToastUtil.showToastShort(HBApplication.getInstance(),"该评论已删除");
                            }else {
                                ToastUtil.showToastShort(HBApplication.getInstance(),msg);
                            }
                        }

                    }
                }, true));
    }

    public MutableLiveData<ReplyBean> getReplyBeanMutableLiveData() {
        if (replyBeanMutableLiveData == null){
            replyBeanMutableLiveData =new MutableLiveData<>();
        }
        return replyBeanMutableLiveData;
    }

    public void replyAdd(final long workId, String content, long replyId, long mainCommonId, long replyUserId){
        showDialog();
        final Map<String,String> map = new LinkedHashMap<>();
        // All five values are sent as text and passed through unchanged; for example, workId 5 and
        // replyId 12 give sourceId=5 and replyId=12.
        map.put("sourceId",""+workId);
        map.put("content",content);
        map.put("replyId",""+replyId);
        map.put("mainCommonId",""+mainCommonId);
        map.put("replyUserId",""+replyUserId);
        getApi().reply_add_video(map)
                .compose(Transformer.<ReplyBean>switchSchedulers())
                .subscribe(new DataObserverClient<ReplyBean>(new RequestCallBack<ReplyBean>() {
                    @Override
                    public void onNext(ReplyBean bean) {
                        // Replies post the same onAddComment key as top-level comments, so a
                        // listener cannot tell the two apart from the event alone.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onAddComment,""+workId,true));
                        getReplyBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoading();
                        // Uses the same message-to-toast mapping as commentAdd.
                        if (TextUtils.isEmpty(msg)){
                            ToastUtil.showToastShort(HBApplication.getInstance(),"网络不稳定，请更换较为稳定的网络环境");
                        }else {
                            if (msg.contains("禁止")){
                                ToastUtil.showToastShort(HBApplication.getInstance(),"禁止评论 \n 如有疑问请进入我的-更多-用户反馈");
                            }else if(msg.contains("失败")){
                                ToastUtil.showToastShort(HBApplication.getInstance(),"该评论已删除");
                            }else {
                                ToastUtil.showToastShort(HBApplication.getInstance(),msg);
                            }
                        }
                    }
                }, true));
    }


    /***
     * 点赞作品
     */
    public void likeWork(final String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        // The id is already text and is sent without conversion.
        map.put("sourceId", sourceId);
        getApi().like_video(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        // Success and failure both post onVideoLikedChangeKey and differ only in
                        // the flag, so a listener handles both outcomes in one place; a failure
                        // also shows the server message as a toast.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoLikedChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoLikedChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 取消点赞作品
     */
    public void cancelLikeWork(final String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().cancel_like_video(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        // Follows the same pattern as likeWork, using onVideoUnLikedChangeKey.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoUnLikedChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoUnLikedChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 点赞评论
     */
    public void likeComment(String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().like_video_comment(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    // Both callbacks are empty, so liking a comment changes nothing in this model
                    // and posts no event, unlike the work likes above.
                    @Override
                    public void onNext(String bean) {
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                    }
                }, true));
    }

    /***
     * 取消点赞评论
     */
    public void cancelLikComment(String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);

        // Follows the same silent pattern as likeComment, with no event and no toast.
        getApi().cancel_like_video_comment(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                    }
                }, true));
    }

    public void like_course_video(String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().like_course_video(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        // Course-video likes use their own keys, onCourseLikedChangeKey here and
                        // onCourseUnLikedChangeKey below, so they do not reach listeners of the
                        // plain video keys.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseLikedChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseLikedChangeKey, sourceId, false));
                    }
                }, true));
    }


    /***
     * 取消点赞
     */
    public void cancel_like_course_video(String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().cancel_like_course_video(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseUnLikedChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseUnLikedChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 收藏
     */

    public void collect_course_video(String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().collect_course_video(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        // Collecting is the only action here that shows a toast on success, and it
                        // uses the long duration.
                        ToastUtil.showToastLong(HBApplication.getInstance(), "收藏成功");
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseCollectChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseCollectChangeKey, sourceId, false));
                    }
                }, true));
    }

    /***
     * 取消收藏
     */
    public void cancel_collect_course_video(String sourceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().cancel_collect_course_video(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        // Uncollecting posts its event without a success toast, in contrast to
                        // collect_course_video.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseUnCollectChangeKey, sourceId, true));
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseUnCollectChangeKey, sourceId, false));
                    }
                }, true));
    }
}
