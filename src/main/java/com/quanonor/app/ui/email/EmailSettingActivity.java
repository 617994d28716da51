/*
 * Screen for binding an email or, when opened with isCreate false, changing it; the flag only
 * changes two labels. Sending a code calls EmailModel.send_bind_code, and a result on
 * codeStringMutableLiveData starts a 60-second countdown that disables the send-code button.
 * Submitting validates the code and email, then calls check_code_and_bind; a result on
 * checkStringMutableLiveData dismisses the dialog, passes EmailAuthActivity to AppManager's
 * finishActivity and closes this screen.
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
import com.quanonor.app.databinding.ActivitySettingEmailBinding;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 邮箱绑定|修改
 */
public class EmailSettingActivity extends BaseActivity<EmailModel, ActivitySettingEmailBinding> {
    /**
     * Defaults to true, the same default used when the intent lacks the extra.
     */
    boolean isCreate = true;

    public static void openActivity(Activity activity, boolean isCreate) {
        Intent intent = new Intent(activity, EmailSettingActivity.class);
        intent.putExtra("isCreate", isCreate);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_email;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);

        isCreate = getIntent().getBooleanExtra("isCreate", true);
        binding.hint1.setText(isCreate ? "邮箱" : "新邮箱");
        binding.title.setText(isCreate ? "绑定邮箱" : "更改邮箱");
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.sendCode.setOnClickListener((v) -> sendCode());
        binding.send.setOnClickListener((v) -> {
            CommonUtil.hideIme(this);
            // The code is checked before the email, so an empty form reports the missing code
            // first.
            if (TextUtils.isEmpty(binding.code.getText())) {
                showToast("请输入验证码");
                return;
            }
            String email = binding.email.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                showToast("请输入邮箱");
                return;
            }
            if (!isEmail(email)) {
                showToast("邮箱格式错误");
                return;
            }
            showDialog();
            viewModel.check_code_and_bind(email, "" + binding.code.getText());
        });
        viewModel.checkStringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissDialog();
                showToast("邮箱绑定成功");
                AppManager.getInstance().finishActivity(EmailAuthActivity.class);
                finish();
            }
        });

        viewModel.codeStringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                startTimer();
            }
        });
    }

    public static boolean isEmail(String pEmailAddr) {
        if (null == pEmailAddr || "".equals(pEmailAddr))
            return false;

        String regEx = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern emailPatttern = Pattern.compile(regEx);
        Matcher matcher = emailPatttern.matcher(pEmailAddr);
        return matcher.matches();
    }

    private void sendCode() {
        // Only emptiness is checked here; the format is checked only on submit.
        String email = binding.email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        viewModel.send_bind_code(email);
    }

    /**
     * Counts 60000 ms in 1000 ms steps; onTick shows whole seconds by integer division, so 59400
     * ms remaining shows 59s.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            binding.count.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.count.setText("");
            binding.sendCode.setText("获取验证码");
            binding.sendCode.setTextColor(Color.parseColor("#4A97E7"));
            // Restores the click listener that startTimer removed, re-enabling resend.
            binding.sendCode.setOnClickListener((v) -> sendCode());
        }
    };

    private void startTimer() {
        // Cancelling first makes a repeated call restart the countdown from 60.
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        // With a null listener the button has no click action until onFinish.
        binding.sendCode.setOnClickListener(null);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the binding after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
