/*
 * A status screen with only a back control. AuthUserInfoActivity opens it at stage 4 when the
 * status is neither 2 nor 3.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityBindUser2Binding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.hb.hblib.base.BaseActivity;

public class AuthUserStatus2Activity extends BaseActivity<AuthModel, ActivityBindUser2Binding> {
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AuthUserStatus2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_user_2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initBack wires up the back view. No data is loaded, so initData does nothing.
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

}
