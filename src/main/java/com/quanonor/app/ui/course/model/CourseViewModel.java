/*
 * Supplies the course list screen: paged course lists, banners, recently browsed courses, banner
 * view reports, lookups of a course or package by code, and a homework update time. Each request
 * goes through getApi() with Transformer.switchSchedulers() and lands in one of the public
 * LiveData fields. loadData and taskLoadData share responseData, and courseInfo and coursePackage
 * share courseInfoMutableLiveData. An observer of either shared field sees whichever request
 * answered last and cannot tell which method produced it. Banner, browse, report and update-time
 * failures are silent, while list and lookup failures toast.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.BannerBean;
import com.quanonor.app.bean.CourseDataRep;
import com.quanonor.app.bean.CourseInfo;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.ModifiedTime;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

public class CourseViewModel extends BaseRefreshListViewModel {

    /**
     * Holds the latest page from loadData or taskLoadData, or null after a failed page load. An
     * observer can use that null to end a refresh without adding items.
     */
    public MutableLiveData<CourseDataRep> responseData = new MutableLiveData<>();
    public MutableLiveData<List<BannerBean>> bannerBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CourseListBean>> courseBrowsesLiveData = new MutableLiveData<>();
    /**
     * Carries only a code string, taken from whichever of courseInfo or coursePackage succeeded.
     */
    public MutableLiveData<String> courseInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ModifiedTime> updateTimeStringLiveData = new MutableLiveData<>();

    /**
     * Requests one page of courses, sending pageNumber as text with a fixed page size of 5. For
     * example, page 3 sends "3" and "5".
     */
    public void loadData(int pageNumber){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("pageNumber",pageNumber+"");
        params.put("pageSize","5");
        getApi().coursePage(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CourseDataRep>(new RequestCallBack<CourseDataRep>() {
                    @Override
                    public void onNext(CourseDataRep courseInfo) {
                        // Unlike postValue elsewhere in this class, setValue must run on the main
                        // thread, where it delivers every page at once without merging. This
                        // callback therefore has to be delivered on the main thread.
                        responseData.setValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        // Setting null after the toast lets the list observer tell a failed page
                        // apart from one that is still loading.
                        responseData.setValue(null);
                    }
                },true));
    }

    /**
     * Same paging as loadData with a page size of 5, but against the homework courses endpoint,
     * writing into the same responseData.
     */
    public void taskLoadData(int pageNumber){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("pageNumber",pageNumber+"");
        params.put("pageSize","5");
        getApi().my_homework_courses(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CourseDataRep>(new RequestCallBack<CourseDataRep>() {
                    @Override
                    public void onNext(CourseDataRep courseInfo) {
                        responseData.setValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        responseData.setValue(null);
                    }
                },true));
    }

    /**
     * Posts the banner list. Failures are ignored, so the field keeps its previous list or stays
     * unset.
     */
    public void bannerList(){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        getApi().bannerList(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<BannerBean>>(new RequestCallBack<List<BannerBean>>() {
                    @Override
                    public void onNext(List<BannerBean> list) {
                        bannerBeanMutableLiveData.postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                },true));
    }
    /**
     * Asks for recently browsed courses with num fixed at "8" and posts the list. Errors are
     * ignored.
     */
    public void courseBrowses(){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("num","8");
        getApi().courseBrowses(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<CourseListBean>>(new RequestCallBack<List<CourseListBean>>() {
                    @Override
                    public void onNext(List<CourseListBean> list) {
                        courseBrowsesLiveData.postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                },true));
    }

    /**
     * Reports a view of one banner by id. Both callbacks are empty, so the response and any
     * failure are ignored.
     */
    public void report_course_banner_page_view(String id){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("id",""+id);
        getApi().report_course_banner_page_view(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<CourseListBean>>(new RequestCallBack<List<CourseListBean>>() {
                    @Override
                    public void onNext(List<CourseListBean> list) {
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                },true));
    }


    /**
     * Looks up a course code and posts only the code from the response, not the whole CourseInfo.
     * Any error, whatever its code, shows a fixed toast saying the course code is wrong and no
     * matching course was found.
     */
    public void courseInfo(String courseCode){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("courseCode",courseCode);
        getApi().course(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CourseInfo>(new RequestCallBack<CourseInfo>() {
                    @Override
                    public void onNext(CourseInfo courseInfo) {
                        courseInfoMutableLiveData.postValue(courseInfo.getCode());
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), "课程代码错误\n未找到相关课程");
                    }
                },true));
    }

    /**
     * Does the same lookup for a package code and posts into the same courseInfoMutableLiveData,
     * so the observer receives a code from either lookup the same way. It shares the same fixed
     * toast on error.
     */
    public void coursePackage(String code){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("code",code);
        getApi().coursePackage(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CoursePackage>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage cp) {
                        courseInfoMutableLiveData.postValue(cp.getCode());
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), "课程代码错误\n未找到相关课程");
                    }
                },true));
    }

    /**
     * Fetches the homework update time with no parameters and posts the ModifiedTime. Failures are
     * silent and leave the previous value.
     */
    public void my_homework_update_time(){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        getApi().my_homework_update_time(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<ModifiedTime>(new RequestCallBack<ModifiedTime>() {
                    @Override
                    public void onNext(ModifiedTime time) {
                        updateTimeStringLiveData.postValue(time);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                },true));
    }
}
