/*
 * Shows the pre-enrolment checklist for one course or course package: a form, certification, a QQ
 * group, payment and a teacher's WeChat, plus the class groups the learner can join. onResume
 * reads the course code and asks the view model to load data, and the course LiveData observer
 * passes each result to setData, which redraws every row and may close the screen. Each row first
 * checks the network and the form popup, then disables itself and opens a web page or the
 * certification screen. On return, onResume reloads and setData re-enables the row. The form row
 * goes through a token request, and its LiveData observer opens the form page.
 */
package com.quanonor.app.ui.course.enroll;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.CCTalkGroups;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.CoursePackageInfo;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.HouboToken;
import com.quanonor.app.databinding.ActivityPreconditionBinding;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.course.model.PreconditionModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The two type arguments are the view model and the generated view binding for
 * activity_precondition.
 */
public class PreconditionActivity extends BaseActivity<PreconditionModel,ActivityPreconditionBinding> {
    /**
     * Read from the launch intent in onResume before any load is requested. setData relies on it
     * being set for the "PKG" package checks.
     */
    String courseCode;
    /**
     * The latest loaded course or package. Each non-null LiveData value replaces it, and every
     * click handler and dialog reads from it.
     */
    CoursePackage courseInfo;

    /**
     * True until the guide block in setData first runs. Steps may only be hidden while it is true,
     * and it lets the form popup appear.
     */
    boolean isFirst = true;
    /**
     * Set when the first guide was put off because the form popup was shown. It lets the next
     * setData pass show the guide after isFirst has been cleared.
     */
    boolean isNeedGuide = false;

    /**
     * Passes the code under the "courseCode" extra, which onResume reads back.
     */
    public static void openActivity(Context context, String courseCode) {
        Intent intent = new Intent(context, PreconditionActivity.class);
        intent.putExtra("courseCode", courseCode);
        context.startActivity(intent);
    }


