/*
 * Handles the code-entry step of login or registration, sending the text of binding.phone as the
 * verification code. The "check" extra picks the mode. When it is true, viewModel.login runs, and
 * an emitted login bean opens MainActivity. When it is false, a password of at least six
 * characters is required, checkRegisterVerificationCode runs, and success opens NickNameActivity
 * with that password. Text watchers gate the send button. A 60-second CountDownTimer keeps the
 * resend link inactive; once it finishes, a tap restarts the countdown and requests a new code for
 * the current mode.
 */
package com.quanonor.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityRegisterBinding;
import com.quanonor.app.ui.login.model.LoginModel;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.util.MoreClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;

public class LoginActivity extends BaseActivity<LoginModel, ActivityRegisterBinding> {
    /**
     * This flag is read from the intent in initData. doBusiness uses it to choose the texts, hide
     * the password row and pick the request.
     */
    private boolean checkState = false;
    private String mobile = "";
    private String areaCode = "";
    private String fromPrey = "";
    /**
     * Kept as a string and passed to viewModel.login unchanged.
     */
    private String existAccount = "false";
    /**
     * True while the password is masked; the lock button flips it together with the transformation
     * method and the icon.
     */
    private boolean isLock = true;

    public static void openActivity(Context context,
                                    boolean check,
                                    String mobile,
                                    String areaCode,
                                    String fromPrey,
                                    String existAccount) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("check", check);
        intent.putExtra("mobile", mobile);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("fromPrey", fromPrey);
        intent.putExtra("existAccount", existAccount);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initBack(binding.back);
        checkState = getIntent().getBooleanExtra("check", false);
        mobile = getIntent().getStringExtra("mobile");
        areaCode = getIntent().getStringExtra("areaCode");
        fromPrey = getIntent().getStringExtra("fromPrey");
        existAccount = getIntent().getStringExtra("existAccount");

        // If an extra is missing, the text shows "null" in its place, because Java string
        // concatenation renders a null reference that way.
        binding.hint3.setText("验证码已通过短信发送至 " + areaCode + " " + mobile);

        // Any emitted login bean counts as success. The main screen opens and this one finishes,
        // so back does not return here.
        viewModel.getLoginBeanMutableLiveData().observe(this, loginBean -> {
            MainActivity.openActivity(this);
            finish();
        });

        // The password is read when the check result arrives, so it is whatever the field holds at
        // that moment.
        viewModel.getCheckCodeStringMutableLiveData().observe(this, s -> {
            NickNameActivity.openActivity(this, mobile, areaCode, fromPrey, binding.pwd.getText() + "");
        });
    }

    @Override
    protected void doBusiness() {
        // The countdown starts on entry, so the resend link stays inactive for the first 60
        // seconds.
        startTimer();

        binding.hint.setText(checkState ? "登录" : "注册");
        binding.send.setText(checkState ? "立即进入" : "下一步");
        binding.pwd.setVisibility(checkState ? View.GONE : View.VISIBLE);
        binding.lock.setVisibility(checkState ? View.GONE : View.VISIBLE);
        binding.hint4.setVisibility(checkState ? View.GONE : View.VISIBLE);

        binding.send.setOnClickListener(v -> {
            // The handler goes on only when MoreClickListener.isFastClick() returns true;
            // otherwise the tap is dropped.
            if (!MoreClickListener.isFastClick()) {
                return;
            }
            LoginBiz.getInstance().resetLoginInfo();
            if (checkState) {
                viewModel.login(this, mobile, binding.phone.getText() + "", areaCode, existAccount);
            } else {
                // Password checks run only when registering, since the field is hidden in login
                // mode. For example, a 5-character password stops at the length check with a toast
                // and no request.
                if (TextUtils.isEmpty(binding.pwd.getText())) {
                    showToast("请输入密码");
                    return;
                }
                if (binding.pwd.getText().length() < 6) {
                    showToast("长度至少需要6位");
                    return;
                }
                viewModel.checkRegisterVerificationCode(mobile, binding.phone.getText() + "", areaCode, fromPrey);
            }
        });

        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A spacing of 0.5 em spreads the characters apart only while there is text, so
                // the empty field keeps normal spacing.
                if (s.length() > 0) {
                    binding.phone.setLetterSpacing(0.5f);
                } else {
                    binding.phone.setLetterSpacing(0f);
                }
                // In login mode the code alone enables send. In register mode both the code and
                // the password must be non-empty.
                if (checkState) {
                    if (s.length() > 0) {
                        binding.send.setEnabled(true);
                        binding.send.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.send.setEnabled(false);
                        binding.send.setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    if (s.length() > 0 && binding.pwd.getText().toString().length() > 0) {
                        binding.send.setEnabled(true);
                        binding.send.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.send.setEnabled(false);
                        binding.send.setTextColor(Color.parseColor("#999999"));
                    }
                }
            }
        });

        binding.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLock) {
                    // 显示密码
                    binding.pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.lock.setImageResource(R.mipmap.lock_un);
                    isLock = false;
                } else {
                    binding.pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.lock.setImageResource(R.mipmap.lock_in);
                    isLock = true;
                }
            }
        });

        binding.pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This applies the register-mode rule, so the button follows whichever field
                // changed last.
                if (s.length() > 0 && binding.phone.getText().toString().length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * Counts 60 s in 1 s ticks. Integer division floors the value, so 59,400 ms left shows "59s".
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.count.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When done, the counter is cleared and the resend link is re-armed. A tap restarts
            // the countdown and asks for a new code, using the same mode choice as the send
            // button.
            binding.count.setText("");
            binding.again.setText("获取验证码");
            binding.again.setTextColor(Color.parseColor("#4A97E7"));
            binding.again.setOnClickListener(v -> {
                startTimer();
                if (!checkState) {
                    viewModel.registerVerificationCode(LoginActivity.this, mobile, areaCode);
                } else {
                    viewModel.loginVerificationCode(mobile, areaCode);
                }
            });
        }
    };

    private void startTimer() {
        // Calling cancel before start restarts the countdown from the full 60 s even when it is
        // already running.
        timer.cancel();
        timer.start();
        // Removing the listener leaves the link inert until onFinish sets it again, so taps during
        // the countdown request nothing.
        binding.again.setOnClickListener(null);
        binding.again.setText("后可重新获取");
        binding.again.setTextColor(Color.parseColor("#99ffffff"));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to this activity's views after
        // it is destroyed.
        timer.cancel();
        super.onDestroy();
    }

}
