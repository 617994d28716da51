/*
 * Runs an account-merge screen. On open, dispose() disables the button, resets the width and
 * starts an 800 ms CountDownTimer. Its ticks narrow the right margin of two progress lines, and
 * when it finishes it asks BindModel to bind the account with the token, phone and code from the
 * launching Intent. The view model's stringMutableLiveData then drives the outcome. A null Token
 * shows a failure message and re-enables the button, which reruns dispose(). A non-null one fills
 * the lines, shows success and after 1.5 s replaces this screen and BindBeginActivity with
 * BindResetPwdActivity.
 */
package com.quanonor.app.ui.bind;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityBindStartBinding;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.net.bean.Token;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.widget.dialog.AlertDialog;

public class BindStartActivity extends BaseActivity<BindModel, ActivityBindStartBinding> {


    /**
     * Current right margin in pixels of both progress lines; dispose() resets it and each timer
     * tick shrinks it.
     */
    int width;
    String code, phone;
    Dialog dialog;
    /**
     * Starts this screen with the extras it reads later: the token when the timer finishes, and
     * the code and phone in initData.
     */
    public static void openActivity(Context context, String token, String code, String phone) {
        Intent intent = new Intent(context, BindStartActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Fires about every 100 ms over 800 ms, so roughly eight ticks run before onFinish sends the
     * bind request.
     */
    CountDownTimer timer = new CountDownTimer(800, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick removes an eighth of the current margin, so it shrinks geometrically and
            // never reaches zero here: 800 px becomes 700, then 612, then 535; only a successful
            // result sets it to 0.
            width =(int)(width - width / 8.0);
            initLine(width);
        }

        @Override
        public void onFinish() {
            Log.e("DEVTAG", "" + width);
            try {
                // Exceptions from reading the token or starting the request are printed and not
                // rethrown.
                String token = getIntent().getStringExtra("token");
                viewModel.bind_account(token, phone, code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert();
            }
        });
    }

    /**
     * Shows a non-cancelable dialog whose only button just closes it; the instance is kept so
     * onDestroy can dismiss it.
     */
    public void alert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("账号数据正在合并中！\n请稍后…").setMessage("").setCancelable(false)
                .setNegativeButton("知道了", () -> {

                }).setCanceledOnTouchOutside(false);
        dialog = builder.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and only shows the dialog while the merge runs; other keys keep
        // their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alert();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
        // Keeps a 320:288 aspect ratio for an image as wide as the screen minus 56 dp; e.g. a 1080
        // px screen where dp2px(56) is 168 gives (1080 - 168) / 320 * 288 = 820 px.
        layoutParams.height = (int)((DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(56)) / 320.0 * 288.0);
        binding.image.setLayoutParams(layoutParams);
        GlideApp.with(this).asGif().load("file:///android_asset/bind_user.gif").into(binding.image);
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        binding.bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispose();
            }
        });
        // The merge starts as soon as the screen opens; because dispose() disables the bind
        // button, the button only reruns it after a failure re-enables it.
        dispose();
        viewModel.stringMutableLiveData.observe(this, new Observer<Token>() {
            @Override
            public void onChanged(Token token) {
                // A null Token is the failure signal: the button becomes a retry that calls
                // dispose() again.
                if (token == null) {
                    binding.bind.setEnabled(true);
                    binding.bind.setText("重新尝试");
                    binding.msg.setVisibility(View.VISIBLE);
                    binding.msgImg.setVisibility(View.VISIBLE);
                    binding.msg.setText("数据传输失败！");
                    binding.msg.setTextColor(Color.parseColor("#ffe45360"));
                    binding.msgImg.setImageResource(R.mipmap.ic_bind_fail);
                } else {
                    // A margin of 0 stretches both lines to full width to show completion.
                    initLine(0);
                    binding.bind.setEnabled(false);
                    binding.bind.setText("页面正在自动跳转...");
                    binding.msg.setVisibility(View.VISIBLE);
                    binding.msgImg.setVisibility(View.VISIBLE);
                    binding.msg.setText("账号数据合并成功！");
                    binding.msg.setTextColor(Color.parseColor("#4A97E7"));
                    binding.msgImg.setImageResource(R.mipmap.ic_course_check);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Also closes the earlier bind screen, so neither it nor this screen
                            // stays behind BindResetPwdActivity.
                            AppManager.getInstance().finishActivity(BindBeginActivity.class);
                            BindResetPwdActivity.openActivity(BindStartActivity.this, phone, code);
                            finish();
                        }
                    }, 1500);
                }
            }
        });
    }

    public void dispose(){
        // The starting margin is the screen width minus 156 dp; timer.start() restarts the
        // countdown from the beginning on a retry.
        width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(156);
        binding.bind.setEnabled(false);
        binding.bind.setText("正在合并...");
        if (timer != null) {
            timer.start();
        }
        binding.msg.setVisibility(View.GONE);
        binding.msgImg.setVisibility(View.GONE);
        binding.layoutBegin.setVisibility(View.VISIBLE);
        binding.layoutFail.setVisibility(View.GONE);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_start;
    }


    /**
     * Sets the same right margin on line and line2; a larger margin makes the lines shorter inside
     * their FrameLayout.
     */
    public void initLine(int width) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.line.getLayoutParams();
        layoutParams.setMargins(0, 0, width, 0);
        binding.line.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) binding.line2.getLayoutParams();
        layoutParams2.setMargins(0, 0, width, 0);
        binding.line2.setLayoutParams(layoutParams2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null)
            dialog.dismiss();
        // Cancelling stops onFinish from calling the view model after the screen is gone.
        if (timer != null)
            timer.cancel();
    }
}
