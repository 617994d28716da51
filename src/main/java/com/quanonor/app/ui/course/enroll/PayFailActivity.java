/*
 * Shown after a payment fails, with a button to try paying again in a web page. The order code and
 * payment stage come in as intent extras. When the network is up, the button opens the payment
 * page with them and closes this screen.
 */
package com.quanonor.app.ui.course.enroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityPayFailBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class PayFailActivity extends BaseActivity<AuthModel, ActivityPayFailBinding> {

    /**
     * Both values go into the retry payment page's query string.
     */
    public static void openActivity(Context context, String code, String payStage) {
        Intent intent = new Intent(context, PayFailActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("payStage", payStage);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    /**
     * Replaced in initData by the "code" extra, which is null if the extra is missing.
     */
    String code = "";
    String payStage;
    @Override
    protected void initData(Bundle savedInstanceState) {
        code = getIntent().getStringExtra("code");
        payStage = getIntent().getStringExtra("payStage");
        binding.next.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PayFailActivity.this)){
                    ToastUtil.showToastLong(PayFailActivity.this,"网络连接失败\n请重试");
                }else {
                    // The access token is read from LoginBiz when the button is tapped, not when
                    // the screen opens, so the page gets the token current at that moment.
                    WebActivity.openActivity(PayFailActivity.this, "支付", "https://pay.example/payindex?appPayStage="+payStage+"&orderNumber="+code+"&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                    // Closing this screen means that leaving the payment page does not come back
                    // to the failure screen.
                    finish();
                }
            }
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_fail;
    }

    @Override
    protected void doBusiness() {

    }
}
