/*
 * Drives a multi-step verification screen. Each time it resumes it asks AuthModel for the user's
 * auth record. The record's stage number (1 to 8) picks the labels, enabled states, status tag and
 * click handlers for three step rows. The stage field keeps the last stage from userAuthInfo, and
 * type records which row started a checkAuthInfo request. The checkAuthInfo observer compares both
 * with the fresh record to decide whether only to redraw, or to redraw and then move on through
 * gotoIntent. Stage 8 hides the step list and shows a read-only summary instead.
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

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.bean.CountryBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.JsonCity;
import com.quanonor.app.databinding.ActivityAuthBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthQuestionActivity extends BaseActivity<AuthModel, ActivityAuthBinding> {

    /**
     * 0 正常打开
     * 1 绑定CCtalk
     * 2 确认进入下一步
     */
    private int type = 0;
    /**
     * Stage from the most recent userAuthInfo result. Only the authInfoMutableLiveData observer
     * writes it, and the checkAuthInfo observer compares it with a fresh record to spot a stage
     * the server has already moved past.
     */
    private int stage;
    /**
     * Passes no extras. The screen loads its own state through userAuthInfo in onResume.
     */
    public static void openActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, AuthQuestionActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_auth;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, so the subscriber below only
        // receives events while the activity exists.
        EventBus.getDefault().register(this);
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fires for every userAuthInfo result, including the one triggered by each onResume. Stage
        // 8 swaps in the summary panel, the submit button and the close icon, so this first
        // restores the step-list layout and back icon, then lets setData redraw for the new stage.
        viewModel.authInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                stage = authInfo.getStage();
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.layoutInfo2.setVisibility(View.GONE);
                binding.submit.setVisibility(View.GONE);
                binding.back.setImageResource(R.mipmap.ic_back);
                setData(authInfo);
            }
        });
        // Answers a checkAuthInfo request started from row 1 (type 1) or row 2's confirm dialog
        // (type 2). Example: stage field 1, response stage 1 with a roll number, type 1: the
        // binding has completed, so the screen only redraws and re-enables row 1 without
        // navigating.
        viewModel.checkAuthInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                if (stage == 1 && authInfo.getStage() == 1 && !TextUtils.isEmpty(authInfo.getRollNumber()) && type == 1) {
                    dismissDialog();
                    setData(authInfo);
                    binding.layoutTag1.setEnabled(true);
                }else {
                    // A stage differing from the last userAuthInfo result means the record moved
                    // on elsewhere. With type 1 the screen redraws and returns; any other type
                    // shows a sync toast and continues to navigation.
                    if (authInfo.getStage() != stage) {
                        if (type == 1) {
                            dismissDialog();
                            setData(authInfo);
                            binding.layoutTag1.setEnabled(true);
                            return;
                        } else {
                            showToast("正在为您同步最新状态");
                        }
                    }
                    // Example: stage 1, response stage 1 with an empty roll number, type 1: falls
                    // through to here, redraws, and gotoIntent requests the binding URL. With type
                    // 2 and a roll number, gotoIntent calls nextStage instead.
                    setData(authInfo);
                    gotoIntent(authInfo);
                }
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the returned URL in WebActivity. Row 1 was disabled when its tap started the
        // request, so it is re-enabled one second later.
        viewModel.ccTalkURlMutableLiveData.observe(this, new Observer<CCTalkURl>() {
            @Override
            public void onChanged(CCTalkURl o) {
                WebActivity.openActivity(AuthQuestionActivity.this, "CCtalk登录", o.getUrl());
                try {
                    // A no-argument Handler binds to the current thread's looper. That is the main
                    // thread here, since LiveData delivers onChanged there.
                    new Handler().postDelayed(()->{
                        binding.layoutTag1.setEnabled(true);
                    },1000);
                }catch (Exception e){
                    e.printStackTrace();
                }
                Log.e("DEVLOG","WebView:106");
            }
        });
        viewModel.ccTalkBindMutableLiveData.observe(this, new Observer<CCTalkURl>() {
            @Override
            public void onChanged(CCTalkURl object) {
            }
        });
        binding.layoutDesc1.setOnClickListener(v -> {
            // The arrow is chosen from the visibility after the toggle, so an expanded description
            // shows the up arrow and a collapsed one shows the down arrow.
            binding.desc.setVisibility(binding.desc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(binding.desc.getVisibility() == View.VISIBLE ? R.mipmap.ic_auth_up : R.mipmap.ic_auth_down), null);
        });

        binding.layoutDesc2.setOnClickListener(v -> {
            binding.desc2.setVisibility(binding.desc2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.name2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(binding.desc2.getVisibility() == View.VISIBLE ? R.mipmap.ic_auth_up : R.mipmap.ic_auth_down), null);
        });

        binding.yj.setOnClickListener(new NoDoubleClickListener(){

            @Override
            protected void onNoDoubleClick(View v) {
                WebActivity.openActivity(AuthQuestionActivity.this,"意见反馈","https://jinshuju.net/f/bAzsry");
            }
        });
        binding.value7.setOnClickListener(new NoDoubleClickListener(){

            @Override
            protected void onNoDoubleClick(View v) {
                // Same contract page that stages 5 to 7 open from row 3, but with false instead of
                // true as the fourth argument.
                WebActivity.openActivity(AuthQuestionActivity.this,"签署保密协议","https://enroll.school.example/static/contract.html", false,1);
            }
        });
        // Result of nextStage started from gotoIntent's stage-1 branch. It closes the dialog
        // opened there, refreshes the record and opens the user-info step.
        viewModel.nextMutableLiveData.observe(this,authInfo -> {
            dismissDialog();
            viewModel.userAuthInfo();
            AuthUserInfoActivity.openActivity(this, "");
        });
    }

    /**
     * Redraws the three step rows and the status tag for one record and replaces all three rows'
     * click handlers. The handlers capture this authInfo, so taps act on the record from the
     * latest redraw. The local stage comes from the argument, not from the field. Stages outside 1
     * to 8 match no case and leave the views unchanged.
     */
    private void setData(AuthInfo authInfo) {
        int stage = authInfo.getStage();
        switch (stage) {
            case 1:
                // Stage 1 splits on the roll number. When it is empty, only row 1 is actionable;
                // when present, row 1 shows the binding and row 2 opens.
                if (TextUtils.isEmpty(authInfo.getRollNumber())){
                    binding.icState1.setText("去绑定");
                    binding.icState1.setEnabled(true);
                    binding.icState2.setText("去认证");
                    binding.icState2.setEnabled(false);
                    binding.icState3.setText("去签署");
                    binding.icState3.setEnabled(false);
                    binding.tag.setText("未认证");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_black_5);
                    binding.layoutTag1.setOnClickListener(v -> {
                        // The network check runs before row 1 is disabled and the dialog shown, so
                        // an offline tap leaves the row usable.
                        if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                            ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                            return;
                        }
                        // Row 1 stays disabled until the checkAuthInfo observer or the delayed
                        // re-enable after the URL page opens turns it back on. This prevents
                        // overlapping requests.
                        binding.layoutTag1.setEnabled(false);
                        type = 1;
                        showDialog();
                        viewModel.checkAuthInfo();
                    });
                    binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            showToast("请先绑定CCtalk");
                        }
                    });
                    binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            showToast("请先绑定CCtalk");
                        }
                    });
                }else {
                    binding.icState1.setText("查看");
                    binding.icState1.setEnabled(true);
                    binding.icState2.setText("去认证");
                    binding.icState2.setEnabled(true);
                    binding.icState3.setText("去签署");
                    binding.icState3.setEnabled(false);
                    binding.tag.setText("继续认证");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_authf89);
                    binding.layoutTag1.setOnClickListener(v -> {
                        AuthCCTalkSuccessActivity.openActivity(this, authInfo.getCcTalkName(), authInfo.getRollNumber());
                    });
                    binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Confirmation is needed because the next step fixes the bound
                            // account. Only the positive button sets type 2 and starts
                            // checkAuthInfo, so cancelling changes nothing.
                            new AlertDialog.Builder(AuthQuestionActivity.this).setTitle("下一步将无法换绑CCtalk账号,是否确定？").setMessage("").setNegativeButton("取消", () -> {
                            }).setPositiveButton("确定", () -> {
                                if (!CheckUpdateUtil.isNetWorkAvailable(AuthQuestionActivity.this)) {
                                    ToastUtil.showToastLong(AuthQuestionActivity.this, "网络连接失败\n请重试");
                                    return;
                                }
                                showDialog();
                                type = 2;
                                viewModel.checkAuthInfo();
                            }).show();
                        }
                    });
                    binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            showToast("请先完成身份认证");
                        }
                    });
                }
                break;
            case 2:
                binding.icState1.setText("已绑定");
                binding.icState1.setEnabled(false);
                binding.icState2.setText("去认证");
                binding.icState2.setEnabled(true);
                binding.icState3.setText("去签署");
                binding.icState3.setEnabled(false);
                binding.tag.setText("继续认证");
                binding.tag.setBackgroundResource(R.drawable.shape_round_authf89);
                // From stage 2 on, row 1 gets an empty handler, replacing any stage-1 handler left
                // from an earlier redraw.
                binding.layoutTag1.setOnClickListener(v -> {
                });
                binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!CheckUpdateUtil.isNetWorkAvailable(AuthQuestionActivity.this)) {
                            ToastUtil.showToastLong(AuthQuestionActivity.this, "网络连接失败\n请重试");
                            return;
                        }
                        AuthUserInfoActivity.openActivity(AuthQuestionActivity.this, "");
                    }
                });
                binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        showToast("请先完成身份认证");
                    }
                });
                break;
            case 3:
                binding.icState1.setText("已绑定");
                binding.icState1.setEnabled(false);
                // Status 3 marks a rejected submission. The row-2 handler below sends it to
                // AuthUserStatus3Activity with the failure reason, while other statuses go to
                // AuthUserImageActivity.
                if (authInfo.getStatus() == 3) {
                    binding.icState2.setText("查看");
                    binding.tag.setText("审核失败");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_authe45);
                } else {
                    binding.icState2.setText("去认证");
                    binding.tag.setText("继续认证");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_authf89);
                }
                binding.icState2.setEnabled(true);
                binding.icState3.setText("去签署");
                binding.icState3.setEnabled(false);
                binding.layoutTag1.setOnClickListener(v -> {
                });
                binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!CheckUpdateUtil.isNetWorkAvailable(AuthQuestionActivity.this)) {
                            ToastUtil.showToastLong(AuthQuestionActivity.this, "网络连接失败\n请重试");
                            return;
                        }
                        if (authInfo.getStatus() == 3) {
                            AuthUserStatus3Activity.openActivity(AuthQuestionActivity.this, authInfo.getFailureReason());
                        } else {
                            AuthUserImageActivity.openActivity(AuthQuestionActivity.this, "");
                        }
                    }
                });
                binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        showToast("请先完成身份认证");
                    }
                });
                break;
            case 4:
                binding.icState1.setText("已绑定");
                binding.icState1.setEnabled(false);
                binding.icState2.setText("查看");
                binding.icState2.setEnabled(true);
                binding.icState3.setText("去签署");
                binding.icState3.setEnabled(false);
                // Stage 4 maps status 2 to the passed label, status 3 to the failed label and any
                // other value to the waiting label. The row-2 handler routes to AuthUserStatus1, 3
                // or 2 Activity in the same order.
                if (authInfo.getStatus() == 2) {
                    binding.tag.setText("审核通过");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_auth4a9);
                } else if (authInfo.getStatus() == 3) {
                    binding.tag.setText("审核失败");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_authe45);
                } else {
                    binding.tag.setText("等待审核");
                    binding.tag.setBackgroundResource(R.drawable.shape_round_auth4a9);
                }
                binding.layoutTag1.setOnClickListener(v -> {
                });
                binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!CheckUpdateUtil.isNetWorkAvailable(AuthQuestionActivity.this)) {
                            ToastUtil.showToastLong(AuthQuestionActivity.this, "网络连接失败\n请重试");
                            return;
                        }
                        if (authInfo.getStatus() == 2) {
                            AuthUserStatus1Activity.openActivity(AuthQuestionActivity.this);
                        } else if (authInfo.getStatus() == 3) {
                            AuthUserStatus3Activity.openActivity(AuthQuestionActivity.this, authInfo.getFailureReason());
                        } else {
                            AuthUserStatus2Activity.openActivity(AuthQuestionActivity.this);
                        }
                    }
                });
                binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        showToast("请先完成身份认证");
                    }
                });
                break;
            case 5:
            case 6:
            case 7:
                binding.icState1.setText("已绑定");
                binding.icState1.setEnabled(false);
                binding.icState2.setText("查看");
                binding.icState2.setEnabled(true);
                binding.icState3.setText("去签署");
                // Stages 5 to 7 share one layout, and only here is row 3 enabled, opening the
                // contract page.
                binding.icState3.setEnabled(true);
                binding.tag.setText("审核通过");
                binding.tag.setBackgroundResource(R.drawable.shape_round_authf89);
                binding.layoutTag1.setOnClickListener(v -> {
                });
                binding.layoutTag2.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        AuthUserStatus1Activity.openActivity(AuthQuestionActivity.this);
                    }
                });
                binding.layoutTag3.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        WebActivity.openActivity(AuthQuestionActivity.this, "签署保密协议","https://enroll.school.example/static/contract.html", true,1);
                    }
                });
                break;
            case 8:
                // The summary replaces the step list, and the back icon becomes a close icon; the
                // submit button, whose handler only calls finish, is shown.
                binding.back.setImageResource(R.mipmap.ic_close2);
                binding.tag.setText("已认证");
                binding.tag.setBackgroundResource(R.drawable.shape_round_auth4a9);
                binding.scrollView.setVisibility(View.GONE);
                binding.layoutInfo2.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.value1.setText(authInfo.getRealName());
                // Any idtype other than the string 1, including null, shows the passport label.
                // Calling equals on the literal avoids a null dereference.
                binding.value2.setText("1".equals(authInfo.getIdtype()) ? "身份证" : "护照");
                binding.value3.setText(authInfo.getIdnumber());
                binding.value4.setText(authInfo.getPhoneNumber());
                binding.value5.setText(authInfo.getRollNumber());
                binding.value6.setText(authInfo.getCcTalkName());
                // The bundled country JSON is parsed again on every stage-8 redraw.
                List<CountryBean> list = JSONObject.parseArray(JsonCity.countryJson, CountryBean.class);
                for (int i = 0; i < list.size(); i++) {
                    // Prefixing both sides with an empty string compares them as text, so a
                    // numeric value and a numeric region string can match. If none match, value8
                    // keeps its previous text; if several match, the last one wins.
                    if (("" + list.get(i).getValue()).equals("" + authInfo.getRegion())) {
                        binding.value8.setText(list.get(i).getLabel());
                    }
                }
                break;
        }
    }

    /**
     * Navigates after a checkAuthInfo result, using the same stage and status branching as
     * setData. Each branch acts immediately instead of waiting for a tap.
     */
    private void gotoIntent(AuthInfo authInfo) {
        // Closes the dialog shown when the request started. The stage-1 branch with a roll number
        // reopens it for nextStage.
        dismissDialog();
        switch (authInfo.getStage()) {
            case 1:
                if (TextUtils.isEmpty(authInfo.getRollNumber())) {
                    // The URL request waits 500 ms and shows a short toast with the application
                    // context before calling cctalkUrl. Its result arrives in the
                    // ccTalkURlMutableLiveData observer.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToastShort(getApplicationContext(), "正在绑定 \n 请稍候...");
                            // Clears the application-wide HBApplication.isCCTalkPaySource flag
                            // before the binding URL is requested.
                            HBApplication.isCCTalkPaySource = false;
                            viewModel.cctalkUrl();
                            Log.e("DEVLOG","WebView:401");
                        }
                    }, 500);
                } else {
                    // This dialog stays up until the nextMutableLiveData observer dismisses it.
                    showDialog();
                    viewModel.nextStage();
                }
                break;
            case 2:
                AuthUserInfoActivity.openActivity(this, "");
                break;
            case 3:
                if (authInfo.getStatus() == 3) {
                    AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
                } else {
                    AuthUserImageActivity.openActivity(this, "");
                }
                break;
            case 4:
                if (authInfo.getStatus() == 2) {
                    AuthUserStatus1Activity.openActivity(this);
                } else if (authInfo.getStatus() == 3) {
                    AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
                } else {
                    AuthUserStatus2Activity.openActivity(this);
                }
                break;
            case 5:
            case 6:
            case 7:
                WebActivity.openActivity(AuthQuestionActivity.this, "签署保密协议","https://enroll.school.example/static/contract.html", true,1);
                break;
            // Stage 8 updates the summary panel in place instead of opening another screen. Unlike
            // setData, it leaves value8 unchanged.
            case 8:
                binding.back.setImageResource(R.mipmap.ic_close2);
                binding.tag.setText("已认证");
                binding.tag.setBackgroundResource(R.drawable.shape_round_auth4a9);
                binding.scrollView.setVisibility(View.GONE);
                binding.layoutInfo2.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.value1.setText(authInfo.getRealName());
                binding.value2.setText("1".equals(authInfo.getIdtype()) ? "身份证" : "护照");
                binding.value3.setText(authInfo.getIdnumber());
                binding.value4.setText(authInfo.getPhoneNumber());
                binding.value5.setText(authInfo.getRollNumber());
                binding.value6.setText(authInfo.getCcTalkName());
                break;

        }
    }

    /**
     * Each return to this screen, including back from any step it opened, reloads the record. The
     * redraw then follows through the authInfoMutableLiveData observer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.userAuthInfo();
    }

    /**
     * Delivered on the main thread for each posted EventStaticKey. It returns at once when the
     * activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        if (isFinishing()) {
            return;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown, balancing the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
