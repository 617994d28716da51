/*
 * Shows a course enrollment confirmation screen for a course passed in the launching intent. It
 * fetches fresh course data on each resume and renders prices, enrollment and class dates,
 * remaining places, coupon choice and F-code choice. Coupons and F-codes are chosen in a web page,
 * and the chosen id comes back as an EventBus event that updates couponsId or fCodeId and the
 * price fields. Pressing submit first re-queries the course, and an order is placed only when the
 * enroll status has not changed since the last render. A successful order closes the screen, posts
 * refresh events and opens the payment page, while a null order result clears both selections and
 * reloads.
 */
package com.quanonor.app.ui.course.enroll;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseCoupons;
import com.quanonor.app.bean.CourseInfo;
import com.quanonor.app.bean.EnrollmentOrder;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityErollmentBinding;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.course.model.CourseDetailViewModel;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 报名中心
 */
public class EnrollmentActivity extends BaseActivity<CourseDetailViewModel, ActivityErollmentBinding> {
    /**
     * Set from the intent extra in onResume, then replaced by each LiveData result. The click
     * handlers, the observers and the event handler all read this shared value.
     */
    CourseInfo courseInfo;
    /**
     * Empty until disposeView picks the first F-code or an F-code event supplies an id. It is sent
     * with the enroll request and included in the F-code page URL.
     */
    String fCodeId = "";//选中的id
    /**
     * Empty means nothing chosen yet, so disposeView auto-selects the first coupon. "0" is handled
     * as "no coupon" by both disposeView and the event handler. It is cleared back to empty when
     * an order result comes back null.
     */
    String couponsId = "";//选中的id

