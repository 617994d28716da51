/*
 * Backs the course detail screen with network calls for a course, a course package, its series,
 * favorites, group info, enrollment and payment charges. Each public method builds an ordered map
 * of string parameters, sends it through getApi() with Transformer.switchSchedulers(), and hands
 * the result to one of the public LiveData fields, or, for favorites, to an EventBus event. No
 * method returns anything, so callers must observe the matching LiveData to get a result. Several
 * methods call the same endpoint and differ only in which LiveData they fill, so separate
 * observers can react to each kind of load without seeing each other's results. Most failures are
 * shown as a long toast with the server message.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.Charge;
import com.quanonor.app.bean.CourseCheck;
import com.quanonor.app.bean.CourseInfo;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.CourseSeries;
import com.quanonor.app.bean.EnrollmentOrder;
import com.quanonor.app.bean.EventStaticKey;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailViewModel extends BaseRefreshListViewModel {

    /**
     * These three fields carry the same CourseInfo type from the same course endpoint; which one
     * is filled depends on whether courseInfo, queryState or checkState made the call.
     */
    public MutableLiveData<CourseInfo> courseInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CourseInfo> queryLiveData = new MutableLiveData<>();
    public MutableLiveData<CourseInfo> checkLiveData = new MutableLiveData<>();
    /**
     * Filled by courseQQGroups, not by courseFavorite or cancelFavorite, which report only through
     * EventBus.
     */
    public MutableLiveData<String> courseFavoriteLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CourseSeries>> listMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<EnrollmentOrder> enrollmentOrderMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Charge> chargeMutableLiveData = new MutableLiveData<>();
    /**
     * Same split as the course fields: coursePackage, queryPackage and checkPackage each fill
     * their own field from one package endpoint.
     */
    public MutableLiveData<CoursePackage> coursePackageMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CoursePackage> queryPackageLiveData = new MutableLiveData<>();
    public MutableLiveData<CoursePackage> checkPackageLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CourseCheck>> chooseCourseLiveData = new MutableLiveData<>();

    /**
     * Loads a course by code into courseInfoMutableLiveData. On failure it posts null, so an
     * observer can stop waiting and treat the course as missing. queryState and checkState post
     * nothing on error.
     */
    public void courseInfo(String courseCode){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("courseCode",courseCode);
        getApi().course(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CourseInfo>(new RequestCallBack<CourseInfo>() {
                    @Override
                    public void onNext(CourseInfo courseInfo) {
                        // postValue hands the value to the main thread, so the callback may run on
                        // any thread. If two results are posted before the main thread runs,
                        // observers see only the last one.
                        courseInfoMutableLiveData.postValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        courseInfoMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Sends the same request as courseInfo but delivers to queryLiveData, so observers of the
     * first load are not triggered again. On error it only toasts, and the field keeps its
     * previous value.
     */
    public void queryState(String courseCode){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("courseCode",courseCode);
        getApi().course(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CourseInfo>(new RequestCallBack<CourseInfo>() {
                    @Override
                    public void onNext(CourseInfo courseInfo) {
                        queryLiveData.postValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Again the same course request, delivered to checkLiveData. Errors only toast and post
     * nothing.
     */
    public void checkState(String courseCode){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("courseCode",courseCode);
        getApi().course(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CourseInfo>(new RequestCallBack<CourseInfo>() {
                    @Override
                    public void onNext(CourseInfo courseInfo) {
                        checkLiveData.postValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Adds a favorite and reports the outcome on the default EventBus. The event carries
     * onCoursePageCollectChangeKey, the code, and true on success or false on failure, so
     * subscribers can update their display or roll it back.
     */
    public void courseFavorite(String code, String collectType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("code",code);
        params.put("collectType",collectType);
        getApi().courseFavorite(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCoursePageCollectChangeKey,code,true));
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        // Posting false after the toast lets a subscriber that already changed its
                        // UI undo that change.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCoursePageCollectChangeKey,code,false));
                    }
                },true));
    }

    /**
     * Mirror of courseFavorite for removing a favorite. It uses onCoursePageUnCollectChangeKey
     * with the same code and success flag, including false on error.
     */
    public void cancelFavorite(String code, String collectType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("code",code);
        params.put("collectType",collectType);
        getApi().cancelFavorite(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String str) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCoursePageUnCollectChangeKey,code,true));
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCoursePageUnCollectChangeKey,code,false));
                    }
                },true));
    }

    /**
     * Fetches a string for the course and posts it into courseFavoriteLiveData. Errors only toast.
     */
    public void courseQQGroups(String courseCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("courseCode",courseCode);
        getApi().courseQQGroups(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        courseFavoriteLiveData.postValue(s);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Posts the series list for the given id to listMutableLiveData. A failure toasts and leaves
     * the last posted list in place.
     */
    public void courseSeriesStatus(String id){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("id",id);
        getApi().courseSeriesStatus(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<CourseSeries>>(new RequestCallBack<List<CourseSeries>>() {
                    @Override
                    public void onNext(List<CourseSeries> courseInfo) {
                        listMutableLiveData.postValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Submits an enrollment with the course code, coupon id and fcodeId, and posts the returned
     * order to enrollmentOrderMutableLiveData.
     */
    public void enrollmentEnroll(String courseCode, String couponId,String fcodeId){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("courseCode",courseCode);
        params.put("couponId",couponId);
        params.put("fcodeId",fcodeId);
        getApi().enrollmentEnroll(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<EnrollmentOrder>(new RequestCallBack<EnrollmentOrder>() {
                    @Override
                    public void onNext(EnrollmentOrder enrollmentOrder) {
                        enrollmentOrderMutableLiveData.postValue(enrollmentOrder);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // Error codes 36 and 37 are the only ones that post null and replace the
                        // server message. 36 makes the toast name the coupon and 37 the F code as
                        // invalid, asking the user to choose again before ordering. Any other code
                        // shows the server message and posts nothing.
                        if("36".equals(errorCode) || "37".equals(errorCode)){
                            enrollmentOrderMutableLiveData.postValue(null);
                            ToastUtil.showToastLong(HBApplication.getInstance(), ("36".equals(errorCode)?"优惠券":"F码")+"无效，请重新选择后再下单");
                        }else {
                            ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        }
                    }
                },true));
    }

    /**
     * Requests a Charge for an order number, with payMethod fixed at "1" and platform at "3", and
     * posts it to chargeMutableLiveData.
     */
    public void pingpp(String orderNumber){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("orderNumber",orderNumber);
        params.put("payMethod","1");
        params.put("platform","3");
        getApi().pingpp(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<Charge>(new RequestCallBack<Charge>() {
                    @Override
                    public void onNext(Charge charge) {
                        chargeMutableLiveData.postValue(charge);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // A server message equal to the generic error text is replaced by a fixed
                        // toast saying this course cannot be paid in the app and must be paid on
                        // the website. The return keeps the raw message from also being shown.
                        if("发生错误".equals(message)){
                            ToastUtil.showToastLong(HBApplication.getInstance(), "该课程暂时无法使用APP支付\n请前往网站完成支付");
                            return;
                        }
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Loads a package by code. Like courseInfo, it posts null on failure so the observer always
     * gets an answer.
     */
    public void coursePackage(String code){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("code",code);
        getApi().coursePackage(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CoursePackage>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage cp) {
                        coursePackageMutableLiveData.postValue(cp);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        coursePackageMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }
    /**
     * Same package request delivered to queryPackageLiveData. Errors only toast.
     */
    public void queryPackage(String code){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("code",code);
        getApi().coursePackage(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CoursePackage>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage courseInfo) {
                        queryPackageLiveData.postValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }

    /**
     * Same package request delivered to checkPackageLiveData. Errors only toast.
     */
    public void checkPackage(String code){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("code",code);
        getApi().coursePackage(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CoursePackage>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage courseInfo) {
                        checkPackageLiveData.postValue(courseInfo);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }
    /**
     * Sends both seriesId and packageCode and posts the returned CourseCheck list to
     * chooseCourseLiveData. A failure toasts and posts nothing.
     */
    public void courseSeries(String seriesId, String packageCode){
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("seriesId",seriesId);
        params.put("packageCode",packageCode);
        getApi().courseSeries(params).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<List<CourseCheck>>(new RequestCallBack<List<CourseCheck>>() {
                    @Override
                    public void onNext(List<CourseCheck> list) {
                        chooseCourseLiveData.postValue(list);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                },true));
    }
}
