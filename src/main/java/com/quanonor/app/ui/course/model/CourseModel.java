/*
 * Fetches course details, a course's video list and one video's details from the API, and reports
 * playback progress and video completion back to it. Each request method builds an ordered string
 * map of parameters and passes it to the matching getApi() call. The call runs through
 * Transformer.switchSchedulers(), and its callback posts the result into one lazily created
 * LiveData holder per request kind. Callers observe a holder through its getter and then trigger
 * the request. The holders outlive single calls, so a repeated request overwrites the earlier
 * value.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CourseData;
import com.quanonor.app.bean.CourseVideoData;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.shuyu.gsyvideoplayer.model.VideoList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CourseModel extends BaseHBModel {

    /**
     * Holds the result of course_detail, despite the work-bean name; it stays null until its
     * getter first runs.
     */
    private MutableLiveData<CourseData> workBeanMutableLiveData;

    private MutableLiveData<CourseVideoData> courseVideoMutableLiveData;

    /**
     * Receives the whole list posted by video_list.
     */
    private MutableLiveData<List<VideoList>> listMutableLiveData;

    /**
     * Holds whatever string the server returns after a playback duration is recorded.
     */
    private MutableLiveData<String> recordMutableLiveData;

    /**
     * Holds the string returned by view_video_complete, kept apart from the record holder so
     * observers can tell the two responses apart.
     */
    private MutableLiveData<String> finishMutableLiveData;

    /**
     * Each getter creates its holder on the first call and returns that same instance afterwards,
     * so an observer attached before a request still receives what the request posts; read the
     * fields only through these getters, since they are null until then.
     */
    public MutableLiveData<CourseData> getWorkBeanMutableLiveData() {
        if (workBeanMutableLiveData == null) {
            workBeanMutableLiveData = new MutableLiveData<>();
        }
        return workBeanMutableLiveData;
    }

    public MutableLiveData<CourseVideoData> getCourseVideoMutableLiveData() {
        if (courseVideoMutableLiveData == null) {
            courseVideoMutableLiveData = new MutableLiveData<>();
        }
        return courseVideoMutableLiveData;
    }

    public MutableLiveData<List<VideoList>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<String> getRecordMutableLiveData() {
        if (recordMutableLiveData == null) {
            recordMutableLiveData = new MutableLiveData<>();
        }
        return recordMutableLiveData;
    }

    public MutableLiveData<String> getFinishMutableLiveData() {
        if (finishMutableLiveData == null) {
            finishMutableLiveData = new MutableLiveData<>();
        }
        return finishMutableLiveData;
    }

    /*课程视频详情*/
    public void course_video_detail(long videoId) {
        // LinkedHashMap keeps keys in insertion order; the id becomes a string by concatenation,
        // so a videoId of 42 is sent as "42".
        Map<String, String> map = new LinkedHashMap<>();
        map.put("videoId", videoId + "");
        getApi().course_video_detail(map).compose(Transformer.<CourseVideoData>switchSchedulers()).subscribe(new DataObserverClient<CourseVideoData>(new RequestCallBack<CourseVideoData>() {
            @Override
            public void onNext(CourseVideoData response) {
                // postValue may be called off the main thread and delivers on it; if several
                // values are posted before delivery, observers see only the last one.
                getCourseVideoMutableLiveData().postValue(response);
            }

            // A failure posts nothing, so observers keep the last value they saw and get no signal
            // that this request failed.
            @Override
            public void onError(String response, String msg) {

            }
        }, false));
    }

    /*课程详情*/
    public void course_detail(long courseId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("courseId", courseId + "");
        // Same pipeline as course_video_detail, but the result lands in the holder returned by
        // getWorkBeanMutableLiveData.
        getApi().course_detail(map).compose(Transformer.<CourseData>switchSchedulers()).subscribe(new DataObserverClient<CourseData>(new RequestCallBack<CourseData>() {
            @Override
            public void onNext(CourseData response) {
                getWorkBeanMutableLiveData().postValue(response);
            }

            @Override
            public void onError(String response, String msg) {

            }
        }, false));
    }

    /*视频列表*/
    public void video_list(long courseId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("courseId", courseId + "");
        getApi().video_list(map).compose(Transformer.<List<VideoList>>switchSchedulers()).subscribe(new DataObserverClient<List<VideoList>>(new RequestCallBack<List<VideoList>>() {
            @Override
            public void onNext(List<VideoList> response) {
                // The list is posted as a single value; an empty list from the server is posted as
                // is and replaces any earlier list.
                getListMutableLiveData().postValue(response);
            }

            @Override
            public void onError(String response, String msg) {

            }
        }, false));
    }

    public void record_playback_duration(long videoId, String playbackDuration) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("videoId", videoId + "");
        // playbackDuration is sent exactly as the caller gives it, with no check or conversion.
        map.put("playbackDuration", playbackDuration);
        getApi().record_playback_duration(map).compose(Transformer.<String>switchSchedulers()).subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
            @Override
            public void onNext(String response) {
                getRecordMutableLiveData().postValue(response);
            }

            @Override
            public void onError(String response, String msg) {

            }
        }, false));
    }

    public void view_video_complete(long videoId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("videoId", videoId + "");
        getApi().view_video_complete(map).compose(Transformer.<String>switchSchedulers()).subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
            @Override
            public void onNext(String response) {
                getFinishMutableLiveData().postValue(response);
            }

            @Override
            public void onError(String response, String msg) {

            }
        }, false));
    }
}
