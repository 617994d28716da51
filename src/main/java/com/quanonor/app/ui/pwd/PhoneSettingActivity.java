/*
 * Shows the user's current number in masked form and has them prove ownership with an SMS code
 * before changing it. The phone and country code arrive as intent extras from openActivity and are
 * reused for every request. Tapping send-code starts a 60-second countdown and asks the view model
 * for a code. Submitting passes the typed code for checking, and the check LiveData's emission
 * opens PhoneUpdateActivity and finishes this screen. The change link instead routes to
 * PhoneSettingActivity2 with the same phone and code.
 */
package com.quanonor.app.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivitySettingPhoneBinding;
import com.quanonor.app.ui.pwd.model.PwdModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;

public class PhoneSettingActivity extends BaseActivity<PwdModel, ActivitySettingPhoneBinding> {


    private String phone;
    private String code;

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        binding.phone.setText(CommonUtil.getStar(phone, code));
        binding.sendCode.setOnClickListener(v -> {
            // The countdown starts before the request, so the button is disabled at once and
            // repeated taps cannot send several requests.
            startTimer();
            viewModel.update_mobile_verification_code(phone, code);
        });
        binding.send.setOnClickListener(v -> {
            CommonUtil.hideIme(PhoneSettingActivity.this);
            if (TextUtils.isEmpty(binding.code.getText())) {
                showToast("请输入验证码");
                return;
            }
            showDialog();
            viewModel.check_update_mobile_verification_code(phone, code, binding.code.getText() + "");
        });

        // The emitted string is not inspected: any value posted to this LiveData is treated as a
        // passed check.
        viewModel.getCheckCodeStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                PhoneUpdateActivity.openActivity(PhoneSettingActivity.this);
                finish();
            }
        });

        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneSettingActivity2.openActivity(PhoneSettingActivity.this, phone, code);
            }
        });

    }

    @Override
    protected void doBusiness() {

        
    }

    public static void openActivity(Activity activity, String phone, String countryCode) {
        Intent intent = new Intent(activity, PhoneSettingActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", countryCode);
        activity.startActivity(intent);

    }

    /**
     * Runs 60 seconds with 1-second ticks, and onTick shows whole seconds left, so 42,300 ms
     * displays "42s". onFinish re-attaches a click listener because startTimer cleared it.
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
            binding.sendCode.setOnClickListener(v -> {

                viewModel.update_mobile_verification_code(phone, code);
                startTimer();
            });
        }
    };

    private void startTimer() {
        // Cancelling first makes a second call restart from 60 s rather than being ignored.
        // Removing the listener blocks new requests until onFinish restores one.
        timer.cancel();
        timer.start();
        binding.count.setText("60s");
        binding.sendCode.setText("后可重新获取");
        binding.sendCode.setTextColor(Color.parseColor("#99ffffff"));
        binding.sendCode.setOnClickListener(null);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from reaching the binding after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
