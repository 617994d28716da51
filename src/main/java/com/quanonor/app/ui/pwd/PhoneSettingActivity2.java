/*
 * Offers a second way to verify the current number: the user retypes the full number, shown masked
 * in the hint, and enters the account password. Phone and country code come from the intent
 * extras. The typed number must equal the stored one exactly before the password goes to the view
 * model. Only a "true" result from the password check opens PhoneUpdateActivity, and this screen
 * stays open underneath. The input length limit depends on the country code.
 */
package com.quanonor.app.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityUpdatePhone2Binding;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.quanonor.app.util.LengthFilter;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class PhoneSettingActivity2 extends BaseActivity<PwdModel, ActivityUpdatePhone2Binding> {

    public static void openActivity(Activity activity, String phone, String countryCode) {
        Intent intent = new Intent(activity, PhoneSettingActivity2.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", countryCode);
        activity.startActivity(intent);

    }

    private String phone;
    private String code;

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_phone2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        binding.phone.setHint("请输入" + CommonUtil.getStar(phone, code) + "的完整号码");
        binding.send.setOnClickListener(v -> {
            CommonUtil.hideIme(PhoneSettingActivity2.this);
            if (TextUtils.isEmpty(binding.phone.getText())) {
                showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.pwd.getText())) {
                showToast("请输入密码");
                return;
            }
            // Both sides are compared as strings, so spaces or a leading "+" in the typed number
            // make it fail, and a null stored phone becomes "null" here.
            if (!(binding.phone.getText() + "").equals(phone + "")) {
                showToast("手机号不正确");
                return;
            }
            viewModel.check_update_mobile_password(phone, code, binding.pwd.getText() + "");
        });


        // Requires the "code" extra, since equals on a null code throws. "86" caps input at 11
        // characters, and any other code caps it at 20.
        if (code.equals("86")) {
            binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});
        } else {

            binding.phone.setFilters(new InputFilter[]{new LengthFilter(20)});
        }

        viewModel.getCheckPasswordStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any other value leaves the user on this screen without a message.
                if ("true".equals(s)) {
                    PhoneUpdateActivity.openActivity(PhoneSettingActivity2.this);
                }
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    // A number counts as existing when libphonenumber finds a national destination code for it
    public boolean getGeo(String phone, String countryCode) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        // Removing "+" lets "+86" and "86" both parse to 86. Non-digit, empty or overlong input
        // makes parseInt or parseLong throw NumberFormatException, which is not caught here.
        int countryCode0 = Integer.parseInt(countryCode.replace("+", ""));
        long phoneNumber0 = Long.parseLong(phone);
        phoneNumber.setCountryCode(countryCode0);
        phoneNumber.setNationalNumber(phoneNumber0);
        // A new PhoneNumberUtil is created on every call. A length of 0 means no destination code
        // was found, so the method returns false.
        int result = PhoneNumberUtil.createInstance(this).getLengthOfNationalDestinationCode(phoneNumber);
        Log.e("PhoneGeo", "result:" + result);
        return result > 0;
    }

}