    /**
     * Only wires the back button; the data observers and row clicks are set up in initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A null result closes the screen through onBackPressed. Any other value becomes
        // courseInfo and redraws all rows, once per load that onResume starts.
        viewModel.courseInfoCoursePackageMutableLiveData.observe(this, courseInfoPackage -> {
            if(courseInfoPackage==null){
                onBackPressed();
                return;
            }
            courseInfo = courseInfoPackage;
            setData();
        });

        // Form row. It does not open the form directly: it asks for a token, and the houboToken
        // observer below opens the page once the token arrives.
        binding.layoutTag1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PreconditionActivity.this)) {
                    ToastUtil.showToastLong(PreconditionActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // Disabling the row stops a second request while the first is running. setData
                // turns it back on after the next reload.
                binding.layoutTag1.setEnabled(false);
                viewModel.get_houbo_certificate();

            }
        });
        // Certification row. It opens the question screen unless the form reminder popup takes the
        // click.
        binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PreconditionActivity.this)) {
                    ToastUtil.showToastLong(PreconditionActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // While the form is incomplete, the form id is not "0" and popup is 1, the
                // reminder dialog is shown and this row does nothing else.
                if (setShowPop(true)) {
                    return;
                }

                // Stays disabled until the reload in onResume runs after returning from the
                // certification screen.
                binding.layoutTag2.setEnabled(false);
                AuthQuestionActivity.openActivity(PreconditionActivity.this);
            }
        });
        // QQ group row. It opens a web page that carries the course code and the login access
        // token.
        binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PreconditionActivity.this)) {
                    ToastUtil.showToastLong(PreconditionActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if (setShowPop(true)) {
                    return;
                }
                binding.layoutTag3.setEnabled(false);
                // The client type and version are sent as fixed query values on every web page
                // this screen opens.
                WebActivity.openActivity(PreconditionActivity.this, "添加班级QQ群",
                        "https://web.course.example/classgroup?courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");

            }
        });
        // Payment row. The web page receives the pay stage and the order number from courseInfo.
        binding.layoutTag4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PreconditionActivity.this)) {
                    ToastUtil.showToastLong(PreconditionActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if (setShowPop(true)) {
                    return;
                }
                binding.layoutTag4.setEnabled(false);
                WebActivity.openActivity(PreconditionActivity.this, "支付",
                        "https://web.course.example/payindex?appPayStage=" + courseInfo.getPayStage() + "&orderNumber=" + courseInfo.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");

            }
        });
        // Teacher WeChat row. It uses the same network, popup and disable steps as the other web
        // rows.
        binding.layoutTag5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PreconditionActivity.this)) {
                    ToastUtil.showToastLong(PreconditionActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if (setShowPop(true)) {
                    return;
                }
                binding.layoutTag5.setEnabled(false);
                WebActivity.openActivity(PreconditionActivity.this, "添加班主任微信号",
                        "https://web.course.example/addweixin?courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
            }
        });
        // Fires after get_houbo_certificate, which is requested by the form row or by the popup's
        // confirm button. The form page needs both the access token and the jwtToken from this
        // result.
        viewModel.houboTokenMutableLiveData.observe(this, new Observer<HouboToken>() {
            @Override
            public void onChanged(HouboToken houboToken) {
                // A null token opens nothing, so the form row stays disabled until the next
                // reload.
                if (houboToken==null) {
                    return;
                }
                WebActivity.openActivity(PreconditionActivity.this, "报名表单填写",
                        "https://web.course.example/formindex?formId=" + courseInfo.getFormId()
                                + "&courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token()
                                + "&jwtToken=" + houboToken.getJwtToken()
                                + "&ClientDeviceType=android&ClientVersion=V3.9.0");
            }
        });

    }


    /**
     * Redraws every step from courseInfo and returns early only for cancelled orders. The row
     * state and row visibility are handled separately, so a step can be shown as completed and
     * still stay listed.
     */
    private void setData(){
        // An enrol status below 4 counts as cancelled. The screen finishes, other screens are told
        // to refresh their orders, and nothing is drawn.
        if(courseInfo.getEnrollStatus()<4){
            finish();
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
            ToastUtil.showToastLong(this,"订单已取消");
            return;
        }
        // Only statuses 6 and 7 keep the screen open. Any other status of 4 or more shows the
        // success toast and closes the screen after 1500 ms, and the rows are still drawn in the
        // meantime.
        if(courseInfo.getEnrollStatus()!=6 && courseInfo.getEnrollStatus()!=7){
            showToast("恭喜你，报名成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },1500);
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
        }
        // A completed step gets the same treatment in every row: the state label reads as
        // completed with no background, the row is disabled and the arrow hidden. A pending step
        // is enabled with its arrow shown.
        if (courseInfo.isFormCompleted()) {
            binding.icState1.setText("已完成");
            binding.icState1.setBackground(null);
            binding.icState1.setEnabled(false);

            binding.layoutTag1.setEnabled(false);
            binding.arrow1.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutTag1.setEnabled(true);
            binding.arrow1.setVisibility(View.VISIBLE);
        }

        // A form id of "0" means there is no form. The row is hidden only on the first pass, and
        // later passes never hide it, so a row that was shown once stays listed.
        if ("0".equals(courseInfo.getFormId())){
            if (isFirst)
                binding.layoutTag1.setVisibility(View.GONE);
        }else {
            binding.layoutTag1.setVisibility(View.VISIBLE);
        }

        if (courseInfo.isCertificated()) {
            binding.icState2.setText("已完成");
            binding.icState2.setBackground(null);
            binding.icState2.setEnabled(false);

            binding.layoutTag2.setEnabled(false);
            binding.arrow2.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutTag2.setEnabled(true);
            binding.arrow2.setVisibility(View.VISIBLE);
        }

        // A precondition of 1 or finished certification hides the row, but only on the first pass.
        // If certification finishes later, the row stays visible and shows as completed.
        if (courseInfo.getPrecondition()==1 || courseInfo.isCertificated()) {
            if (isFirst)
                binding.layoutTag2.setVisibility(View.GONE);
        }else {
            binding.layoutTag2.setVisibility(View.VISIBLE);
        }


        // Pay stage 3 marks payment as done. The row is hidden only on the first pass and only if
        // the deposit is "0", while any other stage always shows it.
        if (courseInfo.getPayStage()==3) {
            binding.icState4.setText("已完成");
            binding.icState4.setBackground(null);
            binding.icState4.setEnabled(false);

            binding.layoutTag4.setEnabled(false);
            binding.arrow4.setVisibility(View.INVISIBLE);
            if (isFirst && "0".equals( courseInfo.getDeposit()))
                binding.layoutTag4.setVisibility(View.GONE);
        } else {
            binding.layoutTag4.setEnabled(true);
            binding.layoutTag4.setVisibility(View.VISIBLE);
            binding.arrow4.setVisibility(View.VISIBLE);
        }

        // Set by the package branch and passed on to showGuide. For a single course both stay
        // false, because showGuide works out those steps itself.
        boolean isQQFlag = false;
        boolean isWeixinFlag = false;
        // For packages, headers and each course's groups are appended to this list, which the
        // group section below renders.
        List<CCTalkGroups> cctalkGroups = courseInfo.getCctalkGroups();
        // Course codes starting with "PKG" are packages. The QQ and WeChat steps are then built
        // from the per-course data together with the package-level ids.
        if (courseCode.startsWith("PKG")){
            boolean isQQShow = false;
            boolean isWeixinShow = false;
            for (int i = 0; i < courseInfo.getCourses().size(); i++) {
                CoursePackageInfo coursePackage = courseInfo.getCourses().get(i);

                // Adds a header entry with the course and series names, then that course's groups.
                // For example, courses A (2 groups) and B (none) give: header A, group, group.
                if (!coursePackage.getCctalkGroups().isEmpty()){
                    CCTalkGroups packageInfo = new CCTalkGroups(coursePackage.getCourseName());
                    packageInfo.setSeriesName(coursePackage.getSeriesName());
                    cctalkGroups.add(packageInfo);
                    cctalkGroups.addAll(coursePackage.getCctalkGroups());
                }

                // isQQFlag becomes true once any course with a non-null QQ group has a QQ number
                // that is empty or "0", so the step is pending.
                if (coursePackage.getQqGroup()==null){
                    // Visibility set here is replaced after the loop by the isQQFlag/isQQShow
                    // decision.
                    binding.layoutTag3.setVisibility(View.GONE);
                }else if (TextUtils.isEmpty(coursePackage.getQqNumber()) || "0".equals(""+coursePackage.getQqNumber())) {
                    isQQFlag = true;
                }
                // This does not depend on the course. With at least one course, a package QQ
                // number that is null or anything but "0" turns it on.
                if (!"0".equals(courseInfo.getQqNumber()))
                    isQQShow = true;

                if (TextUtils.isEmpty(coursePackage.getTeacherWechat().getWechatId())) {
                    binding.layoutTag5.setVisibility(View.GONE);
                }else {
                    // The last course with a teacher WeChat id decides isWeixinFlag from the
                    // package's WeChat id.
                    if (!TextUtils.isEmpty(courseInfo.getWechatId()) && !"0".equals(""+courseInfo.getWechatId())) {
                        isWeixinFlag = false;
                    }else {
                        isWeixinFlag = true;
                    }
                }
                if (!"0".equals(courseInfo.getWechatId()) && !TextUtils.isEmpty(courseInfo.getWechatId()))
                    isWeixinShow = true;
            }
            // The QQ row counts as completed only if no course with a QQ group still lacks a QQ
            // number.
            if (!isQQFlag) {
                binding.icState3.setText("已完成");
                binding.icState3.setBackground(null);
                binding.icState3.setEnabled(false);
                binding.layoutTag3.setEnabled(false);
                binding.layoutTag3.setVisibility(View.VISIBLE);
                binding.arrow3.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutTag3.setEnabled(true);
                binding.arrow3.setVisibility(View.VISIBLE);
            }
            // Shown while a course's QQ step is pending or while the package QQ number allows it.
            // Hidden only when neither applies.
            if (isQQFlag || isQQShow) {
                binding.layoutTag3.setVisibility(View.VISIBLE);
            }else {
                binding.layoutTag3.setVisibility(View.GONE);
            }


            if (!isWeixinFlag) {
                binding.icState5.setText("已完成");
                binding.icState5.setBackground(null);
                binding.icState5.setEnabled(false);

                binding.layoutTag5.setEnabled(false);
                binding.layoutTag5.setVisibility(View.VISIBLE);
                binding.arrow5.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutTag5.setEnabled(true);
                binding.arrow5.setVisibility(View.VISIBLE);
            }
            // The WeChat row follows the same rule: pending per isWeixinFlag, or shown because the
            // package WeChat id is neither empty nor "0".
            if (isWeixinFlag || isWeixinShow) {
                binding.layoutTag5.setVisibility(View.VISIBLE);
            }else {
                binding.layoutTag5.setVisibility(View.GONE);
            }

        }else {
            // For a single course, a QQ number that is neither empty nor "0" marks the step done.
            // The row appears only if the course has a QQ group.
            if (!TextUtils.isEmpty(courseInfo.getQqNumber()) && !"0".equals(""+courseInfo.getQqNumber())) {
                binding.icState3.setText("已完成");
                binding.icState3.setBackground(null);
                binding.icState3.setEnabled(false);

                binding.layoutTag3.setEnabled(false);
                binding.layoutTag3.setVisibility(View.VISIBLE);
                binding.arrow3.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutTag3.setEnabled(true);
                binding.arrow3.setVisibility(View.VISIBLE);
            }

            if (courseInfo.getQqGroup() == null) {
                binding.layoutTag3.setVisibility(View.GONE);
            } else {
                binding.layoutTag3.setVisibility(View.VISIBLE);
            }


            // A WeChat id that is neither empty nor "0" marks the step done. The row appears only
            // if the teacher's WeChat id is neither "0" nor empty.
            if (!TextUtils.isEmpty(courseInfo.getWechatId()) && !"0".equals(""+courseInfo.getWechatId())) {
                binding.icState5.setText("已完成");
                binding.icState5.setBackground(null);
                binding.icState5.setEnabled(false);

                binding.layoutTag5.setEnabled(false);
                binding.layoutTag5.setVisibility(View.VISIBLE);
                binding.arrow5.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutTag5.setEnabled(true);
                binding.arrow5.setVisibility(View.VISIBLE);
            }
            if ("0".equals(courseInfo.getTeacherWechat().getWechatId()) || TextUtils.isEmpty(courseInfo.getTeacherWechat().getWechatId())) {
                binding.layoutTag5.setVisibility(View.GONE);
            }else {
                binding.layoutTag5.setVisibility(View.VISIBLE);
            }

        }



        Log.e("Precondition", "isFirst：" + isFirst);
        // The container is cleared first so that a reload does not add the rows twice.
        if (!cctalkGroups.isEmpty()){
            binding.layoutQq.removeAllViews();
            boolean isItemCC = false;
            for (int i = 0; i < cctalkGroups.size(); i++) {
                // An entry with neither a course name nor a series name is a joinable group, and
                // any other entry is a header. This matches the entries added in the package loop.
                if (TextUtils.isEmpty(cctalkGroups.get(i).getCourseName()) && TextUtils.isEmpty(cctalkGroups.get(i).getSeriesName())){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_precondition_qq,null);

                    TextView qq_title = view.findViewById(R.id.qq_title);
                    TextView qq_state = view.findViewById(R.id.qq_state);
                    qq_title.setText(cctalkGroups.get(i).getName());
                    // Groups appear as joined only at enrol status 8, and in grey as not joined
                    // otherwise.
                    if (courseInfo.getEnrollStatus()!=8) {
                        qq_title.setTextColor(Color.parseColor("#e6e6e6"));
                        qq_state.setTextColor(Color.parseColor("#e6e6e6"));
                        qq_state.setText("未加入");
                    }else {
                        qq_title.setTextColor(Color.parseColor("#4A97E7"));
                        qq_state.setTextColor(Color.parseColor("#4A97E7"));
                        qq_state.setText("已加入");
                    }
                    binding.layoutQq.addView(view);

                    isItemCC = true;
                }else {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_precondition_title,null);

                    View line1 = view.findViewById(R.id.line1);
                    TextView title = view.findViewById(R.id.title);
                    TextView series_title = view.findViewById(R.id.series_title);
                    title.setText(cctalkGroups.get(i).getCourseName());
                    series_title.setText(cctalkGroups.get(i).getSeriesName());

                    // The first entry has no divider above it. Empty series or course names hide
                    // their own text view.
                    line1.setVisibility(i==0?View.GONE:View.VISIBLE);
                    if (TextUtils.isEmpty(cctalkGroups.get(i).getSeriesName())){
                        series_title.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(cctalkGroups.get(i).getCourseName())){
                        title.setVisibility(View.GONE);
                    }
                    binding.layoutQq.addView(view);
                }



            }
            // The group hint appears only if at least one actual group row was added, not just
            // headers.
            binding.hintCc.setVisibility(isItemCC?View.VISIBLE:View.GONE);
        }else {
            binding.hintCc.setVisibility(View.GONE);
        }



