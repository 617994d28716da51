/*
 * Lets a user whose phone and area code arrive by intent set a new password with an SMS
 * verification code. initView reads both extras, shows them masked through CommonUtil.getStar, and
 * wires two buttons: one starts a 60-second countdown and asks the view model for a code, the
 * other validates the form and submits it. initData observes the view model's LoginBean live data,
 * and any emission counts as success. The countdown timer is shared state that keeps the code
 * button disabled until it finishes.
 */
package com.quanonor.app.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivitySettingPwdBinding;
import com.quanonor.app.ui.me.SettingActivity;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.util.CommonUtil;

public class PwdSettingActivity extends BaseActivity<PwdModel, ActivitySettingPwdBinding> {

    /**
     * Read from the intent in initView and reused for every code request and the final submit, so
     * they must be set before either button is tapped.
     */
    private String phone;
    private String code;

    /**
     * The "phone" and "code" keys must match those initView reads back; a missing extra comes back
     * as null.
     */
    public static void openActivity(Activity activity, String phone, String code) {
        Intent intent = new Intent(activity, PwdSettingActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        binding.phone.setText(CommonUtil.getStar(phone, code));
        // startTimer clears this listener, so a second tap cannot request another code until
        // onFinish installs a new one.
        binding.sendCode.setOnClickListener(v -> {
            startTimer();
            viewModel.passwordCode(phone, code);
        });
        // Checks run in order and stop at the first failure, each with its own toast: empty new
        // password, empty confirmation, empty code, length under 6, CommonUtil.isLetterDigit
        // rejecting it, then a mismatch. For example, "abc12" passes the empty checks but stops at
        // the length check with 5 characters.
        binding.send.setOnClickListener(v -> {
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
                showToast("长度至少需要6位");
                return;
            }
            if (!CommonUtil.isLetterDigit(binding.pwd.getText() + "")) {
                showToast("需包含英文、数字、符号中至少两种");
                return;
            }
            // Appending "" turns each Editable into a String, so equals compares the text and not
            // the objects.
            if (!(binding.pwd.getText() + "").equals(binding.pwd2.getText() + "")) {
                showToast("新密码与确认密码\n需保持一致");
                return;
            }

            showDialog();
            // The confirmation and the new password are both passed and are equal by this point;
            // the last argument is left empty.
            viewModel.set_password(phone, code, binding.code.getText() + "", binding.pwd2.getText() + "", binding.pwd.getText() + "", "");

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean o) {
                // Writes 1 to the static SettingActivity.isPassword, which keeps its value after
                // this activity closes.
                SettingActivity.isPassword = 1;
                showToast("设置成功");
                finish();
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the binding once the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Runs 60 s with 1 s ticks; onTick shows whole seconds left, so 42,300 ms remaining shows
     * "42s".
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.count.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.count.setText("");
            binding.sendCode.setText("获取验证码");
            binding.sendCode.setTextColor(Color.parseColor("#4A97E7"));
            // Puts back the click listener that startTimer removed, so a new code can be
            // requested.
            binding.sendCode.setOnClickListener(v -> {
                startTimer();
                viewModel.passwordCode(phone, code);
            });

        }

    };

    private void startTimer() {
        // Cancelling first drops any countdown already running, so the count restarts from 60 s.
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        binding.sendCode.setOnClickListener(null);
    }
}
