/*
 * Confirms a completed payment and tells other listening screens through EventBus. The two events
 * are posted as soon as the screen initialises its data, before the user does anything. The button
 * only closes the screen, and only while the device has a network connection.
 */
package com.quanonor.app.ui.course.enroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityPaySuccessBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity<AuthModel, ActivityPaySuccessBinding> {
    public static void openActivity(Context context, String code) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    String code = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        code = getIntent().getStringExtra("code");
        // The payment-success event carries "-1" as its second argument; screens subscribed to
        // these keys hear about the payment and the order change without this screen knowing them.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPaySuccess,"-1"));
        // Because both posts sit in initData, they are sent again whenever the activity is created
        // again.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
        binding.next.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PaySuccessActivity.this)){
                    ToastUtil.showToastLong(PaySuccessActivity.this,"网络连接失败\n请重试");
                }else {
                    // With no network the user stays here and sees the toast; the back button set
                    // in initView still leaves the screen.
                    finish();
                }
            }
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void doBusiness() {

    }
}
