/*
 * Resets the password of a phone number the user types, using an area code picked in
 * ChooseNumberActivity and an SMS verification code. A code request takes two steps: extracted
 * checks the number locally and asks the view model to check it, and the string live-data observer
 * in initView starts the countdown and requests the code only when that check yields "true".
 * Submitting validates the passwords and sends the typed number with the area code stripped of
 * "+". On success, when a phone came in through the intent, the LoginBean observer posts a login
 * event, saves the login info and sets a push alias, then closes this screen and
 * PwdSettingActivity2.
 */
package com.quanonor.app.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivitySettingPwd3Binding;
import com.quanonor.app.ui.login.ChooseNumberActivity;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.push.PushUtil;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import org.greenrobot.eventbus.EventBus;

public class PwdSettingActivity3 extends BaseActivity<PwdModel, ActivitySettingPwd3Binding> {

    /**
     * Request code for ChooseNumberActivity; onActivityResult only acts on results that carry it.
     */
    public static final int INTENT = 1103;

    /**
     * Starts as "+86". The length filter and the extra format checks in extracted depend on it,
     * and it returns to "+86" whenever a result brings no code.
     */
    private String areaCode = "+86";

    /**
     * Expected number from the intent. When it is non-empty, the typed number must equal it, and a
     * successful reset also logs the user in.
     */
    private String phone = "";

    public static void openActivity(Activity activity, String phone) {
        Intent intent = new Intent(activity, PwdSettingActivity3.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_pwd3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);

        // Both the area-code label and its icon open the same chooser.
        binding.regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberActivity.openActivity(PwdSettingActivity3.this, INTENT);
            }
        });
        binding.regularImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberActivity.openActivity(PwdSettingActivity3.this, INTENT);
            }
        });
        // An 11-character limit fits the default +86; onActivityResult switches it to 21 for other
        // area codes.
        binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});

        phone = getIntent().getStringExtra("phone");

        binding.sendCode.setOnClickListener(v -> {
            extracted();
        });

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
            if (!(binding.pwd.getText() + "").equals(binding.pwd2.getText() + "")) {
                showToast("新密码与确认密码\n需保持一致");
                return;
            }

            showDialog();
            // The area code is sent without "+", so "+852" becomes "852".
            viewModel.set_password(binding.phone.getText() + "", areaCode.replace("+", ""), binding.code.getText() + "", binding.pwd2.getText() + "", binding.pwd.getText() + "", "");
        });

        // Only the exact string "true" moves on. Any other value, null included, shows the
        // not-registered toast.
        viewModel.getStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                if ("true".equals(o)) {
                    // The timer starts before the request is made, so the button stays disabled
                    // even if the request fails.
                    startTimer();
                    // checkMobile received the area code with "+", while this call gets it
                    // without.
                    viewModel.passwordCode(binding.phone.getText() + "", areaCode.replace("+", ""));
                } else {
                    showToast("手机号未注册");
                }

            }
        });

    }

    /**
     * Checks run in order and the first failure wins: empty input; for +86 only, length 11, a
     * leading 1, and the pattern of 1, a digit from 3 to 9, then eight digits; getGeo for every
     * area code; finally equality with the intent phone. For example, "12345678901" under +86
     * passes the length and leading-1 checks but fails the pattern because its second digit is 2.
     */
    private void extracted() {
        if (TextUtils.isEmpty(binding.phone.getText() + "")) {
            showToast("请输入手机号");
        } else if ("+86".equals(areaCode) && (binding.phone.getText() + "").length() != 11) {
            showToast("手机号格式错误");
        } else if ("+86".equals(areaCode) && !(binding.phone.getText() + "").startsWith("1")) {
            showToast("手机号格式错误");
        } else if ("+86".equals(areaCode) && !binding.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$")) {
            showToast("该手机号不存在");
        } else if (!getGeo(binding.phone.getText() + "", areaCode)) {
            showToast("该手机号不存在");
        } else if (!TextUtils.isEmpty(phone) && !(binding.phone.getText() + "").equals(phone)) {
            showToast("手机号不正确");
        } else {
            viewModel.checkMobile(binding.phone.getText() + "", areaCode);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean o) {
                // Only when a phone came in with the intent is the result used to log in: an event
                // is posted, the LoginBean is saved, and a push alias is built from its user id.
                if (!TextUtils.isEmpty(phone)) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                    LoginBiz.getInstance().saveLoginInfo(o);
                    PushUtil.setAlias("alight_" + o.getUserId());
                }
                showToast("设置成功");
                // PwdSettingActivity2 is finished through AppManager as well, so closing this
                // screen does not return to it.
                AppManager.getInstance().finishActivity(PwdSettingActivity2.class);
                finish();
            }
        });
    }


    @Override
    protected void doBusiness() {

    }

    /**
     * Same 60 s countdown with 1 s ticks as PwdSettingActivity; onTick shows whole seconds left.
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
            // Re-enables requests through extracted, so each new request runs the validation and
            // the registration check again.
            binding.sendCode.setOnClickListener(v -> {
                extracted();
            });

        }

    };

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Cancel before start restarts the count from 60 s; clearing the listener blocks further taps
     * until onFinish.
     */
    private void startTimer() {
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        binding.sendCode.setOnClickListener(null);
    }


    // A number is treated as existing when it has a national destination code for the given country code
    public boolean getGeo(String fullphone, String countyCode) {
        // The number is built by hand instead of being parsed, so the typed digits serve directly
        // as the national number.
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        // Both strings must be plain digits once "+" is stripped, and the number must fit in a
        // long. Otherwise the number is treated as not existing.
        int countyCode1;
        long setNationalNumber;
        try {
            countyCode1 = Integer.parseInt(countyCode.replace("+", ""));
            setNationalNumber = Long.parseLong(fullphone);
        } catch (NumberFormatException e) {
            return false;
        }
        phoneNumber.setCountryCode(countyCode1);
        phoneNumber.setNationalNumber(setNationalNumber);
        // A new PhoneNumberUtil is created on every call, with this activity as the context.
        PhoneNumberUtil instance = PhoneNumberUtil.createInstance(PwdSettingActivity3.this);
        int lengthOfNationalDestinationCode = instance.getLengthOfNationalDestinationCode(phoneNumber);
        Log.e("DEV_SAMPLE", "result:" + lengthOfNationalDestinationCode);
        // A destination-code length of 0, such as when the number does not fit the country's
        // numbering plan, counts as not existing.
        return lengthOfNationalDestinationCode > 0 ? true : false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the chooser returns without a result, and the area code and filter
        // then stay unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == INTENT) {

            String code = (data.getStringExtra("code"));
            areaCode = code;
            // An empty or missing code falls back to "+86".
            if (TextUtils.isEmpty(areaCode)) {
                areaCode = "+86";
            }
            // The length limit follows the area code: 11 characters for +86, 21 for any other.
            if ("+86".equals(areaCode)) {
                binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});
            } else {
                binding.phone.setFilters(new InputFilter[]{new LengthFilter(21)});
            }
            // The label shows the code exactly as returned, not the "+86" fallback.
            binding.regular.setText(code);
        }
    }

}
