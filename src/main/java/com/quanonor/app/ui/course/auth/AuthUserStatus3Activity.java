/*
 * Shows the failure reason passed in the code extra and lets the user restart verification. Next
 * shows a dialog and calls reset_audit_status; the reset result then opens the image upload screen
 * and closes this one.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityBindUser3Binding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.hb.hblib.base.BaseActivity;

public class AuthUserStatus3Activity extends BaseActivity<AuthModel, ActivityBindUser3Binding> {
    public static void openActivity(Context context, String code) {
        Intent intent = new Intent(context, AuthUserStatus3Activity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    String code = "";

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_user_3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        code = getIntent().getStringExtra("code");
        // If the extra is missing, code is null, and string concatenation prints it as "null".
        binding.number.setText("失败原因：" + code);
        binding.next.setOnClickListener(v -> {
            showDialog();
            viewModel.reset_audit_status();
        });
        // A next-stage result sends the user back to the info form with an empty code instead.
        viewModel.nextMutableLiveData.observe(this, authInfo -> {
            AuthUserInfoActivity.openActivity(this, "");
            dismissDialog();
            finish();
        });
        viewModel.resetAuthStatusLiveData.observe(this, aBoolean -> {
            dismissDialog();
            AuthUserImageActivity.openActivity(this, "");
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
