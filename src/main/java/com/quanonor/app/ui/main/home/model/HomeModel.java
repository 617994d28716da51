/*
 * Wraps the home feed's network calls: fetching works, merging author info into them, paging more
 * works and collections, searching, and sending likes, follows, collections and playback reports.
 * Results reach the view in two ways. List and search data go through LiveData fields created
 * lazily on first access. Changes to likes, follows, collections and deletions are posted as
 * EventStaticKey events on the default EventBus, carrying the affected id and a boolean.
 * getInfoIntro takes a HomeItem, such as the one workFind publishes, edits that object in place
 * and republishes it through a second LiveData. Every request goes through getApi and the same
 * scheduler transformer, and many error callbacks do nothing, so on failure observers simply
 * receive no value.
 */
package com.quanonor.app.ui.main.home.model;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CollectListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.HomeItem;
import com.quanonor.app.bean.HomeUserInfo;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.SearchUserBean;
import com.quanonor.app.bean.SearchWorkBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.bean.request.HomeRequest;
import com.quanonor.app.bean.request.UserInfoReq;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeModel extends BaseHBModel {
    /**
     * Holds the HomeItem as fetched by workFind; homeUseMutableLiveData below carries the same
     * kind of object after author entries have been merged in by getInfoIntro.
     */
    private MutableLiveData<HomeItem> homeItemMutableLiveData;
    private MutableLiveData<HomeItem> homeUseMutableLiveData;
    private MutableLiveData<List<WorkBean>> listMutableLiveData;

    /**
     * Lazy creation: the first caller creates the instance and later callers get that same one.
     * Observers and posters must both go through this getter rather than the field, which stays
     * null until first use.
     */
    public MutableLiveData<HomeItem> getHomeItemMutableLiveData() {
        if (null == homeItemMutableLiveData) {
            homeItemMutableLiveData = new MutableLiveData<>();
        }
        return homeItemMutableLiveData;
    }

    public MutableLiveData<HomeItem> getHomeUseMutableLiveData() {
        if (null == homeUseMutableLiveData) {
            homeUseMutableLiveData = new MutableLiveData<>();
        }
        return homeUseMutableLiveData;
    }

    public MutableLiveData<List<WorkBean>> getListMutableLiveData() {
        if (null == listMutableLiveData) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * C端进首页。请求作品表
     *
     * @param homeRequest
     */
    public void workFind(HomeRequest homeRequest) {
        // The request object is passed through unchanged, and failures publish nothing, so
        // observers see no update on error.
        getApi().workFind(homeRequest)
                .compose(Transformer.<HomeItem>switchSchedulers()).subscribe(
                new DataObserverClient<HomeItem>(new RequestCallBack<HomeItem>() {
                    @Override
                    public void onNext(HomeItem requestData) {
                        // postValue hands the value over asynchronously; if several responses
                        // arrive before delivery, observers only see the latest one.
                        getHomeItemMutableLiveData().postValue(requestData);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, false)
        );
    }

    public void workFind1(HomeRequest homeRequest) {
        getApi().workFind(homeRequest)
                .compose(Transformer.<HomeItem>switchSchedulers()).subscribe(
                new DataObserverClient<HomeItem>(new RequestCallBack<HomeItem>() {
                    @Override
                    public void onNext(HomeItem requestData1) {
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, false));
    }
    /**
     * 获取作者信息，并插入到每个作品图片列表的第二位
     *
     * @param userInfoReq
     */
    public void getInfoIntro(UserInfoReq userInfoReq, HomeItem homeItem) {
        // The reply is a list of author entries matched to works by position: entry i belongs to
        // work i, which is why the sizes must agree.
        getApi().getInfoIntro(userInfoReq)
                .compose(Transformer.<List<HomeUserInfo>>switchSchedulers()).subscribe(
                new DataObserverClient<List<HomeUserInfo>>(new RequestCallBack<List<HomeUserInfo>>() {
                    @Override
                    public void onNext(List<HomeUserInfo> list) {
                        // An empty reply, a HomeItem without works, or a size mismatch each
                        // publish null instead of a HomeItem, so observers of
                        // homeUseMutableLiveData must treat null as no merged data.
                        if (null == list || 0 >= list.size()) {
                            getHomeUseMutableLiveData().postValue(null);
                            return;
                        }
                        if (null == homeItem.getWorks() || 0 >= homeItem.getWorks().size()) {
                            getHomeUseMutableLiveData().postValue(null);
                            return;
                        }
                        if (list.size() != homeItem.getWorks().size()) {
                            getHomeUseMutableLiveData().postValue(null);
                            return;
                        }
                        for (int i = 0; i < homeItem.getWorks().size(); i++) {
                            // The entry is built before the image check, so a work whose image
                            // list is null or empty simply drops its author entry and keeps no
                            // placeholder.
                            ImageListBean imageListBean = new ImageListBean();
                            imageListBean.setHomeUserInfo(list.get(i));
                            if (null == homeItem.getWorks().get(i).getImageList() || 0 >= homeItem.getWorks().get(i).getImageList().size()) {
                                continue;
                            }
                            // Inserting at index 1 needs at least one image, which the check above
                            // guarantees. For example, images [a, b, c] become [a, author, b, c],
                            // and a single image [a] becomes [a, author].
                            homeItem.getWorks().get(i).getImageList().add(1, imageListBean);
                        }
                        // The HomeItem passed in is modified and posted as is. Calling this again
                        // with the same object inserts a second author entry into each image list.
                        getHomeUseMutableLiveData().postValue(homeItem);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, false));
    }

    /**
     * 新首页，更多瀑布
     *
     * @param currentWorkId
     */

    public void workUserFind(String currentWorkId) {
        // The next batch is keyed on the current work id rather than a page number, with a fixed
        // batch size of 6 sent as a string.
        LinkedHashMap<String, String> pageMap = new LinkedHashMap<>();
        pageMap.put("currentWorkId", currentWorkId);
        pageMap.put("size", "6");
        getApi().workUserFind(pageMap)
                .compose(Transformer.<List<WorkBean>>switchSchedulers()).subscribe(
                new DataObserverClient<List<WorkBean>>(new RequestCallBack<List<WorkBean>>() {
                    @Override
                    public void onNext(List<WorkBean> requestData) {
                        // Each batch replaces the previous value in the LiveData; keeping earlier
                        // batches on screen is up to the observer.
                        getListMutableLiveData().postValue(requestData);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, false)
        );
    }

    /**
     * 关注点击
     */

    public void followListClick() {
        // Takes no parameters and ignores the reply in both callbacks; only the request itself has
        // an effect.
        getApi().followListClick()
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {

                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, true)
        );
    }


    /**
     * 点赞,取消点赞
     */
    private MutableLiveData<String> likeWorkLiveData;

    public MutableLiveData<String> getLikeWorkLiveData() {
        if (null == likeWorkLiveData) {
            likeWorkLiveData = new MutableLiveData<>();
        }
        return likeWorkLiveData;
    }

    /**
     * For the like keys the boolean reports success. A successful like posts onHomeLikedChangeKey
     * with true, and a failure shows the server message and posts the same key with false, so
     * listeners learn the outcome either way.
     */
    public void likeWork(String id) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", id);
        // The work id travels under the sourceId key, the same key the comment-like calls further
        // down use.
        getApi().likeWork(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeLikedChangeKey, id, true));
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeLikedChangeKey, id, false));
                    }
                }, true)
        );
    }

    /**
     * Mirrors likeWork with onHomeUnLikedChangeKey: true when the cancel succeeds, false together
     * with the server message when it fails.
     */
    public void cancelLikeWork(String id) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", id);
        getApi().cancelLikeWork(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeUnLikedChangeKey, id, true));
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeUnLikedChangeKey, id, false));
                    }
                }, true));
    }

    /**
     * A successful collect posts onHomeCollectChangeKey with true and shows a confirmation toast.
     * A failure only shows the server message and posts no event, so listeners keep their current
     * state.
     */
    public void collect(String id) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", id);
        getApi().collect(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeCollectChangeKey, id, true));
                        ToastUtil.showToastShort(HBApplication.getInstance(), "收藏成功");
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    public void cancelCollect(String id) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", id);
        getApi().cancelCollect(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {
                        // Reuses onHomeCollectChangeKey with false, so for this key the boolean is
                        // the collected state after the call, not a success flag.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeCollectChangeKey, id, false));

                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * For onHomeFollowChangeKey the boolean is the follow state afterwards. follow posts true on
     * success and false on failure; cancelFollow posts false on success and nothing on failure.
     */
    public void follow(String userId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        getApi().follow(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeFollowChangeKey, userId, true));
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeFollowChangeKey, userId, false));
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    public void cancelFollow(String userId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        getApi().cancelFollow(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeFollowChangeKey, userId, false));

                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), msg);

                    }
                }, true));
    }


    /**
     * 分页获取收藏数据
     */

    private MutableLiveData<CollectListBean> collectListBeanMutableLiveData;

    public MutableLiveData<CollectListBean> getCollectListBeanMutableLiveData() {
        if (null == collectListBeanMutableLiveData) {
            collectListBeanMutableLiveData = new MutableLiveData<>();
        }
        return collectListBeanMutableLiveData;
    }

    /**
     * Collections are paged by the behavior id passed in rather than by page number, 6 per
     * request; each reply replaces the previous value.
     */
    public void workCollectList(String nextId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("currentBehaviorId", nextId);
        map.put("size", "6");
        getApi().workCollectList(map)
                .compose(Transformer.<CollectListBean>switchSchedulers()).subscribe(
                new DataObserverClient<CollectListBean>(new RequestCallBack<CollectListBean>() {
                    @Override
                    public void onNext(CollectListBean requestData) {
                        getCollectListBeanMutableLiveData().postValue(requestData);
                    }

                    @Override
                    public void onError(String errCode, String msg) {

                    }
                }, false)
        );
    }


    /**
     * 搜索页面 获取更多的请求方法
     */
    private MutableLiveData<SearchWorkBean> searchWorkLiveData;
    /**
     * Work and user search results are kept in separate LiveData, so a work search never
     * overwrites user results or the other way round.
     */
    private MutableLiveData<SearchUserBean> searchUserLiveData;

    public MutableLiveData<SearchWorkBean> getSearchWorkLiveData() {
        if (null == searchWorkLiveData) {
            searchWorkLiveData = new MutableLiveData<>();
        }
        return searchWorkLiveData;
    }

    public MutableLiveData<SearchUserBean> getSearchUserLiveData() {
        if (null == searchUserLiveData) {
            searchUserLiveData = new MutableLiveData<>();
        }
        return searchUserLiveData;
    }

    /**
     * The page argument is sent as the size value. scrollId goes through as given, and recordCount
     * is encoded as the string true or false.
     */
    public void searchWork(String content, String scrollId, int page, boolean recordCount) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("content", content);
        map.put("scrollId", scrollId);
        map.put("recordCount", recordCount ? "true" : "false");
        map.put("size", page + "");
        // showDialog runs before the request and hideLoading runs in both callbacks, so the
        // loading indicator closes whether the search succeeds or fails.
        showDialog();
        getApi().searchWorkData(map)
                .compose(Transformer.<SearchWorkBean>switchSchedulers()).subscribe(
                new DataObserverClient<SearchWorkBean>(new RequestCallBack<SearchWorkBean>() {
                    @Override
                    public void onNext(SearchWorkBean requestData) {
                        hideLoading();
                        getSearchWorkLiveData().postValue(requestData);

                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        hideLoading();
                    }
                }, false)
        );

    }

    /**
     * Same request shape and loading handling as searchWork, sent to the user search and published
     * to searchUserLiveData.
     */
    public void searchUser(String content, String scrollId, int page, boolean recordCount) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("content", content);
        map.put("scrollId", scrollId);
        map.put("recordCount", recordCount ? "true" : "false");
        map.put("size", page + "");
        showDialog();
        getApi().searchUserData(map)
                .compose(Transformer.<SearchUserBean>switchSchedulers()).subscribe(
                new DataObserverClient<SearchUserBean>(new RequestCallBack<SearchUserBean>() {
                    @Override
                    public void onNext(SearchUserBean requestData) {
                        hideLoading();
                        getSearchUserLiveData().postValue(requestData);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        hideLoading();
                    }
                }, false)
        );

    }


    /**
     * Comment likes, their cancel, and the question-comment variants below do fire-and-forget:
     * they set no LiveData and post no event, so the view has to update its own like state.
     */
    public void likeComment(String sourceId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().likeComment(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, true));
    }

    public void cancelLikComment(String sourceId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().cancelLikeComment(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {

                    }

                    @Override
                    public void onError(String errCode, String msg) {

                    }
                }, true));
    }


    public void likeQuestionComment(String sourceId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().likeQuestionComment(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                }, true));
    }

    public void cancelLikeQuestionComment(String sourceId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        getApi().cancelLikeQuestionComment(map)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String requestData) {

                    }

                    @Override
                    public void onError(String errCode, String msg) {

                    }
                }, true));
    }

    /**
     * 语音播放完成后上报接口
     *
     * @param sourceId
     * @param sourceName
     */
    public void reportVoicePlaybackFinish(String sourceId, String sourceName) {
        // Sends the source id and name and ignores the reply and any error; nothing is published.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("sourceId", sourceId);
        linkedHashMap.put("sourceName", sourceName);
        getApi().reportVoicePlaybackFinish(linkedHashMap)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onError(String errCode, String msg) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                }, true));
    }

    /**
     * 语音浏览上报接口
     *
     * @param sourceId
     * @param sourceName
     */
    public void reportVoiceView(String sourceId, String sourceName) {
        // Same fire-and-forget shape as the playback-finish report, sent to the view-report
        // endpoint.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("sourceId", sourceId);
        linkedHashMap.put("sourceName", sourceName);
        getApi().reportVoiceView(linkedHashMap)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onError(String errCode, String msg) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                }, true));
    }

    /**
     * Checks whether a work still exists and, if not, tells listeners to drop it and stop voice
     * playback; errors change nothing.
     */
    public void getWorkValidStatus(final String sourceId) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("workId", sourceId);
        getApi().getWorkValidStatus(linkedHashMap)
                .compose(Transformer.<String>switchSchedulers()).subscribe(
                new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onError(String errCode, String msg) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Any reply other than the exact string true, including null, counts as an
                        // invalid work, because equals on a null argument returns false.
                        if (!"true".equals(s)) {
                            // The delete event carries the work id as a string so listeners can
                            // tell which item to remove.
                            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeDeleteChangeKey, "" + sourceId, true));
                            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, ""));
                            // new Handler() binds to the looper of the thread running onNext, so
                            // this callback must run on a thread that has one, such as the main
                            // thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Repeats the pause 500 ms later, so playback still running or
                                    // started within that window is paused as well.
                                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, ""));
                                }
                            }, 500);
                            // The message is shown after the events are posted and does not wait
                            // for the delayed pause.
                            ToastUtil.showToastLong(HBApplication.getInstance(), "该帖子不存在");
                        }
                    }

                }, true));
    }


}