        // On a later refresh the guide shows only if it was deferred by the form popup. showGuide
        // still sees isFirst as true on the first pass, because it is cleared only after the call.
        // No guide or popup is shown while the screen is about to close after enrolling.
        if ((isFirst || isNeedGuide) && (courseInfo.getEnrollStatus()==6 || courseInfo.getEnrollStatus()==7)) {
            showGuide(isQQFlag,isWeixinFlag);
            isFirst = false;
        }

        binding.layoutParent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the one-time step guide, listing only the steps that still apply, or puts it off while
     * the form popup is up. It is called only from setData.
     */
    public void showGuide(boolean isQQFlag,boolean isWeixinFlag) {
        // The form popup was shown; defer the guide to the next data refresh
        if (setShowPop(isFirst) && !isNeedGuide) {
            isNeedGuide = true;
            return;
        }
        isNeedGuide = false;
        // A stored guide6 value means the guide was already dismissed through its button, so it is
        // never shown again.
        if (!TextUtils.isEmpty(LoginBiz.getInstance().getGuide6()))
            return;
        View view = LayoutInflater.from(this).inflate(R.layout.view_precondition_dialog,null);
        RelativeLayout tag1 = view.findViewById(R.id.tag1);
        RelativeLayout tag2 = view.findViewById(R.id.tag2);
        RelativeLayout tag3 = view.findViewById(R.id.tag3);
        RelativeLayout tag4 = view.findViewById(R.id.tag4);
        RelativeLayout tag5 = view.findViewById(R.id.tag5);

        // These follow the first-pass hide rules for the form and certification rows, and payment
        // is listed while the pay stage is not 3.
        boolean show1 = "0".equals(courseInfo.getFormId()) ? false : true;
        boolean show2 = courseInfo.getPrecondition()==1 || courseInfo.isCertificated() ? false : true;
        boolean show6 = courseInfo.getPayStage()==3 ? false : true;

        tag1.setVisibility(show1?View.VISIBLE:View.GONE);
        tag2.setVisibility(show2?View.VISIBLE:View.GONE);
        if (courseCode.startsWith("PKG")){
            // For packages, the QQ and WeChat steps appear in the guide only while they are still
            // pending. The QQ flag covers every course; the WeChat flag is the one left by the
            // last course checked in setData.
            tag3.setVisibility(isQQFlag ?View.VISIBLE:View.GONE);

            tag5.setVisibility(isWeixinFlag?View.VISIBLE:View.GONE);
        }else {
            // For a single course, the guide lists QQ when there is a QQ group and WeChat when the
            // teacher's id is neither "0" nor empty, whether or not the step is done.
            tag3.setVisibility(courseInfo.getQqGroup()==null ?View.GONE:View.VISIBLE);

            tag5.setVisibility("0".equals(courseInfo.getTeacherWechat().getWechatId()) || TextUtils.isEmpty(courseInfo.getTeacherWechat().getWechatId()) ? View.GONE : View.VISIBLE);
        }
        tag4.setVisibility(show6?View.VISIBLE:View.GONE);

        Dialog dialog = new Dialog(this, R.style.alertTheme);
        dialog.setContentView(view);
        // The dialog only goes away through the guide button, which also records that the guide
        // was seen.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            dialogWindow.setWindowAnimations(R.style.AnimationAlphaActivity);// 添加动画
            // Full width and the full screen height, so the guide covers the whole screen.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                    , DisplayUtil.getScreenHeight(this));
        }

