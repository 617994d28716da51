/*
 * Fetches video and course data for playback and reports viewing progress back to the server. Each
 * LiveData field is created lazily by its getter, and the success callbacks post through those
 * same getters, so a result is never posted to a field that is still null. Each request turns
 * numeric ids into strings, runs through Transformer.switchSchedulers() and stores the result.
 * Every error handler here is empty, so a failed call changes nothing and shows nothing.
 * getShareUrl differs from the rest by writing into a static field of HBApplication instead of a
 * LiveData.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CourseData;
import com.quanonor.app.bean.CourseVideoData;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.shuyu.gsyvideoplayer.model.VideoList;

import java.util.LinkedHashMap;
import java.util.List;

public class CourseVideoModel extends BaseHBModel {
    /**
     * The fields are private and start null; they are reached only through the getters below,
     * which create them on first use.
     */
    private MutableLiveData<CourseVideoData> courseVideoMutableLiveData;
    private MutableLiveData<CourseData> workBeanMutableLiveData;
    private MutableLiveData<List<VideoList>> listMutableLiveData;
    private MutableLiveData<String> recordMutableLiveData;
    private MutableLiveData<String> finishMutableLiveData;

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so
     * observers and the request callback share one object.
     */
    public MutableLiveData<CourseData> getWorkBeanMutableLiveData() {
        if(workBeanMutableLiveData == null){
            workBeanMutableLiveData = new MutableLiveData<>();
        }
        return workBeanMutableLiveData;
    }

    public MutableLiveData<CourseVideoData> getCourseVideoMutableLiveData() {
        if(courseVideoMutableLiveData == null){
            courseVideoMutableLiveData = new MutableLiveData<>();
        }
        return courseVideoMutableLiveData;
    }

    public MutableLiveData<List<VideoList>> getListMutableLiveData() {
        if(listMutableLiveData == null){
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<String> getRecordMutableLiveData() {
        if(recordMutableLiveData==null){
            recordMutableLiveData = new MutableLiveData<>();
        }
        return recordMutableLiveData;
    }

    public MutableLiveData<String> getFinishMutableLiveData() {
        if(finishMutableLiveData == null){
            finishMutableLiveData = new MutableLiveData<>();
        }
        return finishMutableLiveData;
    }

    /**
     * ""+videoId turns the long into its decimal text, since the parameter map holds only strings;
     * for example, 42 is sent as "42". The video detail is posted on success. On error the
     * observer keeps the previous value.
     */
    public void course_video_detail(long videoId){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("videoId",""+videoId);
        getApi().course_video_detail(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<CourseVideoData>(new RequestCallBack<CourseVideoData>() {
                    @Override
                    public void onNext(CourseVideoData courseVideoData) {
                        getCourseVideoMutableLiveData().postValue(courseVideoData);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                },false));
    }

    /**
     * Loads course data by courseId into the field exposed by getWorkBeanMutableLiveData.
     */
    public void course_detail(long courseId){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("courseId",""+courseId);
        getApi().course_detail(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<CourseData>(new RequestCallBack<CourseData>() {
                    @Override
                    public void onNext(CourseData workBean) {
                        getWorkBeanMutableLiveData().postValue(workBean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                },false));
    }

    /**
     * Loads the VideoList entries for a course into the list LiveData. Failures leave the last
     * list unchanged.
     */
    public void video_list(long courseId){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("courseId",""+courseId);
        getApi().video_list(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<VideoList>>(new RequestCallBack<List<VideoList>>() {
                    @Override
                    public void onNext(List<VideoList> list) {
                        getListMutableLiveData().postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                },false));
    }

    /**
     * Sends the playback duration for a video exactly as the caller formatted it, and posts the
     * server's reply string to the record LiveData.
     */
    public void record_playback_duration(long videoId,String playbackDuration){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("videoId",""+videoId);
        params.put("playbackDuration",playbackDuration);
        getApi().record_playback_duration(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String str) {
                        getRecordMutableLiveData().postValue(str);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                },false));
    }
    /**
     * Marks a video as fully watched and posts the reply to the finish LiveData, which observers
     * can use as confirmation. A failure posts nothing.
     */
    public void view_video_complete(long videoId){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("videoId",""+videoId);
        getApi().view_video_complete(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String str) {
                        getFinishMutableLiveData().postValue(str);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                },false));
    }

    /**
     * Requests the share link with an empty parameter map.
     */
    public void getShareUrl(){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        getApi().getShareUrl(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String str) {
                        // Stored in a static field rather than a LiveData, so nothing is notified
                        // when it arrives. Code that reads HBApplication.shareUrl before this
                        // response sees whatever value it held before.
                        HBApplication.shareUrl = str;
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                },true));
    }

}
