/*
 * Shows the screen that follows a passed check and lets the user move on. The next button opens
 * the agreement web page, with the same title, URL and arguments that AuthUserInfoActivity uses
 * for stages 5 to 7, and then closes this screen.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityBindUser1Binding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.hb.hblib.base.BaseActivity;

public class AuthUserStatus1Activity extends BaseActivity<AuthModel, ActivityBindUser1Binding> {
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AuthUserStatus1Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_user_1;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);


    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        binding.next.setOnClickListener(v -> {

            WebActivity.openActivity(this, "签署保密协议"
                    , "https://enroll.example/static/contract.html", true, 1);
            finish();
        });
        // When a next-stage result arrives on this model, the observer dismisses any progress
        // dialog and closes the screen.
        viewModel.nextMutableLiveData.observe(this, authInfo -> {
            dismissDialog();
            finish();
        });

    }


}