        dialog.show();

        View btn = view.findViewById(R.id.guide_btn);
        btn.setOnClickListener(v -> {
            // Saving before dismissing is what makes the check on guide6 skip the guide from now
            // on.
            LoginBiz.getInstance().saveGuide6();
            dialog.dismiss();
        });
    }

    /**
     * Shows the form reminder and returns true only if the flag is true, the form is incomplete,
     * the form id is not "0" and popup is 1. Every other case returns false with no dialog.
     */
    public boolean setShowPop(boolean isFirst) {
        if (isFirst && !courseInfo.isFormCompleted() && !"0".equals(courseInfo.getFormId())){
            if (courseInfo.getPopup() == 1) {
                new AlertDialog.Builder(this)
                        .setTitle("同学，这里有一份表单需要您填写哦！")
                        .setMessage("")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton("确认", () -> {
                            // Confirm starts the same token request as the form row, so the
                            // houboToken observer then opens the form page.
                            binding.layoutTag1.setEnabled(false);
                            viewModel.get_houbo_certificate();
                        })
                        .show();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_precondition;
    }

    /**
     * Runs on first start and again on each return from the pages this screen opens, so every
     * visit reloads the data and redraws the rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        courseCode = getIntent().getStringExtra("courseCode");
        // The same "PKG" prefix rule as in setData chooses between the package load and the
        // single-course load. Both are expected to report back through the course LiveData.
        if (courseCode.startsWith("PKG")){
            viewModel.coursePackage(courseCode);
        }else {
            viewModel.courseInfoPackage(courseCode);
        }
    }
}
