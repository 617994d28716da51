/*
 * Loads four kinds of liked-content pages from the API and pushes each response into its own
 * LiveData. workLikeList pages with a size and a currentBehaviorId, while pgcLikeList,
 * videoLikeList and course_like_list page with a size and a current page number. The holders are
 * created with the model and can be swapped through setters. Each callback reads its field when
 * the response arrives, not when the request was made, so a holder replaced in between receives
 * the result.
 */
package com.quanonor.app.ui.me.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.LikePgcBean;
import com.quanonor.app.bean.LikedBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;
import java.util.Map;

public class LikedModel extends BaseHBModel {

    /**
     * Public and replaceable. If the setter swaps it after observers have attached, they stay on
     * the old instance, and no later response reaches that instance.
     */
    public MutableLiveData<LikedBean> likedBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LikePgcBean> pgcLikeBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<DiscoverListBean> discoverListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Private with no getter, so course_like_list results can only be observed through a LiveData
     * passed in via setCourseListBeanMutableLiveData.
     */
    private MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData = new MutableLiveData<>();

    public void setLikedBeanMutableLiveData(MutableLiveData<LikedBean> likedBeanMutableLiveData) {
        this.likedBeanMutableLiveData = likedBeanMutableLiveData;
    }

    public void setPgcLikeBeanLiveData(MutableLiveData<LikePgcBean> pgcLikeBeanLiveData) {
        this.pgcLikeBeanLiveData = pgcLikeBeanLiveData;
    }

    public void setDiscoverListBeanMutableLiveData(MutableLiveData<DiscoverListBean> discoverListBeanMutableLiveData) {
        this.discoverListBeanMutableLiveData = discoverListBeanMutableLiveData;
    }

    public void setCourseListBeanMutableLiveData(MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData) {
        this.courseListBeanMutableLiveData = courseListBeanMutableLiveData;
    }

    public void workLikeList(int size, String currentBehaviorId) {
        Map<String, String> map = new LinkedHashMap<>();
        // The size goes out as a decimal string, so 10 becomes "10". currentBehaviorId is passed
        // as given, and a null value is still stored because LinkedHashMap permits null values.
        map.put("size", "" + size);
        map.put("currentBehaviorId", currentBehaviorId);
        getApi().workLikeList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<LikedBean>() {
                    @Override
                    public void onNext(LikedBean likedBean) {
                        likedBeanMutableLiveData.postValue(likedBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }

    public void pgcLikeList(int size, int current) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("size", "" + size);
        // Paging here uses a numeric current value, also turned into a string. With current 2 and
        // size 10 the map holds "10" then "2", with size first in map order.
        map.put("current", "" + current);

        getApi().pgcLikeList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<LikePgcBean>() {
                    @Override
                    public void onNext(LikePgcBean likedBean) {
                        pgcLikeBeanLiveData.postValue(likedBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }

    public void videoLikeList(int size, int current) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("size", "" + size);
        map.put("current", "" + current);

        getApi().videoLikeList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean likedBean) {
                        // Video likes arrive as DiscoverListBean, the same type course_like_list
                        // uses, but each method posts to its own holder.
                        discoverListBeanMutableLiveData.postValue(likedBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }

    public void course_like_list(int size, int current) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("size", "" + size);
        map.put("current", "" + current);

        getApi().course_like_list(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean likedBean) {
                        // postValue hands the value to the main thread. If two responses post
                        // before that thread runs, observers only see the later one.
                        courseListBeanMutableLiveData.postValue(likedBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }
}
