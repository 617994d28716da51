/*
 * Lets the user set a new password during account binding. It shows the masked phone, validates
 * two password fields and asks PwdModel to reset the password for that phone and area code. Both
 * the on-screen back arrow and the hardware back key only show a notice dialog, and the screen
 * finishes itself only after a successful reset. When PwdModel publishes a LoginBean, the earlier
 * login and bind screens are closed and a fresh LoginPreActivity is opened.
 */
package com.quanonor.app.ui.bind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityResetPwdBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.login.LoginPwdActivity;
import com.quanonor.app.ui.me.SettingActivity;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.widget.dialog.AlertDialog;

public class BindResetPwdActivity extends BaseActivity<PwdModel, ActivityResetPwdBinding> {
    private String phone, code;
    /**
     * Kept so that onDestroy can dismiss the notice dialog if it is still showing.
     */
    Dialog dialog;

    public static void openActivity(Activity activity, String phone, String code) {
        Intent intent = new Intent(activity, BindResetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_reset_pwd;
    }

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
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // Every plus sign is removed from the area code before it is used for masking and for the
        // request.
        if (!TextUtils.isEmpty(code)) {
            code = code.replace("+", "");
        }
        binding.phone.setText(CommonUtil.getStar(phone, code));
        binding.send.setOnClickListener(v -> {
            CommonUtil.hideIme(this);
            // Checks run in a fixed order and stop at the first failure: both fields filled, at
            // least 6 characters, the CommonUtil.isLetterDigit character rule, then equality of
            // the two entries.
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

            // Concatenating with an empty string turns each Editable into a String, so equals
            // compares the text itself.
            if (!("" + binding.pwd.getText()).equals("" + binding.pwd2.getText())) {
                showToast("新密码与确认密码\n需保持一致");
                return;
            }
            showDialog();
            viewModel.reset_password(phone, code, "" + binding.pwd.getText());
        });
    }

    /**
     * Builds a non-cancelable notice whose only button just closes it, and stores the dialog in
     * the field for onDestroy.
     */
    public void alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("为了保证账号的安全\n请重置密码")
                .setMessage("")
                .setCancelable(false)
                .setNegativeButton("好的", () -> {
                }).setCanceledOnTouchOutside(false);
        dialog = builder.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key so the activity stays open. Other keys go to
            // the default handling.
            case KeyEvent.KEYCODE_BACK:
                alert();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                // The earlier login and bind screens are finished first, so this cleanup does not
                // close the LoginPreActivity opened next.
                AppManager.getInstance().finishActivity(LoginPreActivity.class);
                AppManager.getInstance().finishActivity(BindBeginActivity.class);
                AppManager.getInstance().finishActivity(BindStartActivity.class);
                AppManager.getInstance().finishActivity(LoginPwdActivity.class);

                LoginPreActivity.openActivity(BindResetPwdActivity.this);
                SettingActivity.isPassword = 1;
                showToast("设置成功");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the stored notice so it does not outlive the activity window.
        if (dialog != null)
            dialog.dismiss();
    }
}
