package com.quanonor.app.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivitySettingBinding;
import com.quanonor.app.ui.email.BindPhoneActivity;
import com.quanonor.app.ui.email.EmailAuthActivity;
import com.quanonor.app.ui.email.EmailResetActivity;
import com.quanonor.app.ui.email.EmailSettingActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.me.model.UserModel;
import com.quanonor.app.ui.pwd.PhoneSettingActivity;
import com.quanonor.app.ui.pwd.PwdSettingActivity;
import com.quanonor.app.ui.pwd.PwdSettingActivity2;
import com.quanonor.app.util.push.PushUtil;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DataCleanManager;
import com.hb.hblib.widget.dialog.AlertDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: the account's phone, email and password screens, autoplay on mobile data, clearing the
 * cache, and logging out. The account state comes from the logged-in user's info, reloaded each
 * time the screen shows, so a change made in one of the account screens is seen on return.
 */
public class SettingActivity extends BaseActivity<UserModel, ActivitySettingBinding> {

    /**
     * 1 when the account has a password. Screens that set a password write 1 here, so the
     * password row offers a change instead of a first setting before the info reloads.
     */
    public static int isPassword = 0;

    /**
     * The login account: the phone number without area code, or the email of an email-only
     * account.
     */
    private String account = "";
    private String areaCode = "";
    private String email = "";

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);

        // 手机号: change the bound phone, or bind one to an email-only account.
        binding.layoutPhone.setOnClickListener(v -> {
            if (hasPhone()) {
                PhoneSettingActivity.openActivity(this, account, areaCode);
            } else {
                BindPhoneActivity.openActivity(this);
            }
        });
        // 邮箱: a bound email is verified before it can be changed.
        binding.layoutEmail.setOnClickListener(v -> {
            if (TextUtils.isEmpty(email)) {
                EmailSettingActivity.openActivity(this, true);
            } else {
                EmailAuthActivity.openActivity(this, email);
            }
        });
        // 登录密码: with a phone, set one by SMS code or change it with the old one; an email-only
        // account changes it with the old one.
        binding.layoutPwd.setOnClickListener(v -> {
            if (hasPhone()) {
                if (isPassword == 1) {
                    PwdSettingActivity2.openActivity(this, account, areaCode, email);
                } else {
                    PwdSettingActivity.openActivity(this, account, areaCode);
                }
            } else if (!TextUtils.isEmpty(email)) {
                EmailResetActivity.openActivity(this, email, email);
            }
        });

        // The network receivers and the video lists read this flag: on, videos also play
        // automatically when not on Wi-Fi.
        binding.switchWifi.setChecked(LoginBiz.getInstance().getWifi());
        binding.switchWifi.setOnCheckedChangeListener((buttonView, isChecked) ->
                LoginBiz.getInstance().saveWifi(isChecked));

        binding.layoutCache.setOnClickListener(v -> {
            DataCleanManager.deleteDir(getCacheDir());
            DataCleanManager.deleteDir(getExternalCacheDir());
            showCacheSize();
            // The home list reloads its items on this event.
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onClearCache));
            showToast("缓存已清除");
        });

        binding.logout.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("确定退出登录？")
                .setMessage("")
                .setNegativeButton("取消", () -> {
                })
                .setPositiveButton("退出", this::logout)
                .setRightColor(Color.parseColor("#E45360"))
                .show());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getPersonInfoMutableLiveData().observe(this, item -> {
            if (item == null) return;
            account = item.getAccount() == null ? "" : item.getAccount();
            areaCode = item.getAreaCode() == null ? "" : item.getAreaCode();
            email = item.getEmail() == null ? "" : item.getEmail();
            isPassword = item.getIsPassword();
            showAccount();
        });
    }

    @Override
    protected void doBusiness() {
        showCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAccount();
        viewModel.personInfo("" + LoginBiz.getInstance().getUserId());
    }

    private boolean hasPhone() {
        return !TextUtils.isEmpty(account) && !account.contains("@");
    }

    private void showAccount() {
        binding.phone.setText(hasPhone() ? CommonUtil.getStar(account, areaCode) : "未绑定");
        binding.email.setText(TextUtils.isEmpty(email) ? "未绑定" : email);
        binding.pwd.setText(isPassword == 1 ? "修改" : "未设置");
    }

    private void showCacheSize() {
        binding.cache.setText(CommonUtil.formatFileSize(folderSize(getCacheDir()) + folderSize(getExternalCacheDir())));
    }

    private long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Set while the logout request runs. The request keeps the login until it has been sent with
     * the user's token; the loading state it closes at its end finishes the logout.
     */
    private boolean isLoggingOut = false;

    private void logout() {
        isLoggingOut = true;
        showDialog("");
        viewModel.logout();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (isLoggingOut) {
            isLoggingOut = false;
            finishLogout();
        }
    }

    /**
     * Clears the stored tokens whatever the server answered, stops push for this device and goes
     * back to the home page of the main screen.
     */
    private void finishLogout() {
        LoginBiz.getInstance().logout();
        PushUtil.stopPush();
        HBApplication.userName = "";
        isPassword = 0;
        MainActivity.openActivity(this);
        finish();
    }
}
