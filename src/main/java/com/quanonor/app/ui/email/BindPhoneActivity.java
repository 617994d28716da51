/*
 * Binds a phone number to the account in two steps: request an SMS code, then submit the number
 * with that code. The send-code path (extracted) and the submit button run the same number checks
 * against the current areaCode, with extra format rules only for +86, and both end with getGeo.
 * The view model's send-code result starts a 60-second countdown that disables the send button
 * until it finishes, and its bind result closes the screen. Picking another area code through
 * ChooseNumberActivity changes areaCode and the input length filter, which both checks read later.
 */
package com.quanonor.app.ui.email;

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
import com.quanonor.app.databinding.ActivityUpdatePhoneBinding;
import com.quanonor.app.ui.login.ChooseNumberActivity;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.quanonor.app.util.LengthFilter;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.util.CommonUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class BindPhoneActivity extends BaseActivity<PwdModel, ActivityUpdatePhoneBinding> {
    /**
     * Request code passed to ChooseNumberActivity; onActivityResult reads the area code only when
     * the result carries this value.
     */
    public static final int INTENT = 1105;

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivity(intent);
    }

    public static void openActivity(Activity activity, boolean b) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.title.setText("绑定手机");

        binding.sendCode.setOnClickListener(view -> {
            extracted();
        });
        // Submit checks stop at the first failure, in this order: code present, phone present,
        // then for +86 only the 11-digit length and prefix pattern, then getGeo for every area
        // code.
        binding.send.setOnClickListener(view -> {
            CommonUtil.hideIme(this);
            if (TextUtils.isEmpty(binding.code.getText())) {
                showToast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(binding.phone.getText())) {
                showToast("请输入手机号");
                return;
            }

            if("+86".equals(areaCode)){
                if (("" + binding.phone.getText()).length() != 11) {
                    showToast("手机号格式错误");
                    return;
                }
            }

            if("+86".equals(areaCode)) {
                // Requires a 1, a second digit from 3 to 9 and eight more digits; for example
                // 13912345678 passes, while 12912345678 fails on its second digit.
                boolean matches = binding.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$");
                if (!matches) {
                    showToast("该手机号不存在");
                    return;
                }
            }

            boolean geo = getGeo("" + binding.phone.getText(),areaCode);
            if (!geo) {
                showToast("该手机号不存在");
                return;
            }
            showDialog();
            // The number and code go out as the raw field text, together with the area code
            // currently selected.
            viewModel.bind_mobile("" + binding.phone.getText(), areaCode,"" + binding.code.getText());
        });

        // Any emitted LoginBean counts as success; its content is not read.
        viewModel.bindMobileLiveData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean s) {
                BindPhoneActivity.this.showToast("绑定成功");
                finish();
            }
        });

        // Starts with the 11-character filter to match the default +86 code; onActivityResult
        // swaps it when the code changes.
        binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});

        binding.regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberActivity.openActivity(BindPhoneActivity.this,INTENT);
            }
        });

        // Only the exact string "true" is taken as an already registered number and shown as a
        // toast; any other value, including null, starts the resend countdown.
        viewModel.sendBindMobileCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!"true".equals(s)) {
                    startTimer();
                }else{
                    showToast("手机号已注册");
                }
            }
        });

    }

    /**
     * Validates the number before asking for a code; unlike submit it does not need the code
     * field, and for +86 it adds a leading-1 check.
     */
    private void extracted() {
        if (TextUtils.isEmpty("" + binding.phone.getText())) {
            showToast("请输入手机号");
            return;
        }

        if("+86".equals(areaCode)) {
            if (("" + binding.phone.getText()).length() != 11) {
                showToast("手机号格式错误");
                return;
            }
        }

        if("+86".equals(areaCode)) {
            boolean matches = binding.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$");
            if (!matches) {
                showToast("该手机号不存在");
                return;
            }
        }

        if("+86".equals(areaCode)) {
            String string = "" + binding.phone.getText();
            if (!string.startsWith("1")) {
                showToast("手机号格式错误");
                return;
            }
        }

        boolean geo = getGeo("" + binding.phone.getText(),areaCode);
        if (!geo) {
            showToast("该手机号不存在");
            return;
        }


        viewModel.send_bind_mobile_code(""+binding.phone.getText(),areaCode);
    }

    /**
     * Counts down 60 seconds in one-second ticks; integer division truncates, so 59000 ms left
     * shows 59s and 58997 ms shows 58s.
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
            // Re-attaches the send handler that startTimer removed, so a new code can be
            // requested.
            binding.sendCode.setOnClickListener(view -> extracted());
        }
    };

    private void startTimer() {
        // Cancelling before start makes each call begin a fresh 60-second count.
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        // Clearing the listener stops taps from requesting more codes until onFinish restores it.
        binding.sendCode.setOnClickListener(null);
    }

    /**
     * Dialing prefix with its plus sign; it defaults to +86, and only onActivityResult changes it.
     */
    private String areaCode="+86";
    // The number counts as valid when libphonenumber finds a national destination code for it
    public boolean getGeo(String phone, String number) {
        Phonenumber.PhoneNumber phonenumber = new Phonenumber.PhoneNumber();

        // The plus sign is stripped so the code parses as an int; for example +86 becomes 86.
        number = number.replace("+","");

        try {
            int codeLong = Integer.parseInt(number);
            // Any non-digit text, or a number too long for a long such as a 20-digit entry, throws
            // here and the check returns false.
            long aLong = Long.parseLong(phone);

            phonenumber.setCountryCode(codeLong);
            phonenumber.setNationalNumber(aLong);
        }catch (Exception e){
            return false;
        }

        int result = PhoneNumberUtil.createInstance(this).getLengthOfNationalDestinationCode(phonenumber);
        Log.e("GeoCheck", "result:" + result);
        if (result > 0) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no intent leaves areaCode and the filter unchanged.
        if (data != null) {
            if (requestCode == INTENT) {
                String code = data.getStringExtra("code");

                areaCode = code;

                // An empty or missing code falls back to +86.
                if (TextUtils.isEmpty(areaCode)) {
                    areaCode = "+86";
                }

                if("+86".equals(areaCode)){
                    binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});
                }else{
                    binding.phone.setFilters(new InputFilter[]{new LengthFilter(21)});
                }

                binding.regular.setText(code);
            }
        }
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they do not write to the views after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
