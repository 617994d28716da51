/*
 * Collects a nickname as the final sign-up step before calling viewModel.register. Mobile, area
 * code, password and a source label come from the launching Intent. The send button is enabled
 * only while the nickname has text. A blank or invalid nickname shows a toast and reports an
 * App_Sign_Enter_Click event through MobUtil. A register result opens MainActivity and finishes
 * this screen.
 */
package com.quanonor.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.quanonor.app.R;
import com.quanonor.app.bean.request.RegisterReqVO;
import com.quanonor.app.databinding.ActivityNicknameBinding;
import com.quanonor.app.ui.login.model.LoginModel;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.DevicesUtil;
import com.hb.hblib.widget.ricktextview.TextCommonUtils;

import java.util.HashMap;
import java.util.Map;

public class NickNameActivity extends BaseActivity<LoginModel, ActivityNicknameBinding> {
    private String mobile;
    private String areaCode;
    private String password;
    /**
     * Source label passed in by the caller; it is added to the analytics map as "Prev" only when
     * non-empty, and forwarded to register.
     */
    private String fromPrey = "";

    /**
     * Parameter order differs from the extra order, and the keys must match the ones initData
     * reads.
     */
    public static void openActivity(Context context, String mobile,
                                    String areaCode, String fromPrey,
                                    String password) {
        Intent intent = new Intent(context, NickNameActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("fromPrey", fromPrey);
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
        fromPrey = getIntent().getStringExtra("fromPrey");
        password = getIntent().getStringExtra("password");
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
                Log.e("DEBUG_TAG","=="+editable.toString());
                if (editable.toString().length()>0) {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        binding.send.setOnClickListener(v -> {
            // When isFastClick() returns false the tap is ignored before any checks.
            if (!MoreClickListener.isFastClick()) {
                return;
            }
            String nickname = ""+binding.nickname.getText();
            // A nickname of only spaces is rejected here, but a valid one is sent untrimmed to
            // register.
            if (TextUtils.isEmpty(nickname.trim())) {
                showToast("昵称不能为空");
                // Failure event payload: isFinish and isSuccess both set to "否", plus the device
                // id.
                Map<String, String> map = new HashMap<>();
                map.put("isFinish", "否");
                map.put("isSuccess", "否");
                map.put("DeviceId", DevicesUtil.getDeviceID());
                if (!TextUtils.isEmpty(fromPrey)) {
                    map.put("Prev", fromPrey);
                }
                MobUtil.mob("App_Sign_Enter_Click", map);
                return;
            }
            // 校验昵称格式
            if (TextCommonUtils.isValidString(nickname)) {
                // With an empty mobile extra, a valid nickname does nothing at all, with no toast
                // and no event.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(nickname)) {
                    viewModel.register(new RegisterReqVO(mobile, nickname, areaCode, password),fromPrey);
                }
            } else {
                showToast("昵称格式错误");
                Map<String, String> map = new HashMap<>();
                map.put("isFinish", "否");
                map.put("isSuccess", "否");
                map.put("DeviceId", DevicesUtil.getDeviceID());
                if (!TextUtils.isEmpty(fromPrey)) {
                    map.put("Prev", fromPrey);
                }
                MobUtil.mob("App_Sign_Enter_Click", map);
            }
        });
        // Caps the nickname with LengthFilter(20), applied after the watcher has been added.
        binding.nickname.setFilters(new InputFilter[]{new LengthFilter(20)});//最大程度限制
    }

    @Override
    protected void doBusiness() {
        // Registered in doBusiness rather than initData; any register result moves on to
        // MainActivity and closes this screen.
        viewModel.getRegisterFinishLiveData().observe(this, loginBean -> {
            MainActivity.openActivity(NickNameActivity.this);
            finish();
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nickname;
    }
}