    /**
     * The course travels as a serializable extra under the key "courseInfo", which onResume reads
     * back with getSerializableExtra.
     */
    public static void openActivity(final Context context, final CourseInfo courseInfo) {
        Intent intent = new Intent(context, EnrollmentActivity.class);
        intent.putExtra("courseInfo", courseInfo);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_erollment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Without it, onEventMainThread never receives
        // the coupon or F-code choices made in the web pages.
        EventBus.getDefault().register(this);
        initBack(binding.back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from a web page or from the auth screen triggers a
        // fresh fetch. A missing extra closes the screen before any fetch.
        courseInfo = (CourseInfo) getIntent().getSerializableExtra("courseInfo");
        if (courseInfo == null) {
            onBackPressed();
            return;
        }
        // The result is handled by the courseInfoMutableLiveData observer in initData.
        viewModel.courseInfo(courseInfo.getCode());
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // On a plain load both flags are false, so setSubmitAction only sets labels and the
        // enabled state; it never places an order or opens auth.
        viewModel.courseInfoMutableLiveData.observe(this, courseInfo -> {
            this.courseInfo = courseInfo;
            //处理数据
            disposeView();
            setSubmitAction(false, false);
        });
        //选择优惠券
        binding.layoutCoupons.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentActivity.this)) {
                    ToastUtil.showToastLong(EnrollmentActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // With no coupons the tap does nothing. Otherwise the coupon list is passed to the
                // page as JSON, the URL carries the course code and access token, and the choice
                // returns as an onWebChooseCoupons event.
                if (courseInfo.getCoupons().isEmpty()) {
                    return;
                }
                String json = GsonUtils.toJson(courseInfo.getCoupons());
                WebActivity.openActivity(EnrollmentActivity.this, "选择优惠券",
                        "https://h5.school.example/coupon?courseCode=" + courseInfo.getCode()
                                + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + ""
                                + "&ClientDeviceType=android"
                                + "&ClientVersion=V3.9.0", json);

            }
        });
        //收费F码
        binding.layoutCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentActivity.this)) {
                    ToastUtil.showToastLong(EnrollmentActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // The current fCodeId goes into the URL. A fresh timestamp is appended on each
                // tap, so every opened URL differs. The choice returns as an onWebChooseFCode
                // event.
                if (courseInfo.getFcodes().isEmpty()) {
                    return;
                }
                WebActivity.openActivity(EnrollmentActivity.this, "选择F码",
                        "https://h5.school.example/fcode?id=" + fCodeId
                                + "&courseCode=" + courseInfo.getCode()
                                + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + ""
                                + "&ClientDeviceType=android&ClientVersion=V3.9.0"
                                + "&time=" + System.currentTimeMillis());
            }
        });

        //确认提交
        binding.submit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentActivity.this)) {
                    ToastUtil.showToastLong(EnrollmentActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // Submit does not enroll directly. It re-fetches the course state, and the
                // queryLiveData observer below decides what happens next.
                viewModel.queryState(courseInfo.getCode());
            }
        });

        //点击前判断数据是否更新了
        viewModel.queryLiveData.observe(this, new Observer<CourseInfo>() {
            @Override
            public void onChanged(CourseInfo model) {
                //状态未变化时为true，根据这个处理
                boolean isUpdate = courseInfo.getEnrollStatus() == model.getEnrollStatus();
                courseInfo = model;
                //处理数据
                disposeView();
                setSubmitAction(isUpdate, true);
            }
        });

        //报名成功
        viewModel.enrollmentOrderMutableLiveData.observe(this, new Observer<EnrollmentOrder>() {
            @Override
            public void onChanged(EnrollmentOrder enrollmentOrder) {
                // Clearing both ids before the reload makes disposeView auto-select the first
                // coupon and the first F-code again.
                if (enrollmentOrder == null) {
                    couponsId = "";
                    fCodeId = "";
                    viewModel.courseInfo(courseInfo.getCode());
                } else {
                    // When offline, the screen stays open and no events are posted.
                    if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentActivity.this)) {
                        ToastUtil.showToastLong(EnrollmentActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    // The two posted events let other subscribers refresh course state and order
                    // lists. The payment page URL carries the order's pay stage, order number and
                    // access token.
                    finish();
                    //刷新列表
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseSateChange));
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
                    //跳转到支付
                    WebActivity.openActivity(EnrollmentActivity.this, "支付", "https://h5.school.example/payindex?appPayStage=" + enrollmentOrder.getPayStage() + "&orderNumber=" + enrollmentOrder.getOrderNumber() + "&"
                            + "token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + ""
                            + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                }

            }
        });
    }

    /**
     * 设置提交任务
     */
    private void setSubmitAction(boolean isUpdate, boolean isQuery) {
        // Disabled first, and only statuses 4, 5 and 10 enable it again. An unlisted status leaves
        // it disabled with whatever text disposeView set.
        binding.submit.setEnabled(false);
        switch (courseInfo.getEnrollStatus()) {
            // Statuses 0, 1, 2, 3, 9 and 11 set a fixed label and show a toast every time this
            // runs, including on the initial load.
            case 0:
                binding.submit.setText("报名未开始");
                showToast("报名未开始");
                break;
            case 1:
                binding.submit.setText("名额已满");
                showToast("名额已满");
                break;
            case 2:
                binding.submit.setText("报名暂停");
                showToast("报名暂停");
                break;
            case 3:
            case 9:
                binding.submit.setText("报名结束");
                showToast("报名结束");
                break;
            // When isUpdate is true, this logs an analytics event and sends the enroll request
            // with the current couponsId and fCodeId; the result arrives at
            // enrollmentOrderMutableLiveData. Otherwise it only relabels, and the toast appears
            // only when called from a submit query.
            case 4:
            case 5:
                binding.submit.setEnabled(true);
                if (isUpdate) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentActivity.this)) {
                        ToastUtil.showToastLong(EnrollmentActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("UserId", "" + LoginBiz.getInstance().getUserId());
                    params.put("LessonId", "" + courseInfo.getCode());//课程ID
                    params.put("LessonType", "课程");//报名类型
                    MobUtil.mob("App_Lesson_Order_Confirm_Click", params);
                    viewModel.enrollmentEnroll(courseInfo.getCode(), couponsId, fCodeId);
                } else {
                    if (isQuery) {
                        showToast("确认订单");
                    }
                    // Relies on disposeView having already set the deposit section's visibility;
                    // both observers call it first. Without a deposit, only pay stage 1 resets the
                    // label, and other stages keep disposeView's text.
                    if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                        binding.submit.setText("确认订单 支付定金");
                    } else {
                        if (courseInfo.getPayStage() == 1) {
                            binding.submit.setText("确认订单");
                        }
                    }
                }
                break;
            // Statuses 6 and 7 show a toast and close the screen. Status 8 sets its label and
            // closes.
            case 6:
            case 7:
                showToast("继续完成报名步骤");
                finish();
                break;
            case 8:
                binding.submit.setText("报名成功");
                finish();
                break;
            case 10:
                //未实名认证,需要去认证
                binding.submit.setEnabled(true);
                // The auth screen opens only on a submit whose status is unchanged. A plain load
                // just relabels the button.
                if (isUpdate) {
                    AuthQuestionActivity.openActivity(this);
                } else {
                    if (isQuery) {
                        showToast("需完成实名认证");
                    }
                    binding.submit.setText("前往认证");
                }
                break;
            case 11:
                binding.submit.setText("无法报名");
                showToast("无法报名");
                break;
            default:
                break;
        }
    }

    /**
     * 处理数据
     */
    private void disposeView() {
        // Skipped when no course is held.
        if (courseInfo == null) {
            return;
        }
        // The cover path is read through a chain of getters on the banner images.
        ImageLoader.getInstance().displayImagePlaceholder(this, courseInfo.getBannerCompressedImages().getCb1().getFilePath(), binding.icCover);
        binding.price.setText(courseInfo.getPrice());
        binding.unit.setText(courseInfo.getCurrency());
        binding.unit2.setText(courseInfo.getCurrency());
        binding.unit3.setText(courseInfo.getCurrency());
        binding.unit4.setText(courseInfo.getCurrency());
        binding.unit5.setText(courseInfo.getCurrency());
        binding.unit6.setText(courseInfo.getCurrency());
        binding.unit7.setText(courseInfo.getCurrency());

        binding.title1.setText(courseInfo.getSeriesName());
        binding.title2.setText(courseInfo.getName());

        // A start time of 0 shows the predicted text as-is. An end time of 0 shows only the start
        // date. Otherwise a date range is shown. Values are multiplied by 1000 before formatting,
        // so they are treated as seconds: 1700000000 becomes 1700000000000 ms.
        if (courseInfo.getEnrollStartTime() == 0) {
            //时间为0显示预计时间
            binding.time1.setText("报名时间：" + courseInfo.getPredEnrollStartTime());
        } else if (courseInfo.getEnrollEndTime() == 0) {
            //结束时间为空
            binding.time1.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollStartTime() * 1000) + "开始报名");
        } else {
            binding.time1.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollStartTime() * 1000) + " 至 " + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollEndTime() * 1000));
        }
        // Uses the same three-way choice as the enrollment time, applied to class start and end.
        if (courseInfo.getStartTime() == 0) {
            //时间为0显示预计时间
            binding.time22.setText("上课时间：" + courseInfo.getPredStartTime());
        } else if (courseInfo.getEndTime() == 0) {
            //结束时间为空
            binding.time22.setText("上课时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getStartTime() * 1000) + "上课");
        } else {
            binding.time22.setText("上课时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getStartTime() * 1000) + " 至 " + DateTimeUtil.stampToDateYMD(courseInfo.getEndTime() * 1000));
        }
        // These are the undiscounted baseline values; the coupon branches below overwrite them.
        binding.totalPrice.setText(courseInfo.getPrice());//总价
        binding.couponsEndPrice.setText("0");//优惠卷减免
        binding.realPrice.setText(courseInfo.getPrice());//需支付总价
        binding.realPrice2.setText(courseInfo.getPrice());//总额/定金
        // A deposit above zero shows the deposit section. That visibility then drives the submit
        // label, the payable hint, and which price formula the coupon code uses.
        binding.layoutDeposit.setVisibility(Double.parseDouble(courseInfo.getDeposit()) > 0 ? View.VISIBLE : View.GONE);
        //提交订单显示
        binding.submit.setText(Double.parseDouble(courseInfo.getDeposit()) > 0 ? "确认订单 支付定金" : "确认订单");
        binding.hint5.setText(Double.parseDouble(courseInfo.getDeposit()) > 0 ? "应付定金：" : "应付总额：");
        binding.priceOrder.setText(courseInfo.getDeposit());
        binding.priceEnd.setText(courseInfo.getBalance());
        //优惠卷
        binding.couponsPrice.setTextColor(Color.parseColor("#ffe9e9e9"));
        binding.couponsHint.setVisibility(View.GONE);//不显示优惠券选中
        // There are three branches: no coupons, a coupon already chosen, or none chosen yet. In
        // the last case the first coupon is auto-selected.
        List<CourseCoupons> coupons = courseInfo.getCoupons();
        if (coupons.isEmpty()) {
            //显示无优惠卷
            binding.couponsPrice.setText("无可用券");
            binding.couponsPrice.setTextColor(Color.parseColor("#797979"));
            if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                binding.realPrice.setText(courseInfo.getPrice());//需支付总价
                binding.realPrice2.setText(courseInfo.getDeposit());//总额/定金
                binding.priceEnd.setText(BigDecimalUtil.sub(courseInfo.getPrice(), courseInfo.getDeposit()));//余额
            } else {
                binding.realPrice.setText(courseInfo.getPrice());//需支付总价
                binding.realPrice2.setText(courseInfo.getPrice());//总额/定金
            }
        } else if (!TextUtils.isEmpty(couponsId)) {
            // The matching coupon is marked checked and the others unchecked, and the hint shows
            // only when the match is the first entry. Example with deposit: price 100, deposit 20,
            // concession 10 gives realPrice 90, realPrice2 20 and priceEnd 70. Without a deposit,
            // both price fields show 90.
            for (int i = 0; i < coupons.size(); i++) {
                if (couponsId.equals("" + coupons.get(i).getId())) {
                    if (i == 0) {
                        binding.couponsHint.setVisibility(View.VISIBLE);
                    }
                    String concessions = coupons.get(i).getConcessions();
                    binding.couponsPrice.setText("-" + concessions + coupons.get(i).getCurrency());//优惠卷
                    binding.couponsEndPrice.setText("-" + concessions);
                    //显示选中
                    coupons.get(i).setCheck(true);
                    if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {

                        binding.realPrice.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//需支付总价
                        binding.realPrice2.setText(courseInfo.getDeposit());//总额/定金
                        binding.priceEnd.setText(BigDecimalUtil.sub(BigDecimalUtil.sub(courseInfo.getPrice(), courseInfo.getDeposit()), concessions));//余额
                    } else {
                        binding.realPrice.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//需支付总价
                        binding.realPrice2.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//总额/定金
                    }
                } else {
                    coupons.get(i).setCheck(false);
                }
            }
            //不使用优惠券
            if ("0".equals(couponsId)) {
                if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                    binding.priceEnd.setText(BigDecimalUtil.sub(courseInfo.getPrice(), courseInfo.getDeposit()));//余额
                }
                if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                    binding.realPrice.setText(courseInfo.getPrice());//需支付总价
                    binding.realPrice2.setText(courseInfo.getDeposit());//总额/定金
                } else {
                    binding.realPrice.setText(courseInfo.getPrice());//需支付总价
                    binding.realPrice2.setText(courseInfo.getPrice());//总额/定金
                }
            }
        } else {
            // Storing the first coupon's id here means later renders keep it and the enroll
            // request sends it.
            binding.couponsHint.setVisibility(View.VISIBLE);
            String concessions = coupons.get(0).getConcessions();
            coupons.get(0).setCheck(true);
            couponsId = "" + coupons.get(0).getId();
            binding.couponsPrice.setText("-" + concessions + coupons.get(0).getCurrency());//优惠卷
            binding.couponsEndPrice.setText("-" + concessions);
            if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                binding.realPrice.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//需支付总价
                binding.realPrice2.setText(courseInfo.getDeposit());//总额/定金
                binding.priceEnd.setText(BigDecimalUtil.sub(BigDecimalUtil.sub(courseInfo.getPrice(), courseInfo.getDeposit()), concessions));//余额
            } else {
                binding.realPrice.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//需支付总价
                binding.realPrice2.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//总额/定金
            }
        }
        //收费F码
        if (courseInfo.getEnrollStatus() == 5 && !courseInfo.getFcodes().isEmpty()) {
            binding.layoutCode.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCode.setVisibility(View.GONE);
        }
        //剩余名额
        if (courseInfo.getQuota() == 0 && courseInfo.getEnrollStatus() != 5) {
            binding.layoutCount.setVisibility(View.GONE);
        } else {
            if ("9999999".equals(courseInfo.getRemainingEnrolmentNumber())) {
                binding.countHint.setVisibility(View.GONE);
                binding.count.setText("名额不限");
            } else {
                binding.countHint.setVisibility(View.VISIBLE);
                binding.count.setText("" + courseInfo.getRemainingEnrolmentNumber());
            }
            binding.layoutCount.setVisibility(View.VISIBLE);
        }
        // With no selection, the first F-code is chosen and its hint shown. Otherwise the hint
        // shows only when the stored id matches the first code. With no codes, fCodeId is left
        // unchanged.
        if (!courseInfo.getFcodes().isEmpty()) {
            binding.fCodeHint.setVisibility(View.GONE);
            if (TextUtils.isEmpty(fCodeId)) {
                fCodeId = "" + courseInfo.getFcodes().get(0).getId();
                binding.fCodeHint.setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < courseInfo.getFcodes().size(); i++) {
                    if (fCodeId.equals("" + courseInfo.getFcodes().get(i).getId())) {
                        if (i == 0) {
                            binding.fCodeHint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and ignores events once the screen is finishing. A coupon event
     * updates only the coupon and price fields; it does not call disposeView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        if (isFinishing()) {
            return;
        }
        if (eventStaticKey.getKey() == EventStaticKey.onWebChooseCoupons) {
            couponsId = eventStaticKey.getIdsValue();
            List<CourseCoupons> coupons = courseInfo.getCoupons();
            binding.couponsHint.setVisibility(View.GONE);
            if (coupons.isEmpty()) {
                //显示无优惠卷
                binding.couponsPrice.setText("无可用券");
                return;
            }
            // An empty id or "0" means no coupon. The label changes and the prices return to
            // their undiscounted values.
            if (TextUtils.isEmpty(couponsId) || ("0".equals(couponsId))) {
                binding.couponsPrice.setText("有可用券");
                binding.couponsEndPrice.setText("0");//优惠卷减免
                binding.realPrice.setText(courseInfo.getPrice());//需支付总价
                if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                    binding.realPrice2.setText(courseInfo.getDeposit());//总额/定金
                    binding.priceEnd.setText(BigDecimalUtil.sub(courseInfo.getPrice(), courseInfo.getDeposit()));//余额
                } else {
                    binding.realPrice2.setText(courseInfo.getPrice());//总额/定金
                }
                return;
            }
            // Uses the same marking and price arithmetic as disposeView. For example, without
            // deposit, price 100 and concession 15 give 85 in both price fields.
            for (int i = 0; i < coupons.size(); i++) {
                if (couponsId.equals("" + coupons.get(i).getId())) {

                    if (i == 0) {
                        binding.couponsHint.setVisibility(View.VISIBLE);
                    }

                    String concessions = coupons.get(i).getConcessions();

                    binding.couponsPrice.setText("-" + concessions + coupons.get(i).getCurrency());//优惠卷
                    binding.couponsEndPrice.setText("-" + concessions);
                    //显示选中
                    coupons.get(i).setCheck(true);

                    if (binding.layoutDeposit.getVisibility() == View.VISIBLE) {
                        binding.realPrice.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//需支付总价
                        binding.realPrice2.setText(courseInfo.getDeposit());//总额/定金
                        binding.priceEnd.setText(BigDecimalUtil.sub(BigDecimalUtil.sub(courseInfo.getPrice(), courseInfo.getDeposit()), concessions));//余额
                    } else {
                        binding.realPrice.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//需支付总价
                        binding.realPrice2.setText(BigDecimalUtil.sub(courseInfo.getPrice(), concessions));//总额/定金
                    }
                } else {
                    coupons.get(i).setCheck(false);
                }
            }
        }
        // Only the id and the hint change. The next enroll request sends the new fCodeId, and the
        // hint shows only when the first code is chosen.
        if (eventStaticKey.getKey() == EventStaticKey.onWebChooseFCode) {
            fCodeId = eventStaticKey.getIdsValue();
            binding.fCodeHint.setVisibility(View.GONE);
            for (int i = 0; i < courseInfo.getFcodes().size(); i++) {
                if (fCodeId.equals("" + courseInfo.getFcodes().get(i).getId())) {
                    if (i == 0) {
                        binding.fCodeHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
