/*
 * Shows the linked account's roll number and user name, and drives the next step of a verification
 * flow through AuthModel. The button handlers show a confirm dialog, check the network, show a
 * progress dialog, and then start a status check or an unbind on the view model. LiveData
 * observers registered in initData react to the results. Depending on the result, they dismiss the
 * dialog, refresh the labels, open a web page, or move to the screen for the current stage.
 * gotoIntent holds the stage and status routing.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.databinding.ActivityBindCctalkBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;

public class AuthCCTalkSuccessActivity extends BaseActivity<AuthModel, ActivityBindCctalkBinding> {
    /**
     * Name and number travel as intent extras and are shown as soon as the screen starts. A
     * missing extra is null and appears as the text "null".
     */
    public static void openActivity(Context context, String name, String number) {
        Intent intent = new Intent(context, AuthCCTalkSuccessActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_cctalk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("name");
        String number = getIntent().getStringExtra("number");
        binding.number.setText("CCtalk学籍号：" + number + "");
        binding.name.setText("CCtalk用户名：" + name + "");

        // A null binding result closes the screen. Otherwise the labels are replaced with the
        // server's roll number and user name.
        viewModel.ccTalkBindMutableLiveData.observe(this, rl -> {
            if (rl == null) {
                finish();
                return;
            }
            binding.number.setText("CCtalk学籍号：" + rl.getRollNumber() + "");
            binding.name.setText("CCtalk用户名：" + rl.getCcTalkName() + "");
        });
        // Receiving a login address closes this screen and opens that address in WebActivity with
        // a login title.
        viewModel.ccTalkURlMutableLiveData.observe(this, new Observer<CCTalkURl>() {
            @Override
            public void onChanged(CCTalkURl rl) {

                finish();
                Log.e("DEVTAG","WebView:76");
                WebActivity.openActivity(AuthCCTalkSuccessActivity.this,"CCtalk登录",rl.getUrl());
            }
        });
        // The dialog warns that the linked account can't be changed after this step. On confirm,
        // and only with a network, any open WebActivity is closed, a progress dialog is shown and
        // the auth status is requested. The result arrives in checkAuthInfoMutableLiveData.
        binding.next.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                new AlertDialog.Builder(AuthCCTalkSuccessActivity.this)
                        .setTitle("下一步将无法换绑CCtalk账号,是否确定？")
                        .setMessage("")
                        .setNegativeButton("取消", () -> {

                        })
                        .setPositiveButton("确定", () -> {
                            if (!CheckUpdateUtil.isNetWorkAvailable(AuthCCTalkSuccessActivity.this)) {
                                ToastUtil.showToastLong(AuthCCTalkSuccessActivity.this, "网络连接失败\n请重试");
                                return;
                            }
                            AppManager.getInstance().finishActivity(WebActivity.class);
                            showDialog();
                            viewModel.checkAuthInfo();
                        }).show();
            }
        });
        viewModel.checkAuthInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                gotoIntent(authInfo);
            }
        });
        // Runs after nextStage reports back. It closes any WebActivity, opens the user-info step,
        // dismisses the progress dialog shown before nextStage, and closes this screen.
        viewModel.nextMutableLiveData.observe(this, authInfo -> {
            AppManager.getInstance().finishActivity(WebActivity.class);
            AuthUserInfoActivity.openActivity(this, "");
            dismissDialog();
            finish();
        });
        // In this dialog the negative button carries the confirm label and runs the unbind, while
        // the positive button only cancels. This is the reverse of the dialog above.
        binding.unbind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                new AlertDialog.Builder(AuthCCTalkSuccessActivity.this)
                        .setTitle("是否解除绑定此CCtalk账号？")
                        .setMessage("")
                        .setNegativeButton("确定", () -> {

                            if (!CheckUpdateUtil.isNetWorkAvailable(AuthCCTalkSuccessActivity.this)) {
                                ToastUtil.showToastLong(AuthCCTalkSuccessActivity.this, "网络连接失败\n请重试");
                                return;
                            }
                            showDialog();
                            viewModel.rebindCctalk();
                        })
                        .setPositiveButton("取消", () -> {

                        }).show();
            }
        });

        // Unbind completion dismisses the progress dialog and closes the screen without reading
        // the payload.
        viewModel.unBindMutableLiveData.observe(this,authInfo -> {
            dismissDialog();
            finish();
        });
    }

    /**
     * Routes on authInfo.getStage() after dismissing the progress dialog from the confirm action;
     * authInfo must be non-null. A stage-1 record that already has a roll number goes straight to
     * nextStage, and its result arrives in nextMutableLiveData.
     */
    private void gotoIntent(AuthInfo authInfo) {

        dismissDialog();
        if(authInfo.getStage()==1&&!TextUtils.isEmpty(authInfo.getRollNumber())){
            showDialog();
            viewModel.nextStage();
            return;
        }
        // Every other record shows a syncing toast before routing by stage.
        showToast("正在为您同步最新状态");

        switch (authInfo.getStage()) {
            case 1:
                if (TextUtils.isEmpty(authInfo.getRollNumber())) {
                    // With no roll number yet, the code waits 2 seconds, clears
                    // HBApplication.isCCTalkPaySource, and requests the login address, which the
                    // ccTalkURlMutableLiveData observer opens. The Handler binds to the looper of
                    // the observer's calling thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToastShort(getApplicationContext(), "正在绑定 \n 请稍候...");
                            HBApplication.isCCTalkPaySource = false;
                            viewModel.cctalkUrl();
                            Log.e("DEVTAG","WebView:160");
                        }
                    }, 2000);
                } else {
                    showDialog();
                    viewModel.nextStage();
                }
                break;
            // Stage 2 moves to the user-info step, closing any WebActivity first.
            case 2:
                AppManager.getInstance().finishActivity(WebActivity.class);
                AuthUserInfoActivity.openActivity(this, "");
                finish();
                break;
            // Stage 3 with status 3 shows the failure screen with its reason. Any other status
            // opens the image step.
            case 3:
                if (authInfo.getStatus() == 3) {
                    AuthUserStatus3Activity.openActivity(this,authInfo.getFailureReason());
                } else {
                    AuthUserImageActivity.openActivity(this, "");
                }
                finish();
                break;
            // Stage 4 sends status 2, status 3 and all other statuses to three different status
            // screens. Status 3 again carries the failure reason.
            case 4:
                if (authInfo.getStatus() == 2) {
                    AuthUserStatus1Activity.openActivity(this);
                } else if (authInfo.getStatus() == 3) {
                    AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
                } else {
                    AuthUserStatus2Activity.openActivity(this);
                }
                finish();
                break;
            // Stages 5 to 7 share one path: close this screen, then open the agreement page in
            // WebActivity with two extra arguments.
            case 5:
            case 6:
            case 7:
                finish();
                WebActivity.openActivity(this, "签署保密协议", "https://enroll.brand.example/static/brand_contract.html", true, 1);
                break;
            // Stage 8 only closes the screen. Any unlisted stage leaves it open with nothing
            // launched.
            case 8:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void doBusiness() {


    }
}
