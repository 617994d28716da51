/*
 * Shows the account's masked phone number, sends an SMS code to it and submits the entered code
 * for checking. The person info returned by the view model is kept in personData, and both the
 * send and submit actions depend on it. Each code request that comes back without the value "true"
 * starts a 60-second countdown that blocks resending. A successful check opens the agreement web
 * page and closes this screen.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.databinding.ActivityAuthVerificationBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;

public class AuthVerificationActivity extends BaseActivity<AuthModel, ActivityAuthVerificationBinding> {
    /**
     * Set only by the person-info observer; until it arrives, both sending and submitting do
     * nothing.
     */
    PersonInfo personData;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AuthVerificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_auth_verification;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request is made before the observer is attached, so the result is delivered to the
        // observer through the LiveData.
        viewModel.personInfo();
        viewModel.personInfoMutableLiveData.observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                personData = personInfo;
                String account = personInfo.getAccount();
                String areaCode = personInfo.getAreaCode();
                // The number shown comes from CommonUtil.getStar, built from the account and the
                // area code.
                binding.phone.setText(CommonUtil.getStar(account, areaCode));
            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                extracted();
            }
        });
        viewModel.codeMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A result of exactly "true" leaves the send button active; any other value,
                // including null, starts the countdown.
                if (!"true".equals(s))
                    startTimer();
            }
        });

        binding.submit.setOnClickListener(v -> {
            // Prefixing with "" turns the field's text into a String before trimming, so input
            // made only of spaces counts as empty.
            String code = ("" + binding.code.getText()).trim();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            if (personData == null) return;
            // The phone number is sent as one string, "+", area code, "-", account; for area code
            // 86 and account 13800000000 that is "+86-13800000000".
            viewModel.verifyCode(code, "true", "+" + personData.getAreaCode() + "-" + personData.getAccount(), "1");
        });

        viewModel.verificationMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted value is never read; any emission moves on to the agreement page and
                // closes this screen.
                WebActivity.openActivity(AuthVerificationActivity.this,"签署保密协议","https://contract.example/static/contract.html",true,1);
                finish();
            }
        });

    }


    /**
     * Runs for 60000 ms and ticks every 1000 ms; the callbacks touch binding only after start(),
     * by which time the view has been bound.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division drops the fraction, so 42500 ms left shows "42s".
            binding.count.setText(l/1000+"s");
        }

        @Override
        public void onFinish() {
            binding.count.setText("");
            binding.sendCode.setText("获取验证码");
            binding.sendCode.setTextColor(Color.parseColor("#4A97E7"));
            // After the countdown ends, a tap requests a new code again.
            binding.sendCode.setOnClickListener(view -> {
                extracted();
            });
        }
    };
    private void extracted() {
        if (personData == null) return;
        // Unlike verification, the area code and the account go as separate arguments here, with
        // only the area code given a "+" prefix.
        viewModel.smsCode("1", "+"+personData.getAreaCode(), personData.getAccount() , "false");
    }

    private void startTimer() {
        // Cancelling first makes a repeated start begin again from 60 seconds.
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        // Removing the listener blocks further code requests until onFinish puts one back.
        binding.sendCode.setOnClickListener(null);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick writes to views after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

}
