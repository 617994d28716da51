/*
 * Shows one course's detail page and moves the user through enrolment, payment, authentication or
 * class details depending on the status the server reports. Each resume asks the view model for
 * the course named by the "courseCode" extra, and the courseInfoMutableLiveData observer redraws
 * the banner, price, dates, places and action buttons from the returned CourseInfo. A submit click
 * re-checks the status through queryState or checkState; their answers arrive on queryLiveData and
 * checkLiveData and either open the next screen or reload the course. The courseInfo field holds
 * the last non-null response and is read by the analytics code. oldStatus carries the status seen
 * at click time into the check observer. Time on the page is measured from initView to onDestroy
 * and reported as an analytics event.
 */
package com.quanonor.app.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseInfo;
import com.quanonor.app.bean.CourseTagDetails;
import com.quanonor.app.databinding.ActivityCourseBinding;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.course.enroll.EnrollmentActivity;
import com.quanonor.app.ui.course.enroll.PreconditionActivity;
import com.quanonor.app.ui.course.model.CourseDetailViewModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.me.CourseWebFragment;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NoDoubleClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Uses CourseDetailViewModel for the network calls and ActivityCourseBinding for its views, both
 * provided by BaseActivity as viewModel and binding.
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailViewModel, ActivityCourseBinding> {

    /**
     * Read again from the launching intent on every resume, and used for each course reload and
     * for analytics.
     */
    String courseCode;

    /**
     * Null until the first non-null response arrives, and replaced on each later one; onDestroy
     * and the queryLiveData observer read it.
     */
    private CourseInfo courseInfo;
    private long startTime;
    /**
     * Enrol status recorded when submit is clicked, so the checkLiveData observer can tell whether
     * the server state moved since then.
     */
    int oldStatus = 0;

    /**
     * The extra key must match the one onResume reads, or courseCode stays null.
     */
    public static void openActivity(Context context, String courseCode) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("courseCode", courseCode);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black_21)
                .init();
        initBack(binding.back);

        // Start of the viewing-time measurement that onDestroy reports.
        startTime = System.currentTimeMillis();
        // Darkens the header and shows the small title once the app bar is within 48dp of fully
        // collapsed. For example, with a 600px scroll range and 48dp = 144px, the header turns
        // dark at an offset of 456px or more.
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // With no tag details the app bar's scroll flags are cleared, so there is no collapse
            // to react to.
            if (courseInfo == null || courseInfo.getDetails().isEmpty())
                return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutCon.getLayoutParams();
            if (Math.abs(verticalOffset) >= binding.appBarLayout.getTotalScrollRange() - DisplayUtil.dp2px(48)) {
                binding.layoutHeader.setBackgroundColor(Color.parseColor("#2a2a2a"));
                binding.titleName.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHeader.setBackgroundColor(Color.parseColor("#00000000"));
                binding.titleName.setVisibility(View.GONE);
            }
            binding.layoutCon.setLayoutParams(layoutParams);
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the enrol status after the user returns from
        // enrolment, payment or authentication screens.
        courseCode = getIntent().getStringExtra("courseCode");
        viewModel.courseInfo(courseCode);
        // The content container becomes visible only after a successful response, so the loading
        // dialog appears on the first load only; later reloads refresh silently.
        if (binding.layoutCon.getVisibility() != View.VISIBLE)
            showDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Toggles the favourite flag and icon locally at once, then sends the matching add or
        // cancel request without waiting for its result.
        binding.collect.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(CourseDetailActivity.this)) {
                    ToastUtil.showToastLong(CourseDetailActivity.this, "网络连接失败\n请重试");
                    return;
                }
                //数据埋点
                MobUtil.collectMob("" + courseCode, courseInfo.getName(), "课程详情页");
                // Adding a favourite gives a toast and a 50 ms vibration; removing one gives no
                // feedback beyond the icon change.
                if (!courseInfo.isCollected()) {
                    showToast("收藏成功");
                    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
                    courseInfo.setCollected(true);
                    viewModel.courseFavorite(courseInfo.getCode(), "1");
                } else {
                    courseInfo.setCollected(false);
                    viewModel.cancelFavorite(courseInfo.getCode(), "1");
                }
                binding.collect.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        getResources().getDrawable(courseInfo.isCollected() ?
                                R.mipmap.ic_collect_ale : R.mipmap.ic_collect), null, null);
            }
        });

        // Redraws the whole page from each response, so every view an earlier branch may have
        // changed is reset below before the status switch.
        viewModel.courseInfoMutableLiveData.observe(this, courseInfo -> {
            dismissDialog();
            // A null result before any content was shown means the first load failed, so the page
            // closes. A null result after content was shown keeps the old data on screen.
            if (courseInfo == null && binding.layoutCon.getVisibility() == View.INVISIBLE) {
                onBackPressed();
                return;
            }
            if (courseInfo == null)
                return;
            binding.layoutCon.setVisibility(View.VISIBLE);
            this.courseInfo = courseInfo;

            // Tabs are built from the first response that has tag details and are not rebuilt
            // later. If there are no details, fragments stays null, so each later response tries
            // again.
            if (fragments == null || fragments.isEmpty())
                initTabLayout(courseInfo.getDetails());

            ImageLoader.getInstance().displayImage(this, courseInfo.getBannerCompressedImages().getCb1().getFilePath(), binding.cover);
            //更新收藏状态
            binding.collect.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    getResources().getDrawable(courseInfo.isCollected() ?
                            R.mipmap.ic_collect_ale : R.mipmap.ic_collect), null, null);
            //更新是否咨询
            binding.zixun.setVisibility(courseInfo.getContactList().isEmpty() ? View.GONE : View.VISIBLE);
            //更新价格
            binding.price.setText(courseInfo.getPrice());
            binding.unit.setText(courseInfo.getCurrency());
            binding.titleName.setText(courseInfo.getName());
            binding.title2.setText(courseInfo.getName());
            binding.title.setText(courseInfo.getSeriesName());
            // Times are treated as seconds and scaled to milliseconds. A start of 0 shows the
            // server's predicted text, a start with an end of 0 shows only the start date, and
            // otherwise the full range is shown.
            if (courseInfo.getEnrollStartTime() == 0)
                binding.time12.setText("报名时间：" + courseInfo.getPredEnrollStartTime());
            else if (courseInfo.getEnrollEndTime() == 0)
                binding.time12.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollStartTime() * 1000) + "开始报名");
            else
                binding.time12.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollStartTime() * 1000) + " 至 " + DateTimeUtil.stampToDateYMD(courseInfo.getEnrollEndTime() * 1000));
            // Same three-way choice as the enrolment time, applied to the class time fields.
            if (courseInfo.getStartTime() == 0)
                binding.time22.setText("上课时间：" + courseInfo.getPredStartTime());
            else if (courseInfo.getEndTime() == 0)
                binding.time22.setText("上课时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getStartTime() * 1000) + "上课");
            else
                binding.time22.setText("上课时间：" + DateTimeUtil.stampToDateYMD(courseInfo.getStartTime() * 1000) + " 至 " + DateTimeUtil.stampToDateYMD(courseInfo.getEndTime() * 1000));
            // Course status 0 reads not started, 1 reads started, and any other value reads ended.
            binding.beginCourse.setText(courseInfo.getCourseStatus() == 0 ? "未开课" : courseInfo.getCourseStatus() == 1 ? "已开课" : "已结课");
            //F码只有报名按钮显示
            binding.fCode.setVisibility(View.GONE);
            //优惠券按钮
            binding.coupons.setVisibility(courseInfo.isAvailableCoupon() && courseInfo.getCoupons().size() > 0 ? View.VISIBLE : View.GONE);
            //报名逻辑
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.layoutCount.setVisibility(View.VISIBLE);
            // When the server sends this exact string, the count hints are hidden and the places
            // count reads unlimited; any other value is shown as the remaining count.
            if ("9999999".equals(courseInfo.getRemainingEnrolmentNumber())) {
                //不限名额
                binding.countHint1.setVisibility(View.GONE);
                binding.countHint2.setVisibility(View.GONE);
                binding.count.setText("名额不限");
            } else {
                binding.countHint1.setVisibility(View.VISIBLE);
                binding.countHint2.setVisibility(View.VISIBLE);
                binding.count.setText("" + courseInfo.getRemainingEnrolmentNumber());
            }
            // Inside this lambda, courseInfo is the lambda parameter, not the field, so each
            // listener set here uses the response of the current redraw.
            binding.title.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    CourseSeriesActivity.openActivity(CourseDetailActivity.this, courseInfo.getSeriesId(), courseInfo.getSeriesName());
                }
            });
            // The next button's visibility, background and weight are changed only by the payStage
            // 2 and status 8 branches, so they are reset before the switch.
            binding.next.setVisibility(View.GONE);
            binding.next.setBackgroundResource(R.drawable.shape_login_btn_radius_53);
            // Maps the enrol status to the submit label and whether it is enabled. Statuses 0 to
            // 3, 9, 11 and 12 disable it; statuses 4 to 8 and 10 enable it.
            switch (courseInfo.getEnrollStatus()) {
                case 0://0.报名未开始- 不可报名
                    binding.submit.setText("报名未开始");
                    setSubmitState(false);
                    break;
                case 1://1.名额已满- 不可报名
                    binding.submit.setText("名额已满");
                    setSubmitState(false);
                    break;
                case 2://2.报名暂停
                    binding.submit.setText("报名暂停");
                    setSubmitState(false);
                    break;
                case 3://3.报名结束
                case 9://9.报名完成人员查询
                    binding.submit.setText("报名结束");
                    setSubmitState(false);
                    break;
                case 4://4.立即报名
                    binding.submit.setText("立即报名");
                    setSubmitState(true);
                    break;
                case 5://5.输入F码报名
                    binding.submit.setText("立即报名");
                    binding.fCode.setVisibility(View.VISIBLE);
                    setSubmitState(true);
                    break;
                // Statuses 6 and 7 are split by payStage. Stage 0 waits for payment, stage 1 shows
                // the deposit as the price, and stage 2 shows the balance plus a next button to
                // continue enrolment. Any other stage hides the price and lets submit continue
                // enrolment.
                case 6://6.等待付款
                case 7://7.支付尾款
                    if (courseInfo.getPayStage() == 0) {
                        binding.submit.setText("等待付款");
                    } else if (courseInfo.getPayStage() == 1) {//定金
                        binding.submit.setText("支付定金");
                        binding.price.setText(courseInfo.getDeposit() + "");
                    } else if (courseInfo.getPayStage() == 2) {//尾款
                        binding.price.setText(courseInfo.getBalance() + "");
                        binding.submit.setText("支付尾款");
                        binding.next.setText("继续完成报名步骤");
                        // Weight sets the next button's width relative to submit in their
                        // LinearLayout: 3 here and 5 in the enrolled case.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.next.getLayoutParams();
                        layoutParams.weight = 3;
                        binding.next.setLayoutParams(layoutParams);
                        binding.next.setEnabled(true);
                        binding.next.setVisibility(View.VISIBLE);
                    } else { //全款尾款都支付过
                        binding.layoutPrice.setVisibility(View.GONE);
                        binding.submit.setText("继续完成报名步骤");
                    }
                    setSubmitState(true);
                    break;
                case 8://8.报名成功
                    binding.layoutPrice.setVisibility(View.GONE);
                    binding.next.setEnabled(true);
                    // The homework button appears only when the homework switch is 1 and the group
                    // number is neither empty nor "0"; its click handler checks the same
                    // condition.
                    if (courseInfo.getHomeworkSwitch() == 1 && !TextUtils.isEmpty(courseInfo.getQqGroupNumber()) && !"0".equals(courseInfo.getQqGroupNumber())) {
                        binding.next.setVisibility(View.VISIBLE);
                    } else {
                        // Background is changed here only for the hidden case; the visible case
                        // keeps the default set before the switch.
                        binding.next.setBackgroundResource(R.drawable.shape_round_3838_5);
                        binding.next.setVisibility(View.GONE);
                    }
                    binding.next.setText("查看作业");
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.next.getLayoutParams();
                    layoutParams.weight = 5;
                    binding.next.setLayoutParams(layoutParams);
                    binding.submit.setText("班级详情");
                    setSubmitState(true);
                    break;
                case 10: //10.待前往认证
                    binding.submit.setText("前往认证");
                    setSubmitState(true);
                    break;
                case 11://11.无法报名
                    binding.submit.setText("无法报名");
                    setSubmitState(false);
                    break;
                case 12://12.报名中
                    binding.submit.setText("报名中");
                    setSubmitState(false);
                    break;
            }
            binding.submit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(CourseDetailActivity.this)) {
                        ToastUtil.showToastLong(CourseDetailActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    // Unauthenticated users go to the login entry page instead of acting on the
                    // course.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(CourseDetailActivity.this, "课程页");
                        return;
                    }
                    // Recorded before any request so the checkLiveData observer compares against
                    // the status shown when the user clicked.
                    oldStatus = courseInfo.getEnrollStatus();
                    // Statuses 4 and 5 re-ask the server through queryState, and 6 and 7 through
                    // checkState; both show the loading dialog first. Status 8 opens the class
                    // page and 10 opens authentication. Any other status does nothing here, and
                    // those buttons are disabled.
                    if (courseInfo.getEnrollStatus() == 4 || courseInfo.getEnrollStatus() == 5) {//立即报名
                        showDialog();
                        viewModel.queryState(courseInfo.getCode());
                    }
                    if (courseInfo.getEnrollStatus() == 6) {//去支付
                        showDialog();
                        viewModel.checkState(courseInfo.getCode());
                    }
                    if (courseInfo.getEnrollStatus() == 7) {//继续报名
                        showDialog();
                        viewModel.checkState(courseInfo.getCode());
                    }
                    if (courseInfo.getEnrollStatus() == 8) {//班级详情
                        // The web page receives the course code and the current access token as
                        // query parameters.
                        WebActivity.openActivity(CourseDetailActivity.this, "班级详情", "https://h5.example/classgroup?courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                    }
                    if (courseInfo.getEnrollStatus() == 10) //10.待前往认证
                        AuthQuestionActivity.openActivity(CourseDetailActivity.this);
                }
            });
            // For status 8 this opens homework details. In the other visible case, payStage 2, it
            // opens the precondition page for courseCode.
            binding.next.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(CourseDetailActivity.this)) {
                        ToastUtil.showToastLong(CourseDetailActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(CourseDetailActivity.this, "课程页");
                        return;
                    }
                    if (courseInfo.getEnrollStatus() == 8) { //作业查看
                        if (courseInfo.getHomeworkSwitch() == 1 && !TextUtils.isEmpty(courseInfo.getQqGroupNumber()) && !"0".equals(courseInfo.getQqGroupNumber())) {
                            PeriodDetailActivity.openActivity(CourseDetailActivity.this,
                                    courseInfo.getCode(), courseInfo.getQqGroupNumber(), courseInfo.getHomeworkDeadline(), "课程详情页");
                        }

                    } else {
                        PreconditionActivity.openActivity(CourseDetailActivity.this, courseCode);
                    }
                }
            });
            // Only reachable when the contact list is non-empty, since the button is hidden
            // otherwise.
            binding.zixun.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(CourseDetailActivity.this)) {
                        ToastUtil.showToastLong(CourseDetailActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(CourseDetailActivity.this, "课程页");
                        return;
                    }
                    WebActivity.openActivity(CourseDetailActivity.this, "咨询", "https://h5.example/consult?courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0", null);
                }
            });
        });

        // Handles the fresh status from queryState. A null result closes the page. Statuses 4 and
        // 5 report a sign-up event and open enrolment with the returned info; every other listed
        // status shows its reason and reloads the course so the button reflects the new state.
        viewModel.queryLiveData.observe(this, info -> {
            if (info == null) {
                onBackPressed();
                return;
            }
            switch (info.getEnrollStatus()) {
                case 0://0.报名未开始- 不可报名
                    showToast("报名未开始");
                    viewModel.courseInfo(courseCode);
                    break;
                case 1://1.名额已满- 不可报名
                    showToast("名额已满");
                    viewModel.courseInfo(courseCode);
                    break;
                case 2://2.报名暂停
                    showToast("报名暂停");
                    viewModel.courseInfo(courseCode);
                    break;
                case 3://3.报名结束
                case 9://9.报名完成人员查询
                    showToast("报名结束");
                    viewModel.courseInfo(courseCode);
                    break;
                case 4://4.可报名
                case 5://5.F码可报名
                    // Names come from the courseInfo field, the last rendered course, while the
                    // status comes from the fresh query result.
                    Map<String, String> attrs = new HashMap<>();
                    attrs.put("UserId", "" + LoginBiz.getInstance().getUserId());
                    attrs.put("LessonId", courseCode);
                    attrs.put("LessonType", "课程");
                    attrs.put("PageName", courseInfo.getName());
                    attrs.put("LessonSeriesName", courseInfo.getSeriesName());
                    MobUtil.mob("App_Lesson_SignUp_Click", attrs);
                    EnrollmentActivity.openActivity(this, info);
                    break;
                case 6://6.等待付款
                case 7://7.继续报名
                    showToast("继续完成报名步骤");
                    viewModel.courseInfo(courseCode);
                    break;
                case 8://8.报名成功
                    showToast("报名成功");
                    viewModel.courseInfo(courseCode);
                    break;
                case 10: //10.待前往认证
                    showToast("需完成实名认证");
                    viewModel.courseInfo(courseCode);
                    break;
                case 11://11.无法报名
                    showToast("无法报名");
                    viewModel.courseInfo(courseCode);
                    break;
                case 12://12.报名中
                    showToast("报名中");
                    viewModel.courseInfo(courseCode);
                    break;
            }
        });

        // Here courseInfo is the onChanged parameter, the result of checkState, not the field.
        viewModel.checkLiveData.observe(this, new Observer<CourseInfo>() {
            @Override
            public void onChanged(CourseInfo courseInfo) {
                // If the server status differs from the one at click time, the page reloads
                // instead of opening payment. For example, a click at status 6 followed by a check
                // returning 8 shows the toast and re-renders the page.
                if (oldStatus != courseInfo.getEnrollStatus()) {
                    showToast("订单不存在");
                    showDialog();
                    viewModel.courseInfo(courseCode);
                    return;
                }
                // Status 6 opens the payment page with the pay stage and order number. Status 7
                // opens the precondition page at payStage 3, and the payment page for any other
                // stage.
                if (courseInfo.getEnrollStatus() == 6) //去支付
                    WebActivity.openActivity(CourseDetailActivity.this, "支付", "https://h5.example/payindex?appPayStage=" + courseInfo.getPayStage() + "&orderNumber=" + courseInfo.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                else if (courseInfo.getEnrollStatus() == 7) {//继续报名
                    if (courseInfo.getPayStage() == 3) {
                        PreconditionActivity.openActivity(CourseDetailActivity.this, courseCode);
                    } else {
                        WebActivity.openActivity(CourseDetailActivity.this, "支付", "https://h5.example/payindex?appPayStage=" + courseInfo.getPayStage() + "&orderNumber=" + courseInfo.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                    }
                }
            }
        });
    }

    /**
     * Enabled buttons get white text and disabled ones grey, so the label colour always matches
     * clickability.
     */
    public void setSubmitState(boolean isCan) {
        if (isCan) {
            binding.submit.setTextColor(Color.parseColor("#ffffff"));
            binding.submit.setEnabled(true);
        } else {
            binding.submit.setTextColor(Color.parseColor("#A6A6A6"));
            binding.submit.setEnabled(false);
        }
    }

    /**
     * One web fragment per course tag, in tag order; null means the tabs have not been built yet.
     */
    List<Fragment> fragments;

    /**
     * 初始化tab栏
     */
    private void initTabLayout(List<CourseTagDetails> titles) {
        // Without tags the tab area is hidden and app bar scrolling is turned off, which also
        // makes the offset listener's early return apply.
        if (titles == null || titles.isEmpty()) {
            binding.layoutAlways.setVisibility(View.GONE);
            banAppBarScroll(false);
            return;
        }
        banAppBarScroll(true);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per tag, so titles, pages and fragments share the same index.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title uses a custom item layout; its text is blue while selected and grey
                // otherwise.
                commonPagerTitleView.setContentView(R.layout.item_pager_course);
                TextView title = commonPagerTitleView.findViewById(R.id.title);
                title.setText(titles.get(index).getTagName());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#4A97E7"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Clicking a title selects the page with the same index, which matches the
                // fragment order built below.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPagerContent.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-size underline: 33dp wide, 2dp high, with rounded ends, drawn in the
                // selected title's blue.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setBackgroundColor(Color.parseColor("#2a2a2a"));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DisplayUtil.dp2px(33));
                linePagerIndicator.setRoundRadius(DisplayUtil.dp2px(5));
                linePagerIndicator.setLineHeight(DisplayUtil.dp2px(2));
                linePagerIndicator.setColors(Color.parseColor("#4A97E7"));
                return linePagerIndicator;
            }
        });
        // With adjust mode off, titles keep their natural width and the bar can scroll instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(25));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(25));
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator and the pager in step in both directions while swiping.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Each fragment receives the tag's content to display.
            fragments.add(CourseWebFragment.newInstance(titles.get(i).getContent()));
        }
        binding.viewPagerContent.setOffscreenPageLimit(0);
        // The adapter instance is not stored; its constructor is given the fragment manager, pager
        // and fragment list.
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
    }

    /**
     * Sets the scroll flags of the app bar's first child. With tabs, it scrolls and exits until
     * collapsed so the header can fold away; without tabs, the flags are 0 so it stays fixed.
     */
    public void banAppBarScroll(boolean isHasTab) {
        View mChildAt = binding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarChildAt = (AppBarLayout.LayoutParams) mChildAt.getLayoutParams();
        if (isHasTab) {
            mAppBarChildAt.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mChildAt.setLayoutParams(mAppBarChildAt);
        } else
            mAppBarChildAt.setScrollFlags(0);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onDestroy() {
        // The report runs inside try/catch so a failure, such as courseInfo still being null after
        // a failed first load, cannot stop super.onDestroy below.
        try {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            Map<String, String> attrs = new HashMap<>();
            // Integer division reports whole seconds, so 61,999 ms becomes "61".
            attrs.put("EventDuration", "" + duration / 1000);
            attrs.put("CourseCode", "" + courseCode);
            attrs.put("PageName", "" + courseInfo.getName());
            String prey = getIntent().getStringExtra("prey");
            // Uses the "prey" extra when the launcher supplied one, otherwise the path kept by
            // MobUtil.
            attrs.put("PagePath", TextUtils.isEmpty(prey) ? MobUtil.getPrey() : prey);
            MobUtil.mob("App_Lesson_Show", attrs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
