/*
 * Shows the entry screen for merging accounts. It has an animated illustration sized to the screen
 * width and a button that opens the merge agreement in WebActivity. Before opening it, the button
 * shows a one-time-merge warning and checks the network.
 */
package com.quanonor.app.ui.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.ActivityBindBeginBinding;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;

public class BindBeginActivity extends BaseActivity<BaseHBModel, ActivityBindBeginBinding> {
    /**
     * Starts this screen without any extras.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, BindBeginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_begin;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)binding.image.getLayoutParams();
        // Keeps the image at a 320:288 aspect ratio across the screen width minus 56dp, and the
        // literal 320. forces floating-point division. For example, 1080px wide at 3x density
        // gives (1080 - 168) / 320 * 288 = 820.8, which is cast to 820px.
        layoutParams.height=(int)((DisplayUtil.getScreenWidth(this)- DisplayUtil.dp2px(56))/320.*288);
        binding.image.setLayoutParams(layoutParams);
        // Loaded as a GIF from the app assets so it animates instead of showing one frame.
        GlideApp.with(this).asGif().load("file:///android_asset/bind_user.gif").into(binding.image);
        binding.bind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                new AlertDialog.Builder(BindBeginActivity.this)
                        .setTitle("合并账号只可完成一次！")
                        .setMessage("")
                        .setNegativeButton("取消", () -> {
                        })
                        .setPositiveButton("确认", () -> {
                            // The network is checked only after the user confirms. Without a
                            // connection, a toast is shown and the user stays here instead of
                            // reaching the agreement page.
                            if (!CheckUpdateUtil.isNetWorkAvailable(BindBeginActivity.this)) {
                                ToastUtil.showToastLong(BindBeginActivity.this, "网络连接失败\n请重试");
                                return;
                            }
                            WebActivity.openActivity(BindBeginActivity.this, "账号合并相关的协议与条款", "https://web.example/contract", true, 2);
                        }).show();
            }
        });
    }
}
