/*
 * Lets a user change the password by entering the old one, or branch to a reset screen when it is
 * forgotten. Phone, code and email arrive by intent, and the phone is shown masked together with
 * the code. The code button opens a choice dialog when both email and phone are present, and
 * otherwise goes straight to PwdSettingActivity3 with the phone. The send button validates the old
 * and new passwords and calls set_password with an empty verification code and the old password in
 * the last slot. doBusiness observes the LoginBean live data and closes the screen on any
 * emission.
 */
package com.quanonor.app.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivitySettingPwd2Binding;
import com.quanonor.app.ui.email.EmailForgetPwdActivity;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.widget.dialog.ItemBean;
import com.hb.hblib.widget.dialog.MultipleDialog;

import java.util.ArrayList;
import java.util.List;

public class PwdSettingActivity2 extends BaseActivity<PwdModel, ActivitySettingPwd2Binding> {

    private String email;
    private String phone;
    private String code;

    /**
     * The keys "phone", "email" and "code" must match those initView reads; absent extras come
     * back as null.
     */
    public static void openActivity(Activity activity, String phone, String code, String email) {
        Intent intent = new Intent(activity, PwdSettingActivity2.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_pwd2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        code = getIntent().getStringExtra("code");

        binding.phone.setText(CommonUtil.getStar(phone,code));

        binding.sendCode.setOnClickListener(v -> {
            // Both values must be non-empty to offer a choice. If only the email is set, the phone
            // reset screen still opens, with an empty phone.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(phone)) {
                showMoreDialog();
                return;
            }
            PwdSettingActivity3.openActivity(this, phone);
        });

        binding.send.setOnClickListener(v -> {
            CommonUtil.hideIme(this);
            // Same ordered checks as the code-based screen, but the old password takes the place
            // of the verification code; the first failure shows its toast and stops.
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
            if (!CommonUtil.isLetterDigit(binding.pwd.getText() + "")) {
                showToast("需包含英文、数字、符号中至少两种");
                return;
            }
            if (!(binding.pwd.getText() + "").equals(binding.pwd2.getText() + "")) {
                showToast("新密码与确认密码\n需保持一致");
                return;
            }

            showDialog();
            // The verification code argument is empty because this path relies on the old
            // password, which goes last.
            viewModel.set_password(phone, code, "", binding.pwd2.getText() + "", binding.pwd.getText() + "", binding.old.getText() + "");
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Builds a one-choice dialog whose first row is a header with value "-1", followed by phone
     * ("0") and email ("1"). Only the button callback acts: it reads the value of the first
     * selected item and opens the phone reset screen or EmailForgetPwdActivity. Any other value,
     * including the header's "-1", does nothing.
     */
    public void showMoreDialog() {
        List datas = new ArrayList<>();
        datas.add(new ItemBean("选择密码重置方式", "-1", R.color.color_797979, 14, true));
        datas.add(new ItemBean("手机号", "0", R.color.color_4A97E7));
        datas.add(new ItemBean("邮箱", "1", R.color.color_4A97E7));

        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(datas)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", selectData -> {
                    // With nothing selected the dialog closes without navigating.
                    if (selectData == null || selectData.size() == 0) {
                        return;
                    }
                    // Only one selection is requested, so only index 0 is read.
                    MultipleDialog.MultipleImpl impl = (MultipleDialog.MultipleImpl) selectData.get(0);
                    String value = impl.value();
                    switch (value) {
                        case "0":
                            PwdSettingActivity3.openActivity(this, phone);
                            break;

                        case "1":
                            EmailForgetPwdActivity.openActivity(this, email);
                            break;
                    }

                }).show();
    }


    @Override
    protected void doBusiness() {
        // Unlike PwdSettingActivity, no flag is set here; any emission is taken as success.
        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean o) {
                showToast("设置成功");
                finish();
            }
        });
    }

}
