package com.quanonor.app.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.ActivitySplashBinding;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.MobUtil;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;

/**
 * 启动页. On the first start it shows the user agreement and privacy policy: "同意" stores the
 * first start and opens the main screen, "不同意并退出" leaves the app. On every later start it
 * opens the main screen at once.
 */
public class SplashActivity extends BaseActivity<BaseHBModel, ActivitySplashBinding> {

    @Override
    protected int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The two titles in hint2 open the agreement pages.
        String hint = binding.hint2.getText().toString();
        SpannableString spannable = new SpannableString(hint);
        setLink(spannable, hint, "《用户协议》", "用户协议", "https://h5.example/useAgree");
        setLink(spannable, hint, "《隐私政策》", "隐私政策", "https://h5.example/privacyAgree");
        binding.hint2.setText(spannable);
        binding.hint2.setMovementMethod(LinkMovementMethod.getInstance());

        binding.agree.setOnClickListener(v -> {
            LoginBiz.getInstance().saveFirstStart();
            openMain();
        });
        binding.exit.setOnClickListener(v -> finish());
    }

    private void setLink(SpannableString spannable, String text, String link, String title, String url) {
        int start = text.indexOf(link);
        if (start < 0) return;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.openActivity(SplashActivity.this, title, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF4A97E7);
                ds.setUnderlineText(false);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        // Read before anything is saved, so the whole first session reports isFirst as "是" in the
        // login analytics.
        MobUtil.isFirst = LoginBiz.getInstance().getFirstStart();
        if (MobUtil.isFirst.isEmpty()) {
            binding.layoutGuide.setVisibility(View.VISIBLE);
        } else {
            openMain();
        }
    }

    private void openMain() {
        MainActivity.openActivity(this);
        finish();
    }
}
