/*
 * Collects a new phone number, sends it a verification code and submits the change, then resets
 * the login info and opens the login screen. The send-code button runs local checks and asks the
 * view model whether the number is registered. It requests a code only when the number is not
 * registered, and starts the countdown when the code request reports back. Submitting repeats the
 * local checks and calls update_mobile; its LiveData emission shows a notice, and three seconds
 * later the screen closes the settings screens and opens the login flow. The area code is picked
 * in ChooseNumberActivity and returned through onActivityResult.
 */
package com.quanonor.app.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityUpdatePhoneBinding;
import com.quanonor.app.ui.login.ChooseNumberActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.me.SettingActivity;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.quanonor.app.util.LengthFilter;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class PhoneUpdateActivity extends BaseActivity<PwdModel, ActivityUpdatePhoneBinding> {


    /**
     * Request code for ChooseNumberActivity; onActivityResult matches on it to read the chosen
     * area code.
     */
    public static final int INTENT = 1105;
    /**
     * Kept with its "+" prefix, and every mainland-China check compares against exactly "+86".
     */
    private String areaCode = "+86";

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The bind flag only changes the title; validation and requests stay the same.
        if (getIntent().getBooleanExtra("isBind", false)) {
            binding.title.setText("绑定手机");
        }

        binding.sendCode.setOnClickListener(v -> sendVerificationCode());
        binding.send.setOnClickListener(v -> {
            CommonUtil.hideIme(PhoneUpdateActivity.this);

            if (TextUtils.isEmpty(binding.code.getText())) {
                showToast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(binding.phone.getText())) {
                showToast("请输入手机号");
                return;
            }
            // For "+86" the number needs 11 characters, and the pattern demands a leading 1
            // followed by 3–9 as the second digit: 13812345678 passes, 12812345678 fails.
            if ("+86".equals(areaCode) && (binding.phone.getText() + "").length() != 11) {
                showToast("手机号格式错误");
                return;
            }
            if ("+86".equals(areaCode) && !binding.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$")) {
                showToast("该手机号不存在");
                return;
            }
            // Runs for every area code, so non-"+86" numbers are checked only by libphonenumber.
            if (!getGeo(binding.phone.getText() + "", areaCode)) {
                showToast("该手机号不存在");
                return;
            }

                showDialog();
                viewModel.update_mobile(binding.phone.getText() + "", areaCode, binding.code.getText() + "", "");

        });

        // Any emission counts as a successful update. The Handler posts to this thread's looper.
        // After 3000 ms the saved login is reset, the settings screens below are finished, and
        // MainActivity then LoginPreActivity are opened so login appears on top.
        viewModel.getUpdateStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast("手机号已更新\n即将跳转登录页面");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        LoginBiz.getInstance().resetLoginInfo();

                        AppManager.getInstance().finishActivity(SettingActivity.class);
                        AppManager.getInstance().finishActivity(PhoneSettingActivity2.class);
                        AppManager.getInstance().finishActivity(PhoneSettingActivity.class);
                        MainActivity.openActivity(PhoneUpdateActivity.this);
                        LoginPreActivity.openActivity(PhoneUpdateActivity.this);

                        finish();
                    }
                }, 3000);
            }
        });

        // Matches the default "+86"; onActivityResult swaps the limit when another code is chosen.
        binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});

        binding.regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberActivity.openActivity(PhoneUpdateActivity.this, INTENT);
            }
        });


        viewModel.getStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A "true" result means the number is already registered. Otherwise the code
                // request gets the area code without "+", so "+852" becomes "852".
                if (!"true".equals(s)) {
                    viewModel.update_new_mobile_verification_code(binding.phone.getText() + "", areaCode.replace("+", ""));
                } else {
                    showToast("手机号已注册");
                }
            }
        });


        viewModel.getCodeStringMutableLiveData2().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {

                // The countdown starts only once the view model posts here, so the send button
                // stays active until the code request reports back.
                startTimer();


            }
        });


    }


    private void sendVerificationCode() {
        // The checks run in order and stop at the first failure, each showing its own message.
        // Only when all of them pass does checkMobile start the server side of the flow.
        if (TextUtils.isEmpty(binding.phone.getText() + "")) {
            showToast("请输入手机号");
            return;
        }

        if ("+86".equals(areaCode) && (binding.phone.getText() + "").length() != 11) {
            showToast("手机号格式错误");
            return;
        }

        if ("+86".equals(areaCode) && !binding.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$")) {
            showToast("该手机号不存在");
            return;
        }

        if ("+86".equals(areaCode) && !(binding.phone.getText()+"").startsWith("1")) {
            showToast("手机号格式错误");
            return;
        }


        if (!getGeo(binding.phone.getText() + "", areaCode)) {
            showToast("该手机号不存在");
            return;
        }
        viewModel.checkMobile(binding.phone.getText() + "", areaCode);
    }

    @Override
    protected void doBusiness() {

    }

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneUpdateActivity.class));


    }

    public static void openActivity(Activity activity, boolean isBind) {
        Intent intent = new Intent(activity, PhoneUpdateActivity.class);
        intent.putExtra("isBind", isBind);
        activity.startActivity(intent);
    }


    /**
     * The same 60-second, 1-second-tick countdown as in PhoneSettingActivity; onFinish restores
     * sendVerificationCode as the click handler that startTimer removed.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.count.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.count.setText("");
            binding.sendCode.setText("获取验证码");
            binding.sendCode.setTextColor(Color.parseColor("#4A97E7"));
            binding.sendCode.setOnClickListener(v -> sendVerificationCode());
        }
    };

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
        timer.cancel();
        super.onDestroy();
    }


    // A number counts as existing when libphonenumber finds a national destination code for it
    public boolean getGeo(String phone, String countryCode) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        // The area code is parsed outside the try, so it must be digits once "+" is removed. An
        // unparsable number such as "138 1234" returns false instead of throwing.
        int countryCode0 = Integer.parseInt(countryCode.replace("+", ""));
        long phoneNumber0;
        try {
            phoneNumber0 = Long.parseLong(phone);
        } catch (NumberFormatException e) {
            return false;
        }
        phoneNumber.setCountryCode(countryCode0);
        phoneNumber.setNationalNumber(phoneNumber0);
        // A new PhoneNumberUtil is built on every call, and 0 means no destination code was
        // recognised.
        int result = PhoneNumberUtil.createInstance(this).getLengthOfNationalDestinationCode(phoneNumber);
        Log.e("PhoneGeo", "result:" + result);
        return result > 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no returned Intent, the previous area code and input limit stay in place.
        if (data != null) {
            switch (requestCode) {

                case INTENT:
                    String code = data.getStringExtra("code");
                    areaCode = code;

                    // An empty or missing choice falls back to "+86".
                    if (TextUtils.isEmpty(areaCode)) {
                        areaCode = "+86";
                    }
                    if ("+86".equals(areaCode)) {
                        binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});
                    } else {
                        // Other area codes allow up to 21 characters.
                        binding.phone.setFilters(new InputFilter[]{new LengthFilter(21)});
                    }
                    binding.regular.setText(code);

                    break;
            }
        }


    }
}
