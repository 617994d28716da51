/*
 * Shows the user's enrollment authentication state on one status label and gives four entries that
 * open other screens. Every time the screen resumes, the view model is asked for the auth info
 * again. The observer then sets the label's text, background and enabled state from the info's
 * stage and status. Each entry opens its screen only when the device has a network connection, and
 * shows a toast otherwise.
 */
package com.quanonor.app.ui.course.enroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.databinding.ActivityEnrollmentInfoBinding;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.course.order.OrderListActivity;
import com.quanonor.app.ui.me.coupons.CouponsActivity;
import com.quanonor.app.ui.me.coupons.FCodeActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class EnrollmentInfoActivity extends BaseActivity<AuthModel, ActivityEnrollmentInfoBinding> {
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, EnrollmentInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_enrollment_info;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }
    /**
     * Holds the latest auth info from the observer; it stays null until the first result arrives.
     */
    AuthInfo authInfo;
    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.authInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo data) {
                authInfo = data;
                // The label is enabled again before the switch, so only stage 8 ends up disabled;
                // a stage outside 1 to 8 keeps the label enabled with its previous text and
                // background.
                binding.state.setEnabled(true);
                switch (authInfo.getStage()){
                    case 1:
                    case 2:
                        binding.state.setText("继续认证");
                        binding.state.setBackgroundResource(R.drawable.shape_round_authf89);
                        break;
                    case 3:
                        // At stage 3, only status 3 gives the failed label with the e45
                        // background; any other status shows the continue label.
                        if(authInfo.getStatus() == 3){
                            binding.state.setText("审核失败");
                            binding.state.setBackgroundResource(R.drawable.shape_round_authe45);
                        }else{
                            binding.state.setText("继续认证");
                            binding.state.setBackgroundResource(R.drawable.shape_round_authf89);
                        }
                        break;
                    case 4:
                        // At stage 4 the status picks among three results: status 2 passed and
                        // status 3 failed, while any other status, such as 1, shows the waiting
                        // label. The passed and waiting labels both use the 4a9 background.
                        if(authInfo.getStatus() == 2){
                            binding.state.setText("审核通过");
                            binding.state.setBackgroundResource(R.drawable.shape_round_auth4a9);
                        }else if(authInfo.getStatus() == 3){
                            binding.state.setText("审核失败");
                            binding.state.setBackgroundResource(R.drawable.shape_round_authe45);
                        }else {
                            binding.state.setText("等待审核");
                            binding.state.setBackgroundResource(R.drawable.shape_round_auth4a9);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        binding.state.setText("审核通过");
                        binding.state.setBackgroundResource(R.drawable.shape_round_authf89);
                        break;
                    case 8:
                        binding.state.setText("已认证");
                        binding.state.setBackgroundResource(R.drawable.shape_round_auth4a9);
                        binding.state.setEnabled(false);
                        break;
                }
                // Stage 1 without a roll number has not started authentication yet
                if(authInfo.getStage() == 1){
                    // This check runs after the switch, so for stage 1 it replaces whatever the
                    // switch set.
                    if(TextUtils.isEmpty(authInfo.getRollNumber())){
                        binding.state.setEnabled(true);
                        binding.state.setText("未认证");
                        binding.state.setBackgroundResource(R.drawable.shape_round_black_5);
                    }else{
                        binding.state.setEnabled(true);
                        binding.state.setText("继续认证");
                        binding.state.setBackgroundResource(R.drawable.shape_round_authf89);
                    }
                }
            }
        });

        binding.layoutChild1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked on each tap, not once at startup, so an entry works again
                // as soon as the connection returns.
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentInfoActivity.this)){
                    ToastUtil.showToastLong(EnrollmentInfoActivity.this,"网络连接失败\n请重试");
                }else {
                    AuthQuestionActivity.openActivity(EnrollmentInfoActivity.this);
                }
            }
        });

        binding.layoutChild4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentInfoActivity.this)){
                    ToastUtil.showToastLong(EnrollmentInfoActivity.this,"网络连接失败\n请重试");
                }else {
                    CouponsActivity.openActivity(EnrollmentInfoActivity.this);
                }
            }
        });

        binding.layoutChild5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentInfoActivity.this)){
                    ToastUtil.showToastLong(EnrollmentInfoActivity.this,"网络连接失败\n请重试");
                }else {
                    FCodeActivity.openActivity(EnrollmentInfoActivity.this);
                }
            }
        });

        binding.layoutChild3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!CheckUpdateUtil.isNetWorkAvailable(EnrollmentInfoActivity.this)){
                    ToastUtil.showToastLong(EnrollmentInfoActivity.this,"网络连接失败\n请重试");
                }else {
                    OrderListActivity.openActivity(EnrollmentInfoActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling this in onResume instead of initData refreshes the label each time the user
        // comes back from one of the opened screens.
        viewModel.userAuthInfo();
    }
}
