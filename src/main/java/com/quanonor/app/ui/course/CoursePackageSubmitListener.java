/*
 * Click handler for the submit button. Its action depends on the package's enrollStatus from the
 * load that built it. Statuses 4 and 5 query the package once every series has a pick. Status 10
 * opens the auth question screen, 6 and 7 check the order, and 8 opens the class web page. Other
 * statuses do nothing beyond recording oldStatus.
 */
package com.quanonor.app.ui.course;

import android.view.View;

import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

class CoursePackageSubmitListener extends NoDoubleClickListener {
    final CoursePackageDetailActivity activity;
    final CoursePackage courseInfo;

    CoursePackageSubmitListener(CoursePackageDetailActivity activity, CoursePackage courseInfo) {
        this.activity = activity;
        this.courseInfo = courseInfo;
    }

    @Override
    protected void onNoDoubleClick(View view) {

        if (!CheckUpdateUtil.isNetWorkAvailable(activity)) {
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
        } else if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(activity, "课程包页");
        } else {
            // 立即报名可点击
            if (courseInfo.getEnrollStatus() == 4 || courseInfo.getEnrollStatus() == 5) {
                // Enough picks means at least one per series. Example: 3 series with 2 picks shows
                // the prompt instead. The answer arrives in queryPackageLiveData.
                if (activity.checkPosition.size() >= courseInfo.getCourseSeriesList().size()) {
                    activity.showDialog();
                    activity.viewModel.queryPackage(courseInfo.getCode());
                } else {
                    activity.showToast("请选择课程");
                }
            }

            // 10 前往实名认证
            activity.oldStatus = courseInfo.getEnrollStatus();
            // The oldStatus stored just above is set on every logged-in click, before any request.
            // The checkPackage observer uses it to spot a status change between this load and the
            // server's answer.
            if (courseInfo.getEnrollStatus() == 10) {
                AuthQuestionActivity.openActivity(activity);
            }
            // 6 待支付
            if (courseInfo.getEnrollStatus() == 6) {
                // Statuses 6 and 7 send the same check. The observer then chooses the payment page
                // or PreconditionActivity from the status and pay stage.
                activity.showDialog();
                activity.viewModel.checkPackage(courseInfo.getCode());
            }

            if (courseInfo.getEnrollStatus() == 7) {
                activity.showDialog();
                activity.viewModel.checkPackage(courseInfo.getCode());
            }
            // 报名成功 8
            if (courseInfo.getEnrollStatus() == 8) {
                // Opens the class detail web page with the package code and access token.
                WebActivity.openActivity(activity, "班级详情", "https://h5.course.example/classgroup?courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
            }
        }
    }
}
