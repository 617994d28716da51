/*
 * Verifies the user with a code sent for the email shown on screen, then opens the email settings
 * screen. Tapping send code calls send_change_code, and when its LiveData emits, the send button
 * is disabled for a 60-second countdown. Submitting a non-empty code calls check_change_code, and
 * that result's emission closes the dialog and opens EmailSettingActivity.
 */
package com.quanonor.app.ui.email;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityAuthEmailBinding;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;

public class EmailAuthActivity extends BaseActivity<EmailModel, ActivityAuthEmailBinding> {
    public static void openActivity(Activity activity,String email) {
        Intent intent = new Intent(activity, EmailAuthActivity.class);
        intent.putExtra("email",email);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_auth_email;
    }

    private String email;

    @Override
    protected void initData(Bundle savedInstanceState) {
        email = getIntent().getStringExtra("email");
        // The email comes from the intent extra that openActivity sets, and it is shown in the
        // field bound as phone.
        binding.phone.setText(email );
        binding.sendCode.setOnClickListener(view -> {
            sendCode();
        });
        binding.send.setOnClickListener(view -> {
            CommonUtil.hideIme(this);
            if (TextUtils.isEmpty(binding.code.getText())) {
                showToast("请输入验证码");
                return;
            }

            showDialog();
            // Only the code is sent; the email is not passed to the view model here.
            viewModel.check_change_code("" + binding.code.getText());
        });

        // Any emitted value, whatever its content, is taken as a passed check.
        viewModel.changeStringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                EmailSettingActivity.openActivity(EmailAuthActivity.this,false);
            }
        });

        // Any emission starts the countdown; the returned string is not inspected.
        viewModel.authStringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startTimer();
            }
        });
    }

    private void sendCode() {
        viewModel.send_change_code();
    }

    /**
     * Each tick shows the whole seconds left, for example 45000 ms as 45s; onFinish restores the
     * label, the color and the send handler.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            binding.count.setText("" + l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.count.setText("");
            binding.sendCode.setText("获取验证码");
            binding.sendCode.setTextColor(Color.parseColor("#4A97E7"));
            binding.sendCode.setOnClickListener(view -> sendCode());
        }
    };

    /**
     * Cancelling first makes each call restart the full 60 seconds, and removing the listener
     * blocks resends until onFinish.
     */
    private void startTimer() {
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        binding.sendCode.setOnClickListener(null);
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
