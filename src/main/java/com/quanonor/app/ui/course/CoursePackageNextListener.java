/*
 * Click handler for the next button shown at pay stage 2. After the network and login checks it
 * opens PreconditionActivity to continue the enrollment steps.
 */
package com.quanonor.app.ui.course;

import android.view.View;

import com.quanonor.app.ui.course.enroll.PreconditionActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

class CoursePackageNextListener extends NoDoubleClickListener {
    final CoursePackageDetailActivity activity;

    CoursePackageNextListener(CoursePackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onNoDoubleClick(View view) {
        // Uses activity.courseCode, read from the intent in onResume, not the code inside the
        // package object.
        if (!CheckUpdateUtil.isNetWorkAvailable(activity))
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
        else if (!LoginBiz.getInstance().isLogin())
            LoginPreActivity.openActivity(activity, "课程包页");
        else
            PreconditionActivity.openActivity(activity, activity.courseCode);
    }
}
