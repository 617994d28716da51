/*
 * Shows a static about screen with two rows that open in-app web pages for agreement texts, a
 * third row that offers to copy a support email address, and a version label set from a fixed
 * string. Both web rows check network availability first and show a long toast instead of opening
 * the page when offline.
 */
package com.quanonor.app.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.ActivityAboutBinding;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.StringUtils;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.ItemBean;
import com.hb.hblib.widget.dialog.MultipleDialog;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity<BaseHBModel, ActivityAboutBinding> {

    /**
     * Starts the screen with a plain intent and passes no extras, so all content comes from
     * initData.
     */
    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Builds a dialog with one item, the copy action, allowing one selection; the button callback
     * passes str to StringUtils.copy only when at least one item was selected, and does nothing
     * once the activity is finishing.
     */
    public void showCopyDialog(String str) {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("复制邮箱", "0", R.color.color_4A97E7));

        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(list)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", selectedItems -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (selectedItems != null && !selectedItems.isEmpty()) {
                        StringUtils.copy(AboutActivity.this, str);
                    }
                })
                .show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置返回事件
        initBack(binding.back);

        binding.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before each launch so an offline tap ends in a toast rather than in a
                // web page that cannot load; the second row repeats the same guard.
                if (!CheckUpdateUtil.isNetWorkAvailable(AboutActivity.this)) {
                    ToastUtil.showToastLong(AboutActivity.this, "网络连接失败\n请重试");
                    return;
                }
                WebActivity.openActivity(AboutActivity.this, "用户协议", "https://h5.example/useAgree");
            }
        });


        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(AboutActivity.this)) {
                    ToastUtil.showToastLong(AboutActivity.this, "网络连接失败\n请重试");
                    return;
                }
                WebActivity.openActivity(AboutActivity.this, "隐私政策", "https://h5.example/privacyAgree");
            }
        });

        binding.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the two web rows, this row skips the network check and only opens the
                // copy dialog.
                showCopyDialog("support@mail.example");
            }
        });
        binding.version.setText("厚薄Alight V3.9.0");
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_about;
    }
}
