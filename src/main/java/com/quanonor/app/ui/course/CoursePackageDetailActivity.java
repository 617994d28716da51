/*
 * Shows one course package and drives its enrollment flow. onResume asks the view model for the
 * package by the code in the intent. The coursePackageMutableLiveData observer then fills the
 * header, the enrollment time, one row per series and the submit button, according to
 * enrollStatus, and binds the submit, next and zixun listeners. checkPosition holds the course
 * picked for each series: onActivityResult fills it from ChooseCourseActivity, and it is read when
 * rows are drawn and sized and by the submit listener. Submit answers come back through
 * queryPackageLiveData (enroll or re-fetch) and checkPackageLiveData (pay or precondition), while
 * an app bar offset listener ties the header look to scrolling.
 */
package com.quanonor.app.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseCheck;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.CoursePackageSeriesList;
import com.quanonor.app.bean.CourseTagDetails;
import com.quanonor.app.databinding.ActivityCoursePackageBinding;
import com.quanonor.app.ui.course.enroll.EnrollmentPackageActivity;
import com.quanonor.app.ui.course.enroll.PreconditionActivity;
import com.quanonor.app.ui.course.model.CourseDetailViewModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.me.CourseWebFragment;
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

public class CoursePackageDetailActivity extends BaseActivity<CourseDetailViewModel, ActivityCoursePackageBinding> {

    /**
     * Latest package delivered by the observer. It is null until the first successful load, which
     * is why the offset listener checks it. The submit and zixun listeners get the package object
     * passed at bind time.
     */
    private CoursePackage courseInfo;


    /**
     * Read from the intent on every onResume. CoursePackageNextListener also reads it directly.
     */
    String courseCode;
    /**
     * Request code for ChooseCourseActivity. addView starts that screen with the literal 17, which
     * equals this value, so onActivityResult recognises the result.
     */
    private static final int CHOOSE_COURSE = 17;


    /**
     * One CourseWebFragment per detail tag. A non-empty list stops initTabLayout from running
     * again when the package is re-fetched.
     */
    List<Fragment> fragments = new ArrayList<>();


    /**
     * The code travels as the "courseCode" extra, which onResume reads back each time the screen
     * resumes.
     */
    public static void openActivity(Context context, String courseCode) {
        Intent intent = new Intent(context, CoursePackageDetailActivity.class);
        intent.putExtra("courseCode", courseCode);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.black_21).init();
        initBack(binding.back);
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            Log.e("RENJIE", "verticalOffset:" + verticalOffset);

            // Offset events can arrive before the first package load; until then nothing is
            // adjusted.
            if (courseInfo == null) return;

            //单个课程包
            if (courseInfo.getDetails().isEmpty()) {
                // Packages without detail tags have no tab strip. Here the collapse is limited so
                // the app bar scrolls only as far as layoutTop plus 30dp sticks out past the
                // screen height.
                CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = p.getBehavior();
                //当behavior不为空时，说明child已经设置了behavior
                if (behavior instanceof AppBarLayout.Behavior) { //如果child有behavior，则判断behavior是否是AppBarLayout.Behavior类型，是的话，说明child就是AppBarLayout
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    // Example: layoutTop 2400px, 30dp = 90px, screen 2200px gives dirffHeight 290.
                    // An offset of -400 is then pushed back to -290. If layoutTop fits on screen
                    // the value is 0 or less and scrolling is left alone.
                    int dirffHeight = binding.layoutTop.getHeight() + DisplayUtil.dp2px(30) - DisplayUtil.getScreenHeight(this);

                    if (dirffHeight <= 0) {
                        return;
                    } else {
                        int topAndBottomOffset = -dirffHeight;
                        if (verticalOffset < topAndBottomOffset) {
                            appBarLayoutBehavior.setTopAndBottomOffset(topAndBottomOffset);
                        }
                    }

                }
                // This return skips the header recolouring below, so tagless packages never get
                // the opaque header or the collapsed title.
                return;
            }

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.layoutCon.getLayoutParams();


