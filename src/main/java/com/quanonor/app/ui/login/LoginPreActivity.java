/*
 * Collects a phone number and area code, checks it, and then asks the view model whether the
 * number is already registered before a verification code is requested. The send handler validates
 * the input, stores it in mobile and calls checkMobile. The observer on the view model's string
 * stream reads that answer into checkState and requests either a login or a register code. The two
 * code streams then open LoginActivity. mobile, areaCode and checkState are fields shared by the
 * click handlers, the observers and onActivityResult, so they must hold the checked values before
 * the view model replies.
 */
package com.quanonor.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityLoginBinding;
import com.quanonor.app.ui.login.model.LoginModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.HashMap;
import java.util.Map;

public class LoginPreActivity extends BaseActivity<LoginModel, ActivityLoginBinding> {

    /**
     * Request code given to ChooseNumberActivity and matched in onActivityResult to accept the
     * chosen area code.
     */
    public static final int INTENT = 1101;
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LoginPreActivity.class);
        context.startActivity(intent);
    }

    /**
     * The fromPrey extra is read in initData, added as "Prev" to analytics events and forwarded to
     * LoginActivity.
     */
    public static void openActivity(Context context,String fromPrey) {
        Intent intent = new Intent(context, LoginPreActivity.class);
        intent.putExtra("fromPrey", fromPrey);
        context.startActivity(intent);
    }

    /**
     * Set from the checkMobile answer: "true" gives a login code request and anything else gives a
     * register request. It is also passed on to LoginActivity.
     */
    private boolean checkState = true;
    /**
     * Defaults to +86, and only for +86 does the send handler apply the 11-digit length and
     * pattern checks.
     */
    private String areaCode = "+86";
    private String fromPrey = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Assigned only after the send handler's checks pass, so the observers use the validated
     * number rather than whatever the field holds later.
     */
    String mobile = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This is null when the one-argument openActivity was used, and the TextUtils.isEmpty
        // checks below treat null the same as empty.
        fromPrey = getIntent().getStringExtra("fromPrey");
        // Fires with the checkMobile result, logs the code click with signup and first-use flags,
        // then requests the matching kind of code.
        viewModel.getStringMutableLiveData().observe(this, s -> {
            checkState = "true".equals(s);

            Map<String, String> map = new HashMap<>();

            map.put("isSignup", checkState ? "否" : "是");
            map.put("isFirst", TextUtils.isEmpty(MobUtil.isFirst) ? "是" : "否");

            if (!TextUtils.isEmpty(fromPrey)) {
                map.put("Prev", fromPrey);
            }

            MobUtil.mob("App_Sign_Code_Click", map);

            if (!checkState) {
                viewModel.registerVerificationCode(this, mobile, areaCode);
            } else {
                viewModel.loginVerificationCode(mobile, areaCode);
            }
        });
        viewModel.getCodeStringMutableLiveData().observe(this, s -> {
            LoginActivity.openActivity(this, checkState, mobile, areaCode, fromPrey, "false");
        });
        // Unlike the stream above, this one always passes true as the login flag and "true" as the
        // last argument, whatever checkState holds.
        viewModel.getCodeStringMutableLiveDataExits().observe(this, s -> {
            LoginActivity.openActivity(this, true, mobile, areaCode, fromPrey, "true");
        });

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();

                map.put("isFirst", TextUtils.isEmpty(MobUtil.isFirst) ? "是" : "否");

                if (!TextUtils.isEmpty(fromPrey)) {
                    map.put("Prev", fromPrey);
                }

                MobUtil.mob("App_Sign_Skip_Click", map);

                onBackPressed();
            }
        });

        binding.regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberActivity.openActivity(LoginPreActivity.this, INTENT);
            }
        });
        binding.regularImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberActivity.openActivity(LoginPreActivity.this, INTENT);
            }
        });

        binding.pwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.pwd.getPaint().setAntiAlias(true);//抗锯齿

        binding.pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password login only opens once the agreement checkbox is ticked, matching
                // the send button's rule.
                if (!binding.check.isChecked()) {
                    showToast("请阅读并同意\n相关协议与政策");
                    return;
                }
                LoginPwdActivity.openActivity(LoginPreActivity.this);
            }
        });
    }

    @Override
    protected void doBusiness() {
        // The 11-character limit suits the +86 default, and onActivityResult swaps in a new limit
        // when another code is picked.
        binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled on any non-empty text, and the content is only checked on
                // click.
                if (editable.length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        binding.send.setOnClickListener(view -> {
            // Clicks that isFastClick rejects are dropped, so repeated taps do not send several
            // checkMobile requests.
            if (!MoreClickListener.isFastClick()) {
                return;
            }
            if (!binding.check.isChecked()) {
                showToast("请阅读并同意\n相关协议与政策");
                return;
            }
            String c = "" + binding.phone.getText().toString();
            if ("+86".equals(areaCode) && c.length() != 11) {
                showToast("手机号格式错误");
                return;
            }

            // The number must be "1", then a digit from 3 to 9, then eight digits. For example
            // 13812345678 passes and 12812345678 fails.
            if ("+86".equals(areaCode) && !(binding.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$"))) {
                showToast("该手机号不存在");
                return;
            }

            // Runs for every area code, so non-+86 numbers are checked only here.
            if (!getGeo(c, areaCode)) {
                showToast("该手机号不存在");
                return;
            }

            mobile = "" + binding.phone.getText().toString();
            viewModel.checkMobile(mobile, areaCode);
        });
        binding.agree.setOnClickListener(view -> {
            WebActivity.openActivity(this, "用户协议", "https://h5.example/useAgree");
        });
        binding.pri.setOnClickListener(view -> {
            WebActivity.openActivity(this, "隐私政策", "https://h5.example/privacyAgree");
        });
    }

    public boolean getGeo(String num,String areaCode) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();

        // Strips the plus sign, so "+86" becomes country code 86.
        int code = Integer.parseInt(areaCode.replace("+",""));
        Long number;
        try {
            // Any input that does not parse as a long counts as an invalid number instead of
            // throwing.
            number = Long.parseLong(num);
        } catch (NumberFormatException e) {
            return false;
        }
        phoneNumber.setCountryCode(code);
        phoneNumber.setNationalNumber(number);

        // libphonenumber returns 0 when it finds no destination code for the number, so only a
        // positive length is accepted.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
        int result = phoneUtil.getLengthOfNationalDestinationCode(phoneNumber);
        Log.e("LoginPre","result:" + result);
        return result > 0;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data is null when the picker closes without a result, and then the current areaCode
        // is kept.
        if (data != null && requestCode == INTENT) {
            String code = data.getStringExtra("code");
            areaCode = code;
            // An empty returned code falls back to +86 so the +86 checks still apply.
            if (TextUtils.isEmpty(areaCode)) {
                areaCode = "+86";
            }
            if ("+86".equals(areaCode)) {
                binding.phone.setFilters(new InputFilter[]{new LengthFilter(11)});
            } else {
                // Numbers outside +86 get a looser 21-character limit, since their length is
                // checked only by getGeo.
                binding.phone.setFilters(new InputFilter[]{new LengthFilter(21)});
            }
            binding.regular.setText(code);
        }
    }
}
