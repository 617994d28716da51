package com.quanonor.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityNicknameBinding;
import com.quanonor.app.ui.login.model.LoginModel;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.widget.ricktextview.TextCommonUtils;

/**
 * Nickname step for an existing account that has none (server code 40126 at login). The nickname
 * is set through login_set_nickname, which also logs the user in, and the main screen opens.
 * Uses the sign-up nickname layout.
 */
public class SetNameActivity extends BaseActivity<LoginModel, ActivityNicknameBinding> {
    /**
     * The login account: a phone number without area code, or an email address.
     */
    private String mobile;
    private String areaCode;
    /**
     * "1" for a phone account, "2" for an email account. When the caller passes none it follows
     * from the account.
     */
    private String passwordLoginMode;

    /**
     * Called the way NickNameActivity is; fromPrey, the source screen tag, travels along but this
     * screen sends no analytics.
     */
    public static void openActivity(Context context, String mobile,
                                    String areaCode, String fromPrey,
                                    String passwordLoginMode) {
        Intent intent = new Intent(context, SetNameActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("fromPrey", fromPrey);
        intent.putExtra("passwordLoginMode", passwordLoginMode);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("mobile");
        areaCode = getIntent().getStringExtra("areaCode");
        passwordLoginMode = getIntent().getStringExtra("passwordLoginMode");
        if (TextUtils.isEmpty(passwordLoginMode)) {
            passwordLoginMode = (mobile != null && mobile.contains("@")) ? "2" : "1";
        }
        if (areaCode == null) {
            areaCode = "";
        }
        //昵称非空时才可提交
        binding.nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        binding.send.setOnClickListener(v -> {
            if (!MoreClickListener.isFastClick()) {
                return;
            }
            String nickname = "" + binding.nickname.getText();
            if (TextUtils.isEmpty(nickname.trim())) {
                showToast("昵称不能为空");
                return;
            }
            // 校验昵称格式
            if (!TextCommonUtils.isValidString(nickname)) {
                showToast("昵称格式错误");
                return;
            }
            if (!TextUtils.isEmpty(mobile)) {
                viewModel.login_set_nickname(mobile, nickname, areaCode, passwordLoginMode);
            }
        });
        // Input is capped at 20 via LengthFilter.
        binding.nickname.setFilters(new InputFilter[]{new LengthFilter(20)});//最大程度限制
    }

    @Override
    protected void doBusiness() {
        // login_set_nickname reports through the same LiveData as a finished registration.
        viewModel.getRegisterFinishLiveData().observe(this, loginBean -> {
            MainActivity.openActivity(SetNameActivity.this);
            finish();
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nickname;
    }
}
