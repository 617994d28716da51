/*
 * Screen where the user changes a password by entering the old one and a new one twice. The
 * launcher passes two strings: emailStr is only displayed, while email is forwarded to
 * EmailForgetPwdActivity and to PwdModel.set_email_password. The send button validates input
 * locally, then shows a dialog and starts the request; any value posted to setPasswordLiveData
 * closes the screen.
 */
package com.quanonor.app.ui.email;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityEmailPwdResetBinding;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.util.CommonUtil;

/**
 * 邮箱修改密码
 */
public class EmailResetActivity extends BaseActivity<PwdModel, ActivityEmailPwdResetBinding> {

    /**
     * Address sent with the request and forwarded to the forgot-password screen.
     */
    private String email;
    /**
     * Display text for the phone view; it is not sent with any request.
     */
    private String emailStr;

    public static void openActivity(Activity activity, String emailStr, String email) {
        Intent intent = new Intent(activity, EmailResetActivity.class);
        intent.putExtra("emailStr", emailStr);
        intent.putExtra("email", email);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_email_pwd_reset;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);

        emailStr = getIntent().getStringExtra("emailStr");
        email = getIntent().getStringExtra("email");
        binding.phone.setText(emailStr);
        // The code button opens EmailForgetPwdActivity with the email rather than sending anything
        // from this screen.
        binding.sendCode.setOnClickListener((v) -> {
            EmailForgetPwdActivity.openActivity(EmailResetActivity.this, email);
        });
        binding.send.setOnClickListener((v) -> {
            CommonUtil.hideIme(EmailResetActivity.this);
            // Checks run in order and stop at the first failure, so only one toast shows; for
            // example, a 5-character new password fails the length check before the isLetterDigit
            // check runs.
            if (TextUtils.isEmpty(binding.old.getText())) {
                showToast("请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(binding.pwd.getText())) {
                showToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(binding.pwd2.getText())) {
                showToast("请再次输入新密码");
                return;
            }
            if (binding.pwd.getText().length() < 6) {
                showToast("长度至少需要6位");
                return;
            }
            if (!CommonUtil.isLetterDigit("" + binding.pwd.getText())) {
                showToast("需包含英文、数字、符号中至少两种");
                return;
            }
            if (!("" + binding.pwd.getText()).equals(("" + binding.pwd2.getText()))) {
                showToast("新密码与确认密码\n需保持一致");
                return;
            }
            showDialog();
            // pwd2 is sent as the new password; by this point it equals pwd.
            viewModel.set_email_password(email, "" + binding.pwd2.getText(), "" + binding.old.getText());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        viewModel.setPasswordLiveData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                showToast("设置成功");
                finish();
            }
        });
    }
}
