/*
 * Shows a confirmation screen for enrolling in a course package. It reloads the package through
 * the view model, draws its header, enrollment dates and deposit, and builds one row per selected
 * course with a coupon choice. The rows add up list price, coupon savings and the package discount
 * to give the amount due. The course selections (courseChecks) are carried over onto each freshly
 * loaded package object, and reqCoursePackageBean keeps one entry per course with its coupon and
 * code id for submission. Pressing submit re-queries the package, and its enroll status decides
 * whether to enroll, send the user to identity verification, or only relabel the button. Coupon
 * choices return from a web page through EventBus and trigger a recalculation, and a created order
 * opens the payment page and closes this screen.
 */
package com.quanonor.app.ui.course.enroll;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseCheck;
import com.quanonor.app.bean.CourseCoupons;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.EnrollmentOrder;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityErollmentPackageBinding;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.course.model.OrderModel;
import com.quanonor.app.ui.discover.bean.req.ReqCoursePackageBean;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NoDoubleClickListener;
import com.blankj.utilcode.util.GsonUtils;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.BigDecimalUtil;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnrollmentPackageActivity extends BaseActivity<OrderModel, ActivityErollmentPackageBinding> {

    /**
     * Package being confirmed. Each loaded copy replaces it, and the course selections of the
     * replaced object are copied onto the new one.
     */
    CoursePackage courseInfo;
    /**
     * Enrollment request, created once in initData and filled by mathPrice. It is reused across
     * recalculations, so coupon assignments of other courses stay visible while coupons are
     * filtered.
     */
    ReqCoursePackageBean reqCoursePackageBean;
    String fCodeId = "";
    /**
     * Coupon id last reported by the coupon web page. An empty value or "0" means the user chose
     * no coupon.
     */
    String couponsId = "";
    /**
     * Id of the course whose coupon chooser was opened last; onEventMainThread applies the
     * returned coupon to this course.
     */
    String chooseCourseId = "";
    /**
     * Set by mathPrice. It becomes false when the amount left to pay is zero or less, and the
     * submit button then refuses to proceed.
     */
    boolean isCanPay = true;

    /**
     * The package travels as an intent extra and is read back with getSerializableExtra in
     * onResume.
     */
    public static void openActivity(Context context, CoursePackage courseInfo) {
        Intent intent = new Intent(context, EnrollmentPackageActivity.class);
        intent.putExtra("courseInfo", courseInfo);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_erollment_package;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy, so coupon choices from the web page reach
        // onEventMainThread while the screen exists.
        EventBus.getDefault().register(this);
        initBack(binding.back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-reads the package from the intent and requests fresh data, so the screen
        // is redrawn after returning from any other page.
        courseInfo = (CoursePackage) getIntent().getSerializableExtra("courseInfo");
        if (courseInfo == null) {
            onBackPressed();
            return;
        }
        // The result arrives in coursePackageLiveData, whose observer in initData redraws
        // everything.
        viewModel.coursePackage(courseInfo.getCode());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        reqCoursePackageBean = new ReqCoursePackageBean();
        reqCoursePackageBean.setCourses(new ArrayList<>());
        viewModel.coursePackageLiveData.observe(this, new Observer<CoursePackage>() {
            @Override
            public void onChanged(CoursePackage course) {
                // The code is read from the old object before courseInfo is replaced.
                reqCoursePackageBean.setCoursePackageCode(courseInfo.getCode());
                // The loaded package does not carry the user's course selections, so the list is
                // copied from the object being replaced and set on the new one.
                List<CourseCheck> lists = new ArrayList<>(courseInfo.getCourseChecks());
                courseInfo = course;
                courseInfo.setCourseChecks(lists);
                disposeView();
                // Both flags are false, so this only labels the button or shows a status toast
                // without enrolling. Statuses 6, 7 and 8 still close the screen.
                setSubmitAction(false, false);
            }
        });
        // Submitting does not enroll directly. It re-fetches the package and lets the queryPackage
        // observer decide, based on the latest enroll status.
        binding.submit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentPackageActivity.this)) {
                    ToastUtil.showToastLong(EnrollmentPackageActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if(!isCanPay){
                    showToast("价格异常\n课程暂时无法完成支付");
                    return;
                }
                showDialog();
                // The answer comes back in queryPackageLiveData, and that observer dismisses the
                // dialog.
                viewModel.queryPackage(courseInfo.getCode());
            }
        });
        // Receives the order created by coursePackageEnrol in setSubmitAction.
        viewModel.enrollmentOrderMutableLiveData.observe(this, new Observer<EnrollmentOrder>() {
            @Override
            public void onChanged(EnrollmentOrder order) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentPackageActivity.this)) {
                    ToastUtil.showToastLong(EnrollmentPackageActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // Lets other screens refresh course state and order lists before this one closes.
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseSateChange));
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
                // The payment page receives the order's pay stage, the order number and the login
                // access token as query parameters.
                WebActivity.openActivity(EnrollmentPackageActivity.this, "支付", "https://h5.lessons.example/payindex" +
                        "?appPayStage=" + order.getPayStage() +
                        "&orderNumber=" + order.getOrderNumber() +
                        "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() +
                        "&ClientDeviceType=android" +
                        "&ClientVersion=V3.9.0");
                // Closes the confirmation screen once the payment page is opened.
                finish();
            }
        });
        viewModel.queryPackageLiveData.observe(this, new Observer<CoursePackage>() {
            @Override
            public void onChanged(CoursePackage course) {
                List<CourseCheck> lists = new ArrayList<>(courseInfo.getCourseChecks());
                // isSame is true only when the status did not change since the screen last showed
                // it. Only then does setSubmitAction act (enroll or open verification). A changed
                // status only relabels the button, so the user sees the new state first.
                boolean isSame = courseInfo.getEnrollStatus() == course.getEnrollStatus();
                courseInfo = course;
                courseInfo.setCourseChecks(lists);
                dismissDialog();
                if(courseInfo == null){
                    onBackPressed();
                    return;
                }
                disposeView();
                // isClick is true, so statuses 4, 5 and 10 also show a hint toast when the status
                // has changed.
                setSubmitAction(isSame, true);
            }
        });
    }

    /**
     * Starts with the button disabled and re-enables it only for statuses 4, 5 and 10. Statuses 6,
     * 7 and 8 close the screen. An unlisted status leaves the button disabled with the label
     * disposeView set.
     */
    private void setSubmitAction(boolean isSame, boolean isClick) {
        binding.submit.setEnabled(false);
        switch (courseInfo.getEnrollStatus()) {
            case 0:
                binding.submit.setText("报名未开始");
                showToast("报名未开始");
                break;
            case 1:
                binding.submit.setText("名额已满");
                showToast("名额已满");
                break;
            case 9:
            case 3:
                binding.submit.setText("报名结束");
                showToast("报名结束");
                break;
            case 6:
            case 7:
                showToast("继续完成报名步骤");
                finish();
                break;
            case 2:
                binding.submit.setText("报名暂停");
                showToast("报名暂停");
                break;
            case 4:
            case 5:
                binding.submit.setEnabled(true);
                // Reached only from a submit press with an unchanged status. It logs the click
                // event and then enrolls with the request mathPrice built; the order arrives in
                // enrollmentOrderMutableLiveData.
                if (isSame) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                        ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                        return;
                    }
                    Map<String, String> midParams = new HashMap<>();
                    midParams.put("UserId", "" + LoginBiz.getInstance().getUserId());
                    midParams.put("LessonId", "" + courseInfo.getCode());
                    midParams.put("LessonType", "课程包");
                    MobUtil.mob("App_Lesson_Order_Confirm_Click", midParams);

                    viewModel.coursePackageEnrol(reqCoursePackageBean);
                } else {
                    if (isClick) {
                        showToast("确认订单");
                    }
                    // Relies on the deposit section's visibility, which disposeView sets, so
                    // disposeView must run before this, as both observers ensure.
                    if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                        binding.submit.setText("确认订单 支付定金");
                    } else if (courseInfo.getPayStage() == 1) {
                        binding.submit.setText("确认订单");
                    }
                }
                break;
            case 8:
                binding.submit.setText("报名成功");
                finish();
                break;
            case 10:
                binding.submit.setEnabled(true);
                // With an unchanged status, opens the verification questions and leaves the button
                // enabled for a later retry.
                if (isSame) {
                    AuthQuestionActivity.openActivity(this);
                } else {
                    if (isClick) {
                        showToast("需完成实名认证");
                    }
                    binding.submit.setText("前往认证");
                }
                break;
            case 11:
                binding.submit.setText("无法报名");
                showToast("无法报名");
                break;
        }
    }

    /**
     * Fills the header from courseInfo and then recalculates prices. A positive deposit, for
     * example "200", shows the deposit section and switches the button and hint to the deposit
     * wording; "0" hides it. parseDouble throws on a null or non-numeric deposit string.
     */
    public void disposeView() {
        ImageLoader.getInstance().displayImagePlaceholder(this, courseInfo.getBannerCompressedImages().getCb1().getFilePath(), binding.icCover);
        binding.unit.setText(courseInfo.getCurrency());
        binding.unit2.setText(courseInfo.getCurrency());
        binding.unit3.setText(courseInfo.getCurrency());
        binding.unit8.setText(courseInfo.getCurrency());
        binding.unit4.setText(courseInfo.getCurrency());
        binding.unit5.setText(courseInfo.getCurrency());
        binding.unit6.setText(courseInfo.getCurrency());
        binding.unit7.setText(courseInfo.getCurrency());
        binding.title1.setText(courseInfo.getSeriesName());
        binding.title2.setText(courseInfo.getName());
        // Only the exact string "0" hides the discount rows; any other rate value shows them.
        binding.hint3.setVisibility("0".equals(courseInfo.getDiscountRate()) ? View.GONE : View.VISIBLE);
        binding.unit3.setVisibility("0".equals(courseInfo.getDiscountRate()) ? View.GONE : View.VISIBLE);
        binding.couponsEndPrice.setVisibility("0".equals(courseInfo.getDiscountRate()) ? View.GONE : View.VISIBLE);
        // Times are in seconds and are multiplied by 1000 for the date formatter. A start of 0
        // shows the predicted start text, and an end of 0 shows only the start date.
        if (courseInfo.getEnrollStartTime() == 0) {
            binding.time1.setText("报名时间：" + courseInfo.getPredEnrollStartTime());
        } else if (courseInfo.getEnrollEndTime() == 0) {
            binding.time1.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollStartTime() * 1000) + "开始报名");
        } else {
            binding.time1.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollStartTime() * 1000) + " 至 " + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollEndTime() * 1000));
        }
        binding.layoutDeposit.setVisibility(Double.parseDouble(courseInfo.getDeposit()) > 0 ? View.VISIBLE : View.GONE);
        binding.submit.setText(Double.parseDouble(courseInfo.getDeposit()) > 0 ? "确认订单 支付定金" : "确认订单");
        binding.hint5.setText(Double.parseDouble(courseInfo.getDeposit()) > 0 ? "应付定金：" : "应付总额：");
        binding.priceOrder.setText(courseInfo.getDeposit());
        // Provisional value; mathPrice overwrites priceEnd when the deposit section is visible.
        binding.priceEnd.setText(courseInfo.getBalance());
        mathPrice();
    }

    /**
     * Rebuilds every course row from scratch and keeps three running string sums: list prices,
     * applied coupon amounts, and a discount amount. The discount is derived via mulAndDiv from
     * each course's price less its coupon, the package discount rate and "100". It also inserts or
     * updates each course's entry in reqCoursePackageBean, so it must run before submitting.
     */
    public synchronized void mathPrice() {
        binding.layoutContent.removeAllViews();
        String totalrice = "0";
        String couponsSumrice = "0";
        String discountRice = "0";
        for (int i = 0; i < courseInfo.getCourseChecks().size(); i++) {
            ReqCoursePackageBean.CourseChildBean req = new ReqCoursePackageBean.CourseChildBean();
            CourseCheck courseCheck = courseInfo.getCourseChecks().get(i);
            req.setCoursePackageCode(courseInfo.getCode());
            req.setCourseId(courseCheck.getId());
            View view = LayoutInflater.from(this).inflate(R.layout.item_course_confirm, null);
            ImageView imageView = view.findViewById(R.id.item_cover);
            TextView textView1 = view.findViewById(R.id.item_title1);
            TextView textView2 = view.findViewById(R.id.item_price_old);
            TextView textView3 = view.findViewById(R.id.item_unit1);
            TextView textView4 = view.findViewById(R.id.item_title2);
            TextView tvHint = view.findViewById(R.id.coupons_hint);
            TextView tvChoose = view.findViewById(R.id.choose);
            textView2.setText(courseCheck.getPrice());
            textView1.setText(courseCheck.getName());
            textView4.setText(courseCheck.getSeriesName());
            textView3.setText(courseInfo.getCurrency());
            ImageLoader.getInstance().displayImagePlaceholder(this, courseCheck.getSmallPicture(), imageView);
            // Sums list prices; with courses at 300 and 200 the total becomes 500.
            totalrice = BigDecimalUtil.add(courseCheck.getPrice(), totalrice);

            // Filtering works on a copy of the list, but the coupon objects are shared, so
            // setCheck below marks the course's own coupons.
            List<CourseCoupons> coupons = new ArrayList<>(courseCheck.getCoupons());
            List<CourseCoupons> couponsNew = new ArrayList<>();
            if (coupons.size() > 0) {
                // Leave out coupons already applied to another course of the package
                for (int b = 0; b < coupons.size(); b++) {
                    boolean isW = false;
                    // A coupon is dropped when an entry for a different course already holds its
                    // id. On the first run the request list is empty, so nothing is dropped.
                    for (int a = 0; a < reqCoursePackageBean.getCourses().size(); a++) {
                        if (reqCoursePackageBean.getCourses().get(a).getCouponId().equals("" + coupons.get(b).getId())) {
                            if (!reqCoursePackageBean.getCourses().get(a).getCourseId().equals("" + courseCheck.getId())) {
                                isW = true;
                            }
                        }
                    }
                    if (!isW) {
                        couponsNew.add(coupons.get(b));
                    }
                }
                coupons.clear();
                coupons.addAll(couponsNew);
                if (coupons.size() > 0) {
                    // Defaults to the first remaining coupon, but the last checked one wins.
                    // isFirst records whether the chosen coupon sits at index 0, and only then is
                    // the hint shown.
                    CourseCoupons couponChoose = coupons.get(0);
                    boolean isFirst = true;
                    for (int y = 0; y < coupons.size(); y++) {
                        if (coupons.get(y).isCheck()) {
                            isFirst = y == 0 ? true : false;
                            couponChoose = coupons.get(y);
                        }
                    }
                    // Set when the user picked no coupon on the web page. The row says coupons are
                    // available, the entry's coupon is cleared and the discount applies to the
                    // full price.
                    if (courseCheck.isCouponsBan()) {
                        tvChoose.setText("有可用券");
                        tvChoose.setTextColor(Color.parseColor("#ffffff"));
                        tvHint.setVisibility(View.GONE);
                        req.setCouponId("");
                        discountRice = BigDecimalUtil.add(BigDecimalUtil.mulAndDiv(BigDecimalUtil.sub(courseCheck.getPrice(), "0"), courseInfo.getDiscountRate(), "100"), discountRice);
                    } else {
                        // Marking the chosen coupon checked makes later recalculations pick the
                        // same one.
                        couponChoose.setCheck(true);
                        tvChoose.setText("-" + couponChoose.getConcessions() + couponChoose.getCurrency());
                        tvChoose.setTextColor(Color.parseColor("#ffffff"));
                        tvHint.setVisibility(isFirst ? View.VISIBLE : View.GONE);
                        couponsSumrice = BigDecimalUtil.add(couponChoose.getConcessions(), couponsSumrice);
                        discountRice = BigDecimalUtil.add(BigDecimalUtil.mulAndDiv(BigDecimalUtil.sub(courseCheck.getPrice(), couponChoose.getConcessions()), courseInfo.getDiscountRate(), "100"), discountRice);
                        req.setCouponId("" + couponChoose.getId());
                    }
                } else {
                    tvChoose.setText("无可用券");
                    tvChoose.setTextColor(Color.parseColor("#797979"));
                    tvHint.setVisibility(View.GONE);
                    req.setCouponId("");
                    discountRice = BigDecimalUtil.add(BigDecimalUtil.mulAndDiv(BigDecimalUtil.sub(courseCheck.getPrice(), "0"), courseInfo.getDiscountRate(), "100"), discountRice);
                }
            } else {
                tvChoose.setText("无可用券");
                tvChoose.setTextColor(Color.parseColor("#797979"));
                tvHint.setVisibility(View.GONE);
                req.setCouponId("");
                discountRice = BigDecimalUtil.add(BigDecimalUtil.mulAndDiv(BigDecimalUtil.sub(courseCheck.getPrice(), "0"), courseInfo.getDiscountRate(), "100"), discountRice);
            }

            // A code id is attached only when the course has codes and its own enroll status is 5,
            // always using the first code.
            if (courseCheck.getFcodes().size() > 0 && courseCheck.getEnrollStatus() == 5) {
                req.setFcodeId("" + courseCheck.getFcodes().get(0).getId());
            }

            // Each row's listener captures its own courseCheck. It opens the coupon page with the
            // coupons getCoupons leaves available, sent as JSON, and does nothing when none
            // remain; the choice returns as onWebChooseCoupons.
            tvChoose.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view2) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentPackageActivity.this)) {
                        ToastUtil.showToastLong(EnrollmentPackageActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    chooseCourseId = courseCheck.getId();
                    List<CourseCoupons> coupons = getCoupons(chooseCourseId);
                    if (coupons.isEmpty()) {
                        return;
                    }
                    String date = GsonUtils.toJson(coupons);
                    WebActivity.openActivity(EnrollmentPackageActivity.this, "选择优惠券", "https://h5.lessons.example/coupon?time=" + System.currentTimeMillis() + "&courseCode=" + courseCheck.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() +
                            "&ClientDeviceType=android" +
                            "&ClientVersion=V3.9.0", date);
                }
            });
            // Updates the existing entry for this course id or appends a new one, so repeated
            // recalculations keep a single entry per course.
            boolean isW = false;
            for (int a = 0; a < reqCoursePackageBean.getCourses().size(); a++) {
                if (reqCoursePackageBean.getCourses().get(a).getCourseId().equals(req.getCourseId())) {
                    reqCoursePackageBean.getCourses().get(a).setCouponId(req.getCouponId());
                    reqCoursePackageBean.getCourses().get(a).setFcodeId(req.getFcodeId());
                    isW = true;
                }
            }
            if (!isW) {
                reqCoursePackageBean.getCourses().add(req);
            }
            binding.layoutContent.addView(view);
        }
        // Amount due is total minus coupons minus discount; for example 500 − 50 − 45 gives 405.
        String tempH = BigDecimalUtil.sub(totalrice, couponsSumrice);
        tempH = BigDecimalUtil.sub(tempH, discountRice);

        // With a deposit, the balance is the amount due minus the deposit. 405 with a deposit of
        // 100 shows 305 and allows payment; 80 with a deposit of 100 shows "0" and blocks payment.
        if(binding.layoutDeposit.getVisibility() == View.VISIBLE){
            if(Double.parseDouble(BigDecimalUtil.sub(tempH, courseInfo.getDeposit())) <= 0){
                isCanPay = false;
                binding.priceEnd.setText("0");
            }else {
                isCanPay = true;
                binding.priceEnd.setText(BigDecimalUtil.sub(tempH, courseInfo.getDeposit()));
            }
            binding.realPrice.setText(tempH);
            binding.realPrice2.setText(courseInfo.getDeposit());
        }else {
            // Without a deposit, an amount due of zero or less is shown as "0" and blocks payment.
            if(Double.parseDouble(tempH) <= 0){
                tempH = "0";
                isCanPay = false;
            }else {
                isCanPay = true;
            }
            binding.realPrice.setText(tempH);
            binding.realPrice2.setText(tempH);
        }

        binding.totalPrice.setText(totalrice);
        binding.price.setText(totalrice);
        // The coupon total gets a minus sign unless it is exactly "0".
        binding.endPrice.setText(!"0".equals(couponsSumrice) ? "-" + couponsSumrice : couponsSumrice);
        binding.couponsEndPrice.setText("-" + discountRice);
    }

    /**
     * Applies the same filter as mathPrice to one course, dropping coupons held by another
     * course's entry. Returns an empty list when the id matches no course or the course has no
     * coupons.
     */
    public synchronized List<CourseCoupons> getCoupons(String courseId) {
        for (int i = 0; i < courseInfo.getCourseChecks().size(); i++) {
            if (courseInfo.getCourseChecks().get(i).getId().equals(courseId)) {
                CourseCheck courseCheck = courseInfo.getCourseChecks().get(i);
                List<CourseCoupons> coupons = new ArrayList<>(courseCheck.getCoupons());
                List<CourseCoupons> couponsNew = new ArrayList<>();
                if (courseCheck.getCoupons().size() > 0) {
                    for (int b = 0; b < coupons.size(); b++) {
                        boolean isW = false;
                        for (int a = 0; a < reqCoursePackageBean.getCourses().size(); a++) {
                            if (reqCoursePackageBean.getCourses().get(a).getCouponId().equals("" + coupons.get(b).getId())) {
                                if (!reqCoursePackageBean.getCourses().get(a).getCourseId().equals("" + courseCheck.getId())) {
                                    isW = true;
                                }
                            }
                        }
                        if (!isW) {
                            couponsNew.add(coupons.get(b));
                        }
                    }
                    return couponsNew;
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Ignores events while the screen is finishing. A coupon choice is stored, the chosen course
     * is marked as coupon-free when the id is empty or "0", and only the coupon with the matching
     * id stays checked. Prices are then recalculated; if no course matches chooseCourseId, only
     * the recalculation happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey dateEvent) {
        if (isFinishing()) {
            return;
        }
        if (dateEvent.getKey() == EventStaticKey.onWebChooseCoupons) {
            couponsId = dateEvent.getIdsValue();
            List<CourseCoupons> coupons = new ArrayList<>();
            for (int i = 0; i < courseInfo.getCourseChecks().size(); i++) {
                if (chooseCourseId.equals(courseInfo.getCourseChecks().get(i).getId())) {
                    coupons = courseInfo.getCourseChecks().get(i).getCoupons();
                    courseInfo.getCourseChecks().get(i).setCouponsBan(TextUtils.isEmpty(couponsId) ? true : "0".equals(couponsId) ? true : false);
                }
            }
            for (int i = 0; i < coupons.size(); i++) {
                if (couponsId.equals("" + coupons.get(i).getId())) {
                    coupons.get(i).setCheck(true);
                } else {
                    coupons.get(i).setCheck(false);
                }
            }
            mathPrice();
        }
        if (dateEvent.getKey() == EventStaticKey.onWebChooseFCode) {
            fCodeId = dateEvent.getIdsValue();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void doBusiness() {

    }
}
