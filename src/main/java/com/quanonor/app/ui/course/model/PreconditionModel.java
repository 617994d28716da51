/*
 * Fetches course-package data and a certificate token for a course screen and publishes the
 * results through two LiveData fields. courseInfoPackage and coursePackage call different
 * endpoints, one keyed by courseCode and one by code, but both post into the same field. An
 * observer therefore cannot tell which call produced a value. On failure both package calls post
 * null before toasting, while the certificate call only toasts.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.HouboToken;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreconditionModel extends BaseHBModel {
    /**
     * Holds the last package from either lookup, or null after a failed one, so observers must
     * check for null.
     */
    public MutableLiveData<CoursePackage> courseInfoCoursePackageMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<HouboToken> houboTokenMutableLiveData = new MutableLiveData<>();

    public void courseInfoPackage(String courseCode) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("courseCode", courseCode);
        getApi().courseInfoPackage(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage resp) {
                        courseInfoCoursePackageMutableLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Posting null tells the observer that the lookup ended without data,
                        // rather than leaving it with no update.
                        courseInfoCoursePackageMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

    /**
     * Same handling as courseInfoPackage, including null on error, but the lookup key is sent as
     * code.
     */
    public void coursePackage(String code) {
        Map<String, String> attribute = new LinkedHashMap();
        attribute.put("code", code);
        getApi().coursePackage(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CoursePackage>() {
                    @Override
                    public void onNext(CoursePackage resp) {
                        courseInfoCoursePackageMutableLiveData.postValue(resp);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        courseInfoCoursePackageMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }


    /**
     * Requests the token with an empty parameter map; a failure posts nothing, so observers of
     * houboTokenMutableLiveData receive a value only when a call succeeds.
     */
    public void get_houbo_certificate(){
        Map<String, String> attribute = new LinkedHashMap();
        getApi().get_houbo_certificate(attribute)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<HouboToken>() {
                    @Override
                    public void onNext(HouboToken resp) {
                        houboTokenMutableLiveData.postValue(resp);
                    }
                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                    }
                }, true));
    }

}