            // The header turns opaque and shows the title once the offset is within 48dp of full
            // collapse. Example: a range of 600px with 48dp = 144px switches at |offset| ≥ 456.
            if (Math.abs(verticalOffset) >= binding.appBarLayout.getTotalScrollRange() - DisplayUtil.dp2px(48)) {
                binding.layoutHeader.setBackgroundColor(Color.parseColor("#2a2a2a"));
                binding.titleName.setVisibility(View.VISIBLE);
            } else {
                // Further open, the header goes fully transparent and the title is hidden, so the
                // cover shows through.
                binding.layoutHeader.setBackgroundColor(Color.parseColor("#00000000"));
                binding.titleName.setVisibility(View.GONE);
            }

            binding.layoutCon.setLayoutParams(lp);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The package is fetched again every time the screen comes back, for example after
        // choosing a course, enrolling or paying, so the button and rows show the server's current
        // status.
        courseCode = getIntent().getStringExtra("courseCode");
        viewModel.coursePackage(courseCode);
        // The loading dialog is shown only until the first load succeeds. The observer makes
        // parent visible and dismisses the dialog.
        if (binding.parent.getVisibility() != View.VISIBLE)
            showDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The collect toggle runs after the same network and login checks. It flips the local
        // isCollected flag, sends a favourite or cancel request with type "2", and redraws the
        // icon from the local flag without waiting for the server reply.
        binding.collect.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!CheckUpdateUtil.isNetWorkAvailable(CoursePackageDetailActivity.this)) {
                    ToastUtil.showToastLong(CoursePackageDetailActivity.this, "网络连接失败\n请重试");
                } else if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(CoursePackageDetailActivity.this, "课程包页");
                } else {
                    // Analytics event for the collect tap, carrying the code, the package name and
                    // the page label.
                    MobUtil.collectMob(courseCode + "", courseInfo.getName(), "课程包详情页");

                    if (!courseInfo.isCollected()) {
                        showToast("收藏成功");
                        //获取系统震动服务
                        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);//震动50毫秒
                        vib.vibrate(50);
                        courseInfo.setCollected(true);
                        viewModel.courseFavorite(courseInfo.getCode(), "2");
                    } else {
                        courseInfo.setCollected(false);
                        viewModel.cancelFavorite(courseInfo.getCode(), "2");
                    }
                    binding.collect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(courseInfo.isCollected() ? R.mipmap.ic_collect_ale : R.mipmap.ic_collect), null, null);
                }
            }
        });


        // Every package load lands here. The dialog is dismissed first in all cases. A null result
        // before anything was shown (parent still GONE) closes the screen, while a null result
        // after content exists keeps the old content.
        viewModel.coursePackageMutableLiveData.observe(this, courseInfo1 -> {
            dismissDialog();
            if (courseInfo1 == null && binding.parent.getVisibility() == View.GONE) {
                onBackPressed();
                return;
            }
            if (courseInfo1 == null) return;
            binding.parent.setVisibility(View.VISIBLE);
            this.courseInfo = courseInfo1;
            // Tabs and their fragments are built once. Later re-fetches only refresh the header,
            // rows and button.
            if (fragments.size() <= 0)
                initTabLayout(courseInfo1.getDetails());
            ImageLoader.getInstance().displayImage(this, courseInfo1.getBannerCompressedImages().getCb1().getFilePath(), binding.cover);
            binding.titleName.setText(courseInfo1.getName());
            binding.title2.setText(courseInfo1.getName());
            // zixun is shown only when the package has at least one contact.
            binding.zixun.setVisibility(courseInfo1.getContactList().isEmpty() ? View.GONE : View.VISIBLE);
            binding.title.setText(courseInfo1.getSeriesName());
            binding.collect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(courseInfo1.isCollected() ? R.mipmap.ic_collect_ale : R.mipmap.ic_collect), null, null);

            // Start time 0 shows the predicted start text as it comes from the server. End time 0
            // shows the start date with a starts-enrolling note. Otherwise a start–end range is
            // shown. Times are in seconds; the long literal 1000L makes the product a long
            // millisecond value.
            if (courseInfo1.getEnrollStartTime() == 0)
                binding.time12.setText("报名时间：" + courseInfo1.getPredEnrollStartTime());
            else if (courseInfo1.getEnrollEndTime() == 0)
                binding.time12.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo1.getEnrollStartTime() * 1000L) + "开始报名");
            else
                binding.time12.setText("报名时间：" + DateTimeUtil.stampToDateYMD(courseInfo1.getEnrollStartTime() * 1000L) + " 至 " + DateTimeUtil.stampToDateYMD(courseInfo1.getEnrollEndTime() * 1000L));

            // Price is hidden by default; only statuses 6 and 7 with pay stage 0, 1 or 2 show it
            // again.
            binding.layoutPrice.setVisibility(View.GONE);
            // Statuses above 5 drop the local course picks before rows are rebuilt, so heights get
            // no coupon space and rows fall back to the package's own courses (status 10 instead
            // shows empty selection rows, see addView).
            if (courseInfo1.getEnrollStatus() > 5) {
                checkPosition.clear();
            }

            // This must come after the clear above so that row heights and contents never count
            // stale picks.
            addChildrenView(courseInfo1);
            binding.unit.setText(courseInfo1.getCurrency());

            // The next button is hidden by default; only pay stage 2 shows it.
            binding.next.setVisibility(View.GONE);
            // Maps enrollStatus to the submit label and whether it can be pressed. Statuses 4, 5,
            // 6, 7, 8 and 10 enable it. Any value not listed keeps the label and state from the
            // previous load.
            switch (courseInfo1.getEnrollStatus()) {
                case 0:
                    binding.submit.setText("报名未开始");
                    setSubmitState(false);
                    break;
                case 1:
                    binding.submit.setText("名额已满");
                    setSubmitState(false);
                    break;
                case 2:
                    binding.submit.setText("报名暂停");
                    setSubmitState(false);
                    break;
                case 3:
                case 9:
                    binding.submit.setText("报名结束");
                    setSubmitState(false);
                    break;
                // 立即报名可点击
                case 4:
                    binding.submit.setText("立即报名");
                    setSubmitState(true);
                    break;
                case 5:
                    setSubmitState(true);
                    binding.submit.setText("立即报名");
                    break;
                case 6:
                case 7:
                    // Pay stage 0 shows the total price, 1 the deposit and 2 the balance. Any
                    // other stage only relabels the button and keeps price hidden.
                    if (courseInfo1.getPayStage() == 0) {
                        binding.layoutPrice.setVisibility(View.VISIBLE);
                        binding.unit.setVisibility(View.VISIBLE);
                        binding.price.setText(courseInfo1.getTotalPrice());
                        binding.submit.setText("等待付款");
                    } else if (courseInfo1.getPayStage() == 1) {
                        binding.layoutPrice.setVisibility(View.VISIBLE);
                        binding.unit.setVisibility(View.VISIBLE);

                        binding.price.setText(courseInfo1.getDeposit());
                        binding.submit.setText("支付定金");
                    } else if (courseInfo1.getPayStage() == 2) {
                        binding.layoutPrice.setVisibility(View.VISIBLE);
                        binding.unit.setVisibility(View.VISIBLE);
                        binding.price.setText(courseInfo1.getBalance());
                        binding.submit.setText("支付尾款");
                        // Stage 2 also shows the next button, whose listener opens
                        // PreconditionActivity, so the user can go on with the enrollment steps or
                        // pay the balance.
                        binding.next.setText("继续完成报名步骤");
                        binding.next.setEnabled(true);
                        binding.next.setVisibility(View.VISIBLE);
                    } else {
                        binding.submit.setText("继续完成报名步骤");
                    }
                    setSubmitState(true);
                    break;
                case 8:
                    binding.submit.setText("班级详情");
                    setSubmitState(true);
                    break;
                case 10:
                    binding.submit.setText("前往认证");
                    setSubmitState(true);
                    break;
                case 11:
                    binding.submit.setText("无法报名");
                    setSubmitState(false);
                    break;
                case 12:
                    binding.submit.setText("报名中");
                    setSubmitState(false);
                    break;
            }
            // Listeners are rebuilt on every load so each one holds the newest package object.
            binding.submit.setOnClickListener(new CoursePackageSubmitListener(this, courseInfo1));
            binding.next.setOnClickListener(new CoursePackageNextListener(this));
            binding.zixun.setOnClickListener(new CoursePackageConsultListener(this, courseInfo1));
        });


        // Answer to checkPackage, which the submit listener sends for statuses 6 and 7. If the
        // status differs from oldStatus, which was recorded at the click, a toast is shown and the
        // package is reloaded instead of opening payment.
        viewModel.checkPackageLiveData.observe(this, new Observer<CoursePackage>() {
            @Override
            public void onChanged(CoursePackage coursePackage) {
                if (oldStatus != coursePackage.getEnrollStatus()) {
                    showToast("订单不存在");
                    showDialog();
                    viewModel.coursePackage(courseCode);
                    return;
                }
                // Status 6 opens the payment web page, passing the pay stage, the order number and
                // the access token.
                if (coursePackage.getEnrollStatus() == 6) {
                    WebActivity.openActivity(CoursePackageDetailActivity.this, "支付", "https://h5.course.example/payindex?appPayStage=" + coursePackage.getPayStage() + "&orderNumber=" + coursePackage.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                } else if (coursePackage.getEnrollStatus() == 7) {
                    // For status 7, pay stage 3 goes to PreconditionActivity; every other stage
                    // goes to the same payment page as status 6.
                    if (coursePackage.getPayStage() == 3) {
                        PreconditionActivity.openActivity(CoursePackageDetailActivity.this, courseCode);
                    } else {
                        WebActivity.openActivity(CoursePackageDetailActivity.this, "支付", "https://h5.course.example/payindex?appPayStage=" + coursePackage.getPayStage() + "&orderNumber=" + coursePackage.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                    }
                }
            }
        });


        // Answer to queryPackage, which the submit listener sends for statuses 4 and 5 once every
        // series has a pick. Null closes the screen. Only 4 and 5 proceed to enrollment; every
        // other status shows a toast for its state and re-fetches, and that re-fetch dismisses the
        // dialog and updates the button.
        viewModel.queryPackageLiveData.observe(this, coursePackage -> {
            if (coursePackage == null) {
                onBackPressed();
                return;
            }

            switch (coursePackage.getEnrollStatus()) {
                case 0:
                    showToast("报名未开始");
                    viewModel.coursePackage(courseCode);
                    break;
                case 1:
                    showToast("名额已满");
                    viewModel.coursePackage(courseCode);
                    break;
                case 2:
                    showToast("报名暂停");
                    viewModel.coursePackage(courseCode);
                    break;
                case 3:
                case 9:
                    showToast("报名结束");
                    viewModel.coursePackage(courseCode);
                    break;
                case 7:
                case 6:
                    showToast("继续完成报名步骤");
                    viewModel.coursePackage(courseCode);
                    break;
                case 4:
                case 5:
                    // Sign-up analytics carry the user id, the code, a lesson type label, and the
                    // name and series name from the last loaded package.
                    Map<String, String> map = new HashMap<>();
                    map.put("UserId", "" + LoginBiz.getInstance().getUserId());
                    map.put("LessonId", courseCode);
                    map.put("LessonType", "课程包");
                    map.put("PageName", courseInfo.getName());
                    map.put("LessonSeriesName", courseInfo.getSeriesName());
                    MobUtil.mob("App_Lesson_SignUp_Click", map);

                    // courseInfo was handed checkPosition through setCourseChecks in addView, so
                    // the enrollment screen gets the picks together with the package.
                    EnrollmentPackageActivity.openActivity(this, courseInfo);
                    break;
                case 8:
                    showToast("报名成功");
                    viewModel.coursePackage(courseCode);
                    break;
                case 10:
                    showToast("需完成实名认证");
                    viewModel.coursePackage(courseCode);
                    break;
                case 11:
                    showToast("无法报名");
                    viewModel.coursePackage(courseCode);
                    break;
                // 报名中
                case 12:
                    showToast("报名中");
                    viewModel.coursePackage(courseCode);
                    break;
            }
        });
    }


    //    获取系列列表高度
    public int getSeriesListHeight(CoursePackage coursePackage) {

        // Sums 132dp per series row, plus 33dp for each pick on that row that has a usable coupon
        // or enrollStatus 5, matching the per-row heights in addChildrenView. Example: 3 series
        // with one coupon pick on row 1 gives 3×132 + 33 = 429dp.
        int list_height = 0;
        for (int i = 0; i < coursePackage.getCourseSeriesList().size(); i++) {
            list_height += DisplayUtil.dp2px(132);

            // Above status 5 the rows show enrolled courses without coupon or item_f_code tags, so
            // only the base height counts.
            if (coursePackage.getEnrollStatus() > 5) continue;

            for (int k = 0; k < checkPosition.size(); k++) {
                if (checkPosition.get(k).getPosition() == i && (checkPosition.get(k).isAvailableCoupon() || checkPosition.get(k).getEnrollStatus() == 5)) {
                    list_height += DisplayUtil.dp2px(33);
                }
            }

        }


        return list_height;
    }


    /**
     * Course picks per series row. Each CourseCheck carries the row index as its position.
     * onActivityResult replaces the pick for a position, and the submit listener treats size ≥
     * series count as every series being picked.
     */
    List<CourseCheck> checkPosition = new ArrayList<>();


    /**
     * Clears layoutParent and inflates one item_course_package row per series, sizing the
     * container from getSeriesListHeight. When layoutAlways is visible, the last series is also
     * drawn into includeItem2.
     */
    private void addChildrenView(CoursePackage coursePackage) {
        binding.layoutParent.removeAllViews();
        RelativeLayout.LayoutParams parentParams;
        parentParams = (RelativeLayout.LayoutParams) binding.layoutParent.getLayoutParams();
        // With layoutAlways visible the container is 48dp shorter; otherwise it is 48dp taller
        // with 48dp of bottom padding. Example: two plain rows give 264dp, so 216dp or 312dp.
        if (binding.layoutAlways.getVisibility() == View.VISIBLE) {
            parentParams.height = getSeriesListHeight(coursePackage) - DisplayUtil.dp2px(48);
            binding.layoutParent.setPadding(0, 0, 0, 0);
        } else {
            parentParams.height = getSeriesListHeight(coursePackage) + DisplayUtil.dp2px(48);
            binding.layoutParent.setPadding(0, 0, 0, DisplayUtil.dp2px(48));
        }
        binding.layoutParent.setLayoutParams(parentParams);


        // Set only when the last row has a coupon or item_f_code pick. It decides the size and
        // offset of includeItem2.
        boolean isHasCoupon = false;

        for (int i = 0; i < coursePackage.getCourseSeriesList().size(); i++) {
            // The row is inflated without a parent; its layout params come from adding it to
            // layoutParent, and the LinearLayout cast below relies on that.
            View childrenView = LayoutInflater.from(this).inflate(R.layout.item_course_package, null);


            // The divider is hidden on the last row only.
            if (i == coursePackage.getCourseSeriesList().size() - 1) {
                childrenView.findViewById(R.id.line).setVisibility(View.GONE);
            } else {
                childrenView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }

            addView(coursePackage, i, childrenView);

            binding.layoutParent.addView(childrenView);

            // Same per-row sum as getSeriesListHeight but without its status check. The observer
            // has already cleared checkPosition for statuses above 5, so both give the same total.
            LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) childrenView.getLayoutParams();
            int child_height = DisplayUtil.dp2px(132);
            for (int k = 0; k < checkPosition.size(); k++) {
                if (checkPosition.get(k).getPosition() == i && (checkPosition.get(k).isAvailableCoupon() || checkPosition.get(k).getEnrollStatus() == 5)) {
                    if (i == coursePackage.getCourseSeriesList().size() - 1) {
                        isHasCoupon = true;
                    }
                    child_height += DisplayUtil.dp2px(33);
                }
            }
            childParams.height = child_height;
            childrenView.setLayoutParams(childParams);
        }


        // includeItem2 is 165dp with a -117dp top margin when the last row has a tag, otherwise
        // 132dp with -84dp. Both leave 48dp below the content above it.
        if (binding.layoutAlways.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.includeItem2.getLayoutParams();
            params.height = DisplayUtil.dp2px((isHasCoupon ? 165 : 132));
            params.setMargins(0, -DisplayUtil.dp2px(isHasCoupon ? 117 : 84), 0, 0);
            binding.includeItem2.setLayoutParams(params);

            // Fills includeItem2 with the last series, so it repeats that row's data and its
            // choose click.
            addView(coursePackage, coursePackage.getCourseSeriesList().size() - 1, binding.includeItem2);

            binding.includeItem2.findViewById(R.id.line).setVisibility(View.GONE);
            binding.includeItem2.setVisibility(View.VISIBLE);

        } else {
            binding.includeItem2.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one series row (index i) into childView. Optional parts are hidden first. Statuses
     * above 5 other than 10 show enrolled course i, with its status, time and name, and the row
     * opens CourseDetailActivity. Any other status shows the user's pick for i, with price and
     * tags, and a choose button.
     */
    private void addView(CoursePackage orderInfo, int i, View childView) {
        CoursePackageSeriesList coursePackageSeriesList = orderInfo.getCourseSeriesList().get(i);
        ImageView item_cover = childView.findViewById(R.id.item_cover);
        TextView item_title1 = childView.findViewById(R.id.item_title1);
        TextView price = childView.findViewById(R.id.item_price_old);
        TextView unit = childView.findViewById(R.id.item_unit1);
        TextView item_f_code = childView.findViewById(R.id.item_f_code);
        TextView title = childView.findViewById(R.id.item_title2);
        TextView item_coupons = childView.findViewById(R.id.item_coupons);

        TextView choose = childView.findViewById(R.id.choose);
        TextView status = childView.findViewById(R.id.status);
        TextView time = childView.findViewById(R.id.time);

        price.setVisibility(View.GONE);
        unit.setVisibility(View.GONE);
        item_f_code.setVisibility(View.GONE);
        item_coupons.setVisibility(View.GONE);

        choose.setText("选择课程");

        title.setText(coursePackageSeriesList.getName());
        title.setMaxLines(2);

        item_title1.setVisibility(View.GONE);
        // The package is given the checkPosition list itself, which is how the picks reach
        // EnrollmentPackageActivity.
        orderInfo.setCourseChecks(checkPosition);

        choose.setVisibility(View.INVISIBLE);
        time.setVisibility(View.GONE);
        status.setVisibility(View.GONE);

        unit.setText(orderInfo.getCurrency());
        // The status is read from orderInfo while the courses come from courseInfo. The observer
        // sets courseInfo to the same object before calling addChildrenView.
        if (orderInfo.getEnrollStatus() > 5 && orderInfo.getEnrollStatus() != 10) {
            // The courses list can be shorter than the series list; rows beyond it keep only the
            // series name and cover.
            if (i < courseInfo.getCourses().size()) {

                time.setVisibility(View.VISIBLE);
                status.setVisibility(View.VISIBLE);

                // Course status 0, 1 or 4 shows an enrolling label, 2 a success label, and 3 a
                // cancelled label with a different background.
                switch (courseInfo.getCourses().get(i).getStatus()) {
                    case 0:
                    case 1:
                    case 4:
                        status.setText("报名中");
                        status.setBackgroundResource(R.drawable.shapre_round_course_radius3);
                        break;
                    case 2:
                        status.setText("报名成功");
                        status.setBackgroundResource(R.drawable.shapre_round_course_radius3);
                        break;
                    case 3:
                        status.setText("已取消");
                        status.setBackgroundResource(R.drawable.shapre_round_course_radius3_1);
                        break;
                }

                time.setText("上课时间:" + courseInfo.getCourses().get(i).getStartTime());
                // Copies the series cover onto the course, giving it a picture along with its
                // other data.
                courseInfo.getCourses().get(i).setSmallPicture(coursePackageSeriesList.getSmallPicture());
                title.setMaxLines(1);
                item_title1.setText(courseInfo.getCourses().get(i).getCourseName());
                item_title1.setVisibility(View.VISIBLE);
            }

            try {
                // The index is checked again at click time against whatever courseInfo holds then.
                childView.setOnClickListener(v -> {
                    if (i < courseInfo.getCourses().size())
                        CourseDetailActivity.openActivity(this, courseInfo.getCourses().get(i).getCourseCode());
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            choose.setVisibility(View.VISIBLE);
            choose.setText("选择课程");
            // Every pick at this position fills the row. The series name and cover are copied onto
            // the pick so later screens have them.
            for (int k = 0; k < checkPosition.size(); k++) {
                if (checkPosition.get(k).getPosition() == i) {
                    price.setVisibility(View.VISIBLE);
                    unit.setVisibility(View.VISIBLE);
                    item_f_code.setVisibility(View.VISIBLE);
                    item_coupons.setVisibility(View.VISIBLE);
                    choose.setVisibility(View.VISIBLE);
                    checkPosition.get(k).setSeriesName(coursePackageSeriesList.getName());
                    choose.setText("已选课程");

                    checkPosition.get(k).setSmallPicture(coursePackageSeriesList.getSmallPicture());
                    // The coupon and item_f_code tags follow the same conditions that add 33dp to
                    // the row height.
                    item_coupons.setVisibility(checkPosition.get(k).isAvailableCoupon() ? View.VISIBLE : View.GONE);
                    item_f_code.setVisibility(checkPosition.get(k).getEnrollStatus() == 5 ? View.VISIBLE : View.GONE);

                    price.setText(checkPosition.get(k).getPrice());
                    item_title1.setText(checkPosition.get(k).getName());
                    item_title1.setVisibility(View.VISIBLE);
                    title.setMaxLines(1);
                }
            }
        }

        // Choose runs the network and login checks, then opens ChooseCourseActivity with the
        // package code, row position and series id, plus the checkId of any existing pick for this
        // row.
        choose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                if (!CheckUpdateUtil.isNetWorkAvailable(CoursePackageDetailActivity.this)) {
                    ToastUtil.showToastLong(CoursePackageDetailActivity.this, "网络连接失败\n请重试");
                } else if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(CoursePackageDetailActivity.this, "课程包页");
                } else {
                    Intent intent = new Intent(CoursePackageDetailActivity.this, ChooseCourseActivity.class);
                    intent.putExtra("packageCode", orderInfo.getCode() + "");
                    intent.putExtra("position", i);

                    if (!checkPosition.isEmpty()) {
                        for (int k = 0; k < checkPosition.size(); k++) {
                            if (i == checkPosition.get(k).getPosition()) {
                                intent.putExtra("checkId", checkPosition.get(k).getId() + "");
                            }
                        }
                    }

                    intent.putExtra("seriesId", coursePackageSeriesList.getId() + "");
                    // The result comes back to onActivityResult. The resumed screen then
                    // re-fetches, and its observer redraws the rows with the new pick.
                    startActivityForResult(intent, 17);
                }
            }
        });

        // The series cover is loaded with a placeholder for every row, whichever branch ran above.
        ImageLoader.getInstance().displayImagePlaceholder(this, coursePackageSeriesList.getSmallPicture(), item_cover);
    }

    /**
     * Enabled shows white text, disabled shows grey text. Disabling also blocks the submit
     * listener.
     */
    public void setSubmitState(boolean b) {
        if (b) {
            binding.submit.setTextColor(Color.parseColor("#ffffff"));
            binding.submit.setEnabled(true);
        } else {
            binding.submit.setTextColor(Color.parseColor("#A6A6A6"));
            binding.submit.setEnabled(false);
        }
    }

    boolean isOnActivityResult = false;
    /**
     * Status captured by the submit listener at click time; the checkPackage observer compares the
     * server's answer against it.
     */
    int oldStatus = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {

            if (requestCode == CHOOSE_COURSE) {

                isOnActivityResult = true;
                CourseCheck checkPostion_ = (CourseCheck) data.getSerializableExtra("item");
                int con_position = data.getIntExtra("position", 0);
                checkPostion_.setPosition(con_position);
                String packageCode = data.getStringExtra("packageCode");
                String seriesId = data.getStringExtra("seriesId");

                // Removal happens on a copy so the loop over checkPosition is not changed while it
                // runs.
                List<CourseCheck> checkPosition_copy = new ArrayList<>(checkPosition);
                for (int i = 0; i < checkPosition.size(); i++) {
                    if (checkPosition.get(i).getPosition() == con_position) {
                        checkPosition_copy.remove(i);
                    }
                }
                checkPosition.clear();
                checkPosition.addAll(checkPosition_copy);

                checkPosition.add(checkPostion_);
            }


        }
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_course_package;
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * No tags hides the tab strip and pager, and fixes the app bar when there are at most 2
     * series. Otherwise the app bar scrolls until collapsed, a title per tag and a line indicator
     * are bound to the pager, and one web fragment per tag content is created.
     */
    private void initTabLayout(List<CourseTagDetails> titles) {

        if (titles == null || titles.isEmpty()) {
            binding.layoutAlways.setVisibility(View.GONE);
            binding.viewPagerContent.setVisibility(View.GONE);

            if (courseInfo.getCourseSeriesList().size() <= 2) {
                banAppBarScroll(false);
            }
            return;

        }
        banAppBarScroll(true);


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title inflates item_pager_course. Its colour switches between blue when
                // selected and grey otherwise.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                commonPagerTitleView.setContentView(R.layout.item_pager_course);
                final TextView textView = commonPagerTitleView.findViewById(R.id.title);


                textView.setText(titles.get(position).getTagName());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#4A97E7"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager to that page; ViewPagerHelper keeps the
                // indicator in step.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPagerContent.setCurrentItem(position));

                return commonPagerTitleView;


            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 33dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(33));
                indicator.setBackgroundColor(Color.parseColor("#2a2a2a"));
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setRoundRadius(DisplayUtil.dp2px(5));
                indicator.setColors(Color.parseColor("#4A97E7"));
                return indicator;
            }
        });
        // With adjust mode off, titles keep their own width and are not stretched to share the
        // strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setLeftPadding((int) DisplayUtil.dp2px(25));
        commonNavigator.setRightPadding((int) DisplayUtil.dp2px(25));


        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);


        // initTabLayout runs only while the list is empty, so this adds exactly one fragment per
        // tag.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(CourseWebFragment.newInstance(titles.get(i).getContent()));
        }

        binding.viewPagerContent.setOffscreenPageLimit(0);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
    }


    /**
     * true sets scroll and exit-until-collapsed on the app bar's first child and applies the
     * params. false sets the flags to 0 on the same params object.
     */
    public void banAppBarScroll(boolean isNeedScroll) {
        View mAppBarChildAt = binding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (isNeedScroll) {
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mParams);
        } else {
            mParams.setScrollFlags(0);
        }
    }


}
