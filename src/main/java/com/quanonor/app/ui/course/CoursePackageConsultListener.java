/*
 * Click handler for the zixun button on the course package screen. After the no-double-click
 * filter lets a tap through, it checks the network first and then login. Only then does it open an
 * in-app web page for the package. That page's query carries the package code, the user's access
 * token and client info.
 */
package com.quanonor.app.ui.course;

import android.view.View;

import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

class CoursePackageConsultListener extends NoDoubleClickListener {
    final CoursePackageDetailActivity activity;
    final CoursePackage courseInfo;

    CoursePackageConsultListener(CoursePackageDetailActivity activity, CoursePackage courseInfo) {
        this.activity = activity;
        this.courseInfo = courseInfo;
    }

    @Override
    protected void onNoDoubleClick(View view) {
        // The network check comes first, so an offline user only gets a long toast and is sent
        // neither to login nor to the web page.
        if (!CheckUpdateUtil.isNetWorkAvailable(activity)) {
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
        } else if (!LoginBiz.getInstance().isLogin()) {
            // Users who are not logged in go to the login entry screen, with the course package
            // page label as the source, instead of the consult page.
            LoginPreActivity.openActivity(activity, "课程包页");
        } else {
            //咨询按钮
            WebActivity.openActivity(activity, "咨询", "https://h5.course.example/consult?courseCode=" + courseInfo.getCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0", null);

        }
    }
}
