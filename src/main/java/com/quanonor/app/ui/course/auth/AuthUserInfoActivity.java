/*
 * Collects a user's region, real name, ID type and ID number, validates them, and runs a
 * server-side identity check through AuthModel LiveData streams. On start it requests the saved
 * auth info to prefill the form. Pressing next runs checkData(true), which stores the entered
 * values and calls checkAuthInfo; the result reaches gotoIntent. At stage 2 the code first asks
 * whether the ID already exists, and only when it does not does the existence observer rerun
 * checkData(false), so the second pass submits realName. Other stages route to status,
 * image-upload or web screens, and most of those branches close this screen.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.bean.CountryBean;
import com.quanonor.app.bean.JsonCity;
import com.quanonor.app.bean.UserExist;
import com.quanonor.app.databinding.ActivityAuthUserBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.StringUtils;
import com.quanonor.app.util.ValidateIdCardUtils;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.List;

public class AuthUserInfoActivity extends BaseActivity<AuthModel, ActivityAuthUserBinding> {
    /**
     * Starts this screen with a code extra, which initData reads back into the code field.
     */
    public static void openActivity(Context context, String code) {
        Intent intent = new Intent(context, AuthUserInfoActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    String code = "";
    /**
     * Stays empty until the user taps a card button ("1" or "2") or prefill supplies a value;
     * checkData rejects it while it is empty.
     */
    String cardType = "";
    /**
     * The selected region, where null means none is chosen. Prefill, wheel scrolling or the submit
     * default can set it.
     */
    CountryBean address;
    String idNumber;
    String realName;
    /**
     * Copied from checkData's argument, so that gotoIntent, which runs later from a LiveData
     * callback, knows which pass this is: true checks for an existing ID, false submits the
     * real-name check.
     */
    boolean isExist;

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_auth_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        code = getIntent().getStringExtra("code");
        // The answer arrives in authInfoMutableLiveData, whose observer below prefills the form.
        viewModel.userAuthInfo();
        binding.next.setOnClickListener(v -> {
            checkData(true);
        });
        viewModel.cardExistMutableLiveData.observe(this, new Observer<UserExist>() {
            @Override
            public void onChanged(UserExist userExist) {
                // This is the second step of the two-pass flow. An existing ID stops with a toast.
                // Otherwise validation reruns with isExist false, so the next gotoIntent call
                // submits realName.
                if (userExist.isExisting()) {
                    ToastUtil.showToastLong(getApplicationContext(), "证件信息已存在");
                    return;
                }else{
                    checkData(false);
                }
            }
        });
        viewModel.authInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {

                // Matches the saved region against the parsed country list by comparing both
                // values as strings. For example, a region of 5 matches an entry whose value is
                // "5", and that entry's label is shown. The address field is filled only while it
                // is still null, so a region the user already picked is kept.
                if (!TextUtils.isEmpty(authInfo.getRegion() + "")) {
                    List<CountryBean> list = JSONObject.parseArray(JsonCity.countryJson, CountryBean.class);
                    for (int i = 0; i < list.size(); i++) {
                        if ((list.get(i).getValue() + "").equals(authInfo.getRegion() + "")) {
                            binding.address.setText(list.get(i).getLabel());
                            if (address == null) {
                                address = new CountryBean();
                                address.setLabel(list.get(i).getLabel());
                                address.setValue(list.get(i).getValue());
                                binding.address.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(authInfo.getRealName())) {

                    binding.name.setText(authInfo.getRealName());
                }
                // An idtype of "0" or an empty one is treated as not chosen and leaves cardType
                // empty. A value of "1" shows the ID card label, and any other value shows the
                // passport label.
                if (!TextUtils.isEmpty(authInfo.getIdtype()) && !authInfo.getIdtype().equals("0")) {
                    binding.card.setText(authInfo.getIdtype().equals("1") ? "身份证" : "护照");
                    cardType = authInfo.getIdtype();
                    binding.card.setTextColor(Color.parseColor("#ffffff"));
                }
                if (!TextUtils.isEmpty(authInfo.getIdnumber())) {
                    binding.number.setText(authInfo.getIdnumber());
                }
            }
        });
        // Every checkAuthInfo result, from either pass of checkData, goes through gotoIntent.
        viewModel.checkAuthInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                gotoIntent(authInfo);
            }
        });
        viewModel.ccTalkURlMutableLiveData.observe(this, new Observer<CCTalkURl>() {
            @Override
            public void onChanged(CCTalkURl ccTalkURl) {
                // Closes this screen, then opens the returned URL in the web screen.
                finish();
                Log.e("AUTH_DEBUG","WebView:125");
                WebActivity.openActivity(AuthUserInfoActivity.this, "CCtalk登录", ccTalkURl.getUrl());
            }
        });
        viewModel.realNameMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                // A stage above 4 after the real-name check leads to the status 1 screen.
                // Otherwise the user is sent to the image upload screen with a toast.
                if (authInfo.getStage() > 4) {
                    AuthUserStatus1Activity.openActivity(AuthUserInfoActivity.this);
                    finish();
                } else {
                    showToast("认证未通过，正在跳转人工审核页面");
                    AuthUserImageActivity.openActivity(AuthUserInfoActivity.this, "");
                    finish();
                }
            }
        });
        // Fires after nextStage is called from the confirm dialog. It reopens this screen with an
        // empty code, which fetches fresh info, and closes the current instance.
        viewModel.nextMutableLiveData.observe(this, authInfo -> {
            openActivity(AuthUserInfoActivity.this, "");
            dismissDialog();
            finish();
        });
        // Region row: parses the country list on every tap, shows the wheel (layoutPicker2) and
        // hides the card list inside the shared layoutPicker overlay.
        binding.layout1.setOnClickListener(v -> {
            CommonUtil.hideIme(this);
            List<CountryBean> list = JSONObject.parseArray(JsonCity.countryJson, CountryBean.class);
            binding.wheel.setData(list);
            binding.layoutCard.setVisibility(View.GONE);
            binding.layoutPicker.setVisibility(View.VISIBLE);
            binding.layoutPicker2.setVisibility(View.VISIBLE);
        });
        // Card-type row: shows the card list and hides the wheel, using the same overlay.
        binding.layout3.setOnClickListener(v -> {
            CommonUtil.hideIme(this);
            binding.layoutCard.setVisibility(View.VISIBLE);
            binding.layoutPicker2.setVisibility(View.GONE);
            binding.layoutPicker.setVisibility(View.VISIBLE);
        });

        binding.wheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Every scroll updates address at once, so cancelling the picker still keeps the
                // last scrolled entry even though the label on screen is not refreshed.
                address = (CountryBean) data;
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // If the wheel was never scrolled, address is still null here and defaults to label
            // "大陆" with value "5".
            if (address == null) {
                address = new CountryBean();
                address.setLabel("大陆");
                address.setValue("5");
            }
            binding.address.setText(address.getLabel());
            binding.address.setTextColor(Color.parseColor("#ffffff"));
            binding.layoutPicker.setVisibility(View.GONE);
        });
        binding.tvCancel.setOnClickListener(v -> binding.layoutPicker.setVisibility(View.GONE));
        // Tapping the overlay background closes it.
        binding.layoutPicker.setOnClickListener(v -> binding.layoutPicker.setVisibility(View.GONE));
        // Swallow clicks so they don't reach the dismissing outer layout
        binding.layoutPicker2.setOnClickListener(v -> {


        });
        binding.cancel.setOnClickListener(v -> binding.layoutPicker.setVisibility(View.GONE));
        binding.card1.setOnClickListener(v -> {
            binding.card.setText("身份证");
            cardType = "1";
            binding.card.setTextColor(Color.parseColor("#ffffff"));
            binding.layoutPicker.setVisibility(View.GONE);
        });
        binding.card2.setOnClickListener(v -> {
            binding.card.setText("护照");
            cardType = "2";
            binding.card.setTextColor(Color.parseColor("#ffffff"));
            binding.layoutPicker.setVisibility(View.GONE);
        });
        // Keep the ID number upper-case while typing
        binding.number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is detached first because setText fires onTextChanged again and
                // would otherwise recurse without end. The cursor is then moved to the end, since
                // setText resets it.
                binding.number.removeTextChangedListener(this);
                binding.number.setText(s.toString().toUpperCase());
                binding.number.setSelection(s.toString().length());
                binding.number.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void checkData(boolean isExist) {
        // The checks run in the order region, name, card type, number, and stop at the first
        // missing item with a toast.
        String number = binding.number.getText().toString().trim();
        String name = binding.name.getText().toString().trim();
        if (address == null) {
            ToastUtil.showToastLong(getApplicationContext(), "请选择所属地区");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastLong(getApplicationContext(), "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(cardType)) {
            ToastUtil.showToastLong(getApplicationContext(), "请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToastLong(getApplicationContext(), "请输入证件号吗");
            return;
        }
        if ("1".equals(cardType)) {

            // For card type "1", full-width parentheses become ASCII before validation, and the
            // converted number is the one that gets stored.
            number = number.replaceAll("（", "(").replaceAll("）", ")");

            // Each validator applies only to its region value: 5 uses isIdCardNum, 1
            // validateHKCard, 2 validateTWCard and 3 validateAMCard. Any other region, and card
            // type "2", skips the format checks.
            if (!StringUtils.isIdCardNum(number) && "5".equals(address.getValue())) {
                ToastUtil.showToastLong(getApplicationContext(), "证件号码错误");
                return;
            }
            if (!ValidateIdCardUtils.validateHKCard(number) && "1".equals(address.getValue())) {
                ToastUtil.showToastLong(getApplicationContext(), "证件号码错误");
                return;
            }
            if (!ValidateIdCardUtils.validateTWCard(number) && "2".equals(address.getValue())) {
                ToastUtil.showToastLong(getApplicationContext(), "证件号码错误");
                return;
            }
            if (!ValidateIdCardUtils.validateAMCard(number) && "3".equals(address.getValue())) {
                ToastUtil.showToastLong(getApplicationContext(), "证件号码错误");
                return;
            }


        }
        // The fields are stored only after validation passes. The dialog stays up until gotoIntent
        // dismisses it.
        showDialog();
        idNumber = number;
        realName = name;
        this.isExist = isExist;
        viewModel.checkAuthInfo();

    }

    private void gotoIntent(AuthInfo info) {
        dismissDialog();
        // At stage 2 with isExist true, the code asks the server whether the ID exists. With
        // isExist false, on the second pass, realName is sent one second later using the stored
        // fields.
        if (info.getStage() == 2) {
            if (isExist) {
                viewModel.IDNumber_exist(idNumber, cardType);

            } else {
                showToast("正在认证中\n请稍后...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.realName(idNumber, cardType, realName, address.getValue());
                    }
                }, 1000);
            }
            return;
        }
        showToast("正在为您同步最新状态");
        switch (info.getStage()) {
            case 1:
                // At stage 1 without a roll number, the code waits two seconds, clears
                // HBApplication.isCCTalkPaySource and fetches a login URL. That URL is opened by
                // the ccTalkURl observer.
                if (TextUtils.isEmpty(info.getRollNumber())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToastShort(getApplicationContext(), "正在绑定 \n 请稍候...");
                            HBApplication.isCCTalkPaySource = false;
                            viewModel.cctalkUrl();
                            Log.e("AUTH_DEBUG","WebView:312");
                        }
                    }, 2000);
                } else {
                    // With a roll number, the user must confirm first. The confirm button checks
                    // the network, then shows the dialog and calls nextStage.
                    new AlertDialog.Builder(this).setTitle("下一步将无法换绑CCtalk账号,是否确定？")
                            .setMessage("")
                            .setNegativeButton("取消", () -> {

                            })
                            .setPositiveButton("确定", () -> {
                                if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                                    ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                                    return;
                                }
                                showDialog();
                                viewModel.nextStage();
                            }).show();
                }
                break;
            // Stage 3: status 3 shows the failure reason screen, and any other status shows the
            // image upload screen.
            case 3:
                if (info.getStatus() == 3) {
                    AuthUserStatus3Activity.openActivity(this, info.getFailureReason());
                } else {
                    AuthUserImageActivity.openActivity(this, "");
                }
                finish();
                break;
            // Stage 4: status 2 opens the status 1 screen, status 3 the failure screen, and any
            // other status the status 2 screen.
            case 4:
                if (info.getStatus() == 2) {
                    AuthUserStatus1Activity.openActivity(this);
                } else if (info.getStatus() == 3) {
                    AuthUserStatus3Activity.openActivity(this, info.getFailureReason());
                } else {
                    AuthUserStatus2Activity.openActivity(this);
                }
                finish();
                break;
            // Stages 5 to 7 open the agreement web page with the same arguments that the status 1
            // screen's next button uses.
            case 5:
            case 6:
            case 7:
                WebActivity.openActivity(this, "签署保密协议"
                        , "https://enroll.example/static/contract.html"
                        , true, 1);
                finish();
                break;
            case 2:
                finish();
                break;
            // Stage 8 only closes the screen. A stage not listed leaves the screen open.
            case 8:
                finish();
                break;
        }
    }
}
