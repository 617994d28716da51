/*
 * Resets a password through a code sent by email. The send-code button checks the typed email and
 * calls send_forget_password_code, whose result starts a 60-second countdown. The submit button
 * checks the new password pair, the code and the email before calling forget_set_email_password.
 * When that call's LiveData emits, the screen closes itself and asks AppManager to finish
 * PwdSettingActivity2 and EmailResetActivity. The email field set in initData only picks the final
 * flag of the submit call.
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
import com.quanonor.app.databinding.ActivityForgetEmailBinding;
import com.quanonor.app.ui.pwd.PwdSettingActivity2;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;

public class EmailForgetPwdActivity extends BaseActivity<PwdModel, ActivityForgetEmailBinding> {
    /**
     * Null or empty selects flag 1 in the submit call; anything else selects flag 2.
     */
    private String email;
    public static final int INTENT = 1103;

    public static void openActivity(Activity activity, String email) {
        Intent intent = new Intent(activity, EmailForgetPwdActivity.class);
        intent.putExtra("email",email);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        binding.sendCode.setOnClickListener(view -> {
            extracted();
        });
        // Checks stop at the first failure, in this order: both password fields filled, code
        // filled, at least 6 characters, the CommonUtil.isLetterDigit rule, both passwords equal,
        // then a non-empty email that EmailSettingActivity.isEmail accepts; for example, a
        // 5-character password is rejected before it is compared with the second field.
        binding.send.setOnClickListener(view -> {
            CommonUtil.hideIme(this);

            if (TextUtils.isEmpty(binding.pwd.getText())) {
                showToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(binding.pwd2.getText())) {
                showToast("请再次输入新密码");
                return;
            }
            if (TextUtils.isEmpty(binding.code.getText())) {
                showToast("请输入验证码");
                return;
            }

            if (binding.pwd.getText().length() < 6) {
                showToast("长度至少需6位");
                return;
            }
            if (!CommonUtil.isLetterDigit("" + binding.pwd.getText())) {
                showToast("需包含英文、数字、符号中至少两种");
                return;
            }

            if (!("" + binding.pwd.getText()).equals("" + binding.pwd2.getText())) {
                showToast("新密码与确认密码\n需保持一致");
                return;
            }

            String s = "" + binding.email.getText();
            if(TextUtils.isEmpty(s)){
                showToast("请输入邮箱");
                return;
            }
            if(!EmailSettingActivity.isEmail(s)){
                showToast("邮箱格式错误");
                return;
            }
            showDialog();
            // pwd2 is sent as the new password; it equals pwd once the match check has passed.
            viewModel.forget_set_email_password(s,""+binding.code.getText(),""+binding.pwd2.getText(),TextUtils.isEmpty(email)?"1":"2");
        });


        viewModel.sendForgetPasswordCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startTimer();
            }
        });
    }

    private void extracted() {
        String s = "" + binding.email.getText();
        if (TextUtils.isEmpty(s)) {
            showToast("请输入邮箱");
            return;
        }
        if (!EmailSettingActivity.isEmail(s)) {
            showToast("邮箱格式错误");
            return;
        }

        // The code request always sends flag 1, whatever the email field holds.
        viewModel.send_forget_password_code(s,"1");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        email = savedInstanceState.getString("email");
        // Any emission counts as success, whatever the string holds.
        viewModel.setEmailPasswordLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
               showToast("设置成功");
                AppManager.getInstance().finishActivity(PwdSettingActivity2.class);
                AppManager.getInstance().finishActivity(EmailResetActivity.class);
               finish();
            }
        });
    }

    

    /**
     * Ticks show the whole seconds left, for example 30000 ms as 30s; onFinish restores the
     * send-code label, the color and the handler.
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
            binding.sendCode.setOnClickListener(view -> extracted());
        }
    };

    /**
     * Cancelling before start restarts the count from 60 seconds on every call, and the cleared
     * listener blocks resends until onFinish.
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
    protected void onDestroy() {
        // Stops the timer so its callbacks do not update the views after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_forget_email;
    }

    @Override
    protected void doBusiness() {
    }
}
