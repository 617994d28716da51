/*
 * Bridge whose annotated methods are callable from page JavaScript. They post EventBus events for
 * coupon, F-code and binding choices, log analytics, forward payment data to an optional callback,
 * open native course or binding screens and finish the host, save an image after a dialog, and
 * start a payment. The constructor creates a course view model and observes its charge LiveData on
 * the host activity. As a result, pingpp leads through the model's request to Pingpp.createPayment
 * with the returned charge. JavaScript calls arrive on a WebView background thread, and the UI
 * work here is posted with runOnUiThread.
 */
package com.quanonor.app.ui.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.Charge;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.ui.bind.BindStartActivity;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.course.CoursePackageDetailActivity;
import com.quanonor.app.ui.course.model.CourseDetailViewModel;
import com.quanonor.app.util.MobUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.GlideClient;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.ItemBean;
import com.hb.hblib.widget.dialog.MultipleDialog;
import com.lzy.imagepicker.util.BitmapUtil;
import com.pingplusplus.android.Pingpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebInterface {
    /**
     * Host activity. It is the lifecycle owner for the charge observer, starts native screens,
     * shows the loading dialog and is finished after navigation.
     */
    private BaseActivity mContext;
    private OnAttendanceCallBack onAttendanceCallBack;
    /**
     * A fresh view model is built for each bridge, and its charge LiveData drives the payment flow
     * started by pingpp.
     */
    CourseDetailViewModel model;

    public WebInterface(BaseActivity mContext) {
        this.mContext = mContext;
        model = new CourseDetailViewModel();
        // The observer is bound to the host lifecycle, so charges are delivered only while the
        // activity is at least started, and the observer is removed when the activity is
        // destroyed.
        model.chargeMutableLiveData.observe(mContext, new Observer<Charge>() {
            @Override
            public void onChanged(Charge charge) {
                // Passes the charge string from the model to Ping++ to start the payment, using
                // the host activity as context.
                Pingpp.createPayment(WebInterface.this.mContext, charge.getCharge());
            }
        });
    }

    @android.webkit.JavascriptInterface
    public void getContact() {
    }

    @android.webkit.JavascriptInterface
    public void onload() {

    }

    /**
     * 选择优惠券
     */
    @android.webkit.JavascriptInterface
    public void setCouponsId(String value) {
        Log.e("RENJIE", "setCouponsId:" + value);
        // Subscribers receive the chosen coupon value under the onWebChooseCoupons key; nothing is
        // returned to the page.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onWebChooseCoupons, value, true));
    }

    /**
     * 选择FCode
     */
    @android.webkit.JavascriptInterface
    public void setFCodeId(String value) {
        Log.e("RENJIE", "setFCodeId");
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onWebChooseFCode, value, true));
    }

    /**
     * 请求优惠券数据
     */
    @android.webkit.JavascriptInterface
    public void getCouponDatas(String value) {
        Log.e("RENJIE", "getCouponDatas:" + value);
        // The incoming value is only logged; the posted event carries an empty string.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onWebGetCouponDatas, "", true));
    }

    /**
     * 绑定cctalk
     */
    @android.webkit.JavascriptInterface
    public void bindCCTalk() {
        Log.e("RENJIE", "bindCCTalk");
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onWebBindCCTalk, "", true));
    }


    @android.webkit.JavascriptInterface
    public void payMob(String LessonId, String LessonType, String OrderId, String Platform) {
        Log.e("RENJIE", "payMob:" + LessonId + "==" + LessonType + "==" + OrderId + "==" + Platform);
        Map<String, String> map = new HashMap<>();
        map.put("LessonId", LessonId);
        map.put("LessonType", LessonType);
        map.put("OrderId", OrderId);
        map.put("Platform", Platform);
        // The four page-supplied fields are sent as one analytics event under keys matching the
        // argument names; null arguments are stored as null, since HashMap accepts them.
        MobUtil.mob("App_Lesson_Payment_Click", map);
    }

    @android.webkit.JavascriptInterface
    public void taiwanPay(String data) {
        // The payment data is dropped with no message when no callback has been set through
        // setOnAttendanceCallBack.
        if (onAttendanceCallBack != null) {
            onAttendanceCallBack.taiwanPay(data);
        }
    }

    /**
     * 设置付款状态
     */
    @android.webkit.JavascriptInterface
    public void setPayStage(String data) {
        if (onAttendanceCallBack != null) {
            onAttendanceCallBack.payStage(data);
        }
    }

    /**
     * 查看课程详情或课程包详情
     */
    @android.webkit.JavascriptInterface
    public void openCourseDetailActivity(String courseId) {
        // Ids beginning with PKG open the package detail screen and any other id opens the single
        // course screen; for example, "PKG12" opens a package and "12" opens a course. The host is
        // finished afterwards, so going back skips this page.
        if (courseId.startsWith("PKG")) {
            CoursePackageDetailActivity.openActivity(mContext, courseId);
        } else {
            CourseDetailActivity.openActivity(mContext, courseId);
        }
        mContext.finish();
    }

    @android.webkit.JavascriptInterface
    public void saveBitmap(String url) {
        // The dialog, Glide request and toasts use the foreground activity from AppManager, while
        // the host only supplies the UI thread.
        Activity activity = AppManager.getInstance().currentActivity();
        List<ItemBean> dataList = new ArrayList<>();
        // The value "1" of this single item is what the switch below matches.
        dataList.add(new ItemBean("保存图片", "1", R.color.color_f12e32));
        mContext.runOnUiThread(() -> new MultipleDialog.Builder(activity).setCancelable(true)
                .setCanceledOnTouchOutside(true).
                        setData(dataList).setMaxSelectCount(1).
                        setPositiveButton("取消", selected -> {
                            if (selected == null || selected.isEmpty()) {
                                return;
                            }
                            MultipleDialog.MultipleImpl multipleImpl = selected.get(0);
                            String value = multipleImpl.value();
                            switch (value) {
                                case "1":
                                    // Urls that GlideClient recognises are wrapped as GlideUrl
                                    // before loading; all others load as plain strings.
                                    GlideApp.with(activity).asBitmap()
                                            .load(GlideClient.isGlideUrl(url) ? GlideClient.getGlideUrl(url) : url)
                                            .into(new CustomTarget<Bitmap>() {

                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    String filePath = BitmapUtil.saveViewPic(activity, resource);
                                                    // An empty path from saveViewPic shows no message;
                                                    // only a failed load shows the failure toast.
                                                    if (!TextUtils.isEmpty(filePath)) {
                                                        ToastUtil.showToastLong(activity, "保存成功");
                                                    }
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    ToastUtil.showToastLong(activity, "保存失败");
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }
                                            });
                                    break;
                            }
                        })
                .show());
    }

    @android.webkit.JavascriptInterface
    public void openBrowser(String url) {
    }

    @android.webkit.JavascriptInterface
    public void pingpp(String orderId) {
        Log.e("RENJIE", "pingpp");
        // Null or empty order ids are ignored. Otherwise a loading dialog appears and the model
        // requests a charge, which reaches the observer set up in the constructor.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        mContext.showDialog();
        model.pingpp(orderId);
    }

    @android.webkit.JavascriptInterface
    public void bindHouBo(String classId, String studentName, String studentCode){
        // Binding requires a class id, while the name and code may be empty. The bind screen
        // starts from the foreground activity, and the host is then finished.
        if (TextUtils.isEmpty(classId)) {
            return;
        }
        Activity activity = AppManager.getInstance().currentActivity();
        BindStartActivity.openActivity(activity, classId, studentName, studentCode);
        mContext.finish();
    }

    /**
     * 吐司
     */
    @android.webkit.JavascriptInterface
    public void toast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Uses the application instance as context, so the toast does not depend on the host
        // activity.
        ToastUtil.showToastLong(HBApplication.getInstance(), message);
    }

    /**
     * 打开原生界面
     * type 为 1 时打开课程详情界面
     *
     * @param type 界面类型
     * @param id   课程ID
     */
    @android.webkit.JavascriptInterface
    public void openActivity(String type, String id) {
        Log.e("RENJIE", "openActivity:type:" + type);
        // Only type "1" is acted on; every other type is logged and ignored.
        if ("1".equals(type)) {
            CourseDetailActivity.openActivity(mContext, id);
            mContext.finish();
        }
    }

    @android.webkit.JavascriptInterface
    public void goBack() {
        mContext.runOnUiThread(() -> {
            // Tells subscribers to refresh orders before the host closes.
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
            mContext.finish();
        });
    }


    @android.webkit.JavascriptInterface
    public void enrollmentPerform() {
        mContext.runOnUiThread(() -> {
            mContext.finish();
        });
    }


    public void setOnAttendanceCallBack(OnAttendanceCallBack onAttendanceCallBack) {
        this.onAttendanceCallBack = onAttendanceCallBack;
    }

    /**
     * Implemented by the host screen to receive the payment stage and payment data strings exactly
     * as the page sent them.
     */
    public interface OnAttendanceCallBack {
        void payStage(String payStage);

        void taiwanPay(String fCode);
    }
}
