/*
 * Issues the order and course-package requests for the course screens and hands each result to the
 * screens through public LiveData fields. Every public method builds its request, runs it through
 * Transformer.switchSchedulers() and subscribes with a RequestCallBack. Its onNext posts the
 * response into the field chosen for that method, and its onError shows the server message as a
 * long toast. Some methods call the same endpoint but post to different fields, so a screen can
 * watch one lookup without reacting to another. The only state kept between calls is the last
 * value posted to each field.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.EnrollmentOrder;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.bean.OrderInfoList;
import com.quanonor.app.ui.discover.bean.req.ReqCoursePackageBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderModel extends BaseHBModel {
    /**
     * Every field here receives only successful responses; no onError in this class posts a value,
     * so after a failed request an observer keeps the last value it had.
     */
    public MutableLiveData<OrderInfoList> orderInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> orderMutableLiveData = new MutableLiveData<>();
    /**
     * Filled from the same orderNum endpoint as orderMutableLiveData, but only by orderNumCheck,
     * so a status check stays apart from the detail load.
     */
    public MutableLiveData<OrderInfo> checkLiveData = new MutableLiveData<>();
    /**
     * Carries the raw string returned by a successful cancel.
     */
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<EnrollmentOrder> enrollmentOrderMutableLiveData = new MutableLiveData<>();
    /**
     * queryPackageLiveData and coursePackageLiveData both come from the coursePackage endpoint,
     * filled by queryPackage and coursePackage respectively.
     */
    public MutableLiveData<CoursePackage> queryPackageLiveData = new MutableLiveData<>();
    public MutableLiveData<CoursePackage> coursePackageLiveData = new MutableLiveData<>();


    /**
     * Loads one page of orders filtered by status; all three strings are sent exactly as given, so
     * the caller formats the page number and size.
     */
    public void orderList(String status, String pageNumber, String pageSize) {
        // LinkedHashMap keeps the insertion order status, pageNumber, code, pageSize whenever the
        // map is iterated.
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("status", status);
        attribute.put("pageNumber", pageNumber);
        // The code key is always sent for this request but left blank.
        attribute.put("code", "");
        attribute.put("pageSize", pageSize);
        getApi().orderList(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<OrderInfoList>() {
                    @Override
                    public void onNext(OrderInfoList resp) {
                        // postValue hands the value to the main thread, so it can be called from
                        // any thread; if two pages arrive before the main thread runs, observers
                        // see only the later one.
                        orderInfoMutableLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A failure only shows the toast and posts nothing, so an observer of
                        // orderInfoMutableLiveData gets no value for a failed page.
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    public void orderNum(String orderNumber) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("orderNumber", orderNumber);
        getApi().orderNum(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo resp) {
                        orderMutableLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * Same request as orderNum, but the result goes to checkLiveData, so observers of the order
     * details are not triggered by a check.
     */
    public void orderNumCheck(String orderNumber) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("orderNumber",orderNumber);
        getApi().orderNum(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo resp) {
                        checkLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    public void cancel(String orderNumber) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("orderNumber", orderNumber);
        getApi().cancel(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String resp) {
                        // The refresh event is posted before the LiveData update, so any EventBus
                        // subscriber for onOrderRefresh learns of the successful cancel first.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh,"1"));
                        stringMutableLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }



    /**
     * Submits a course-package enrolment from a prepared request bean and posts the returned
     * EnrollmentOrder.
     */
    public void coursePackageEnrol(ReqCoursePackageBean reqCoursePackage) {
        getApi().coursePackageEnrol(reqCoursePackage)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<EnrollmentOrder>() {
                    @Override
                    public void onNext(EnrollmentOrder resp) {
                        enrollmentOrderMutableLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Error codes "36" and "37" replace the server message with a fixed one:
                        // "36" names the coupon and "37" the F code as invalid and asks the user
                        // to choose again before ordering; any other code falls through to the
                        // server message.
                        if ("36".equals(code) || "37".equals(code)) {
                            String s = "36".equals(code) ? "优惠券" : "F码";
                            ToastUtil.showToastLong(HBApplication.getInstance(), s + "无效，请重新选择后再下单");
                            return;
                        }
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * Looks up a package by code and posts it to coursePackageLiveData; queryPackage calls the
     * same endpoint but posts to queryPackageLiveData instead.
     */
    public void coursePackage(String code) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("code", code);
        getApi().coursePackage(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage resp) {
                        coursePackageLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));

    }

    public void queryPackage(String code) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("code", code);
        getApi().coursePackage(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage resp) {
                        queryPackageLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }
}
