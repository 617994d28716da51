/*
 * Hosts one web page inside a WebView and routes what the page does into the app's payment and
 * identity-verification flows. initData reads the intent extras, configures the WebView and its
 * clients, loads the start URL and registers observers on AuthModel LiveData; the observers open
 * the next screen or close this one. The URL interceptor, the JavaScript bridge callbacks and the
 * payment result handler fill the shared orderNumber and payStage fields. Back presses, the
 * payment-return check and EventBus events use those fields later. EventBus registration in
 * initView is paired with the unregister in onDestroy.
 */
package com.quanonor.app.ui.web;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.AuthorizeUrl;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.bean.ContractUrl;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.databinding.ActivityWebBinding;
import com.quanonor.app.ui.course.auth.AuthCCTalkSuccessActivity;
import com.quanonor.app.ui.course.auth.AuthUserImageActivity;
import com.quanonor.app.ui.course.auth.AuthUserInfoActivity;
import com.quanonor.app.ui.course.auth.AuthUserStatus1Activity;
import com.quanonor.app.ui.course.auth.AuthUserStatus2Activity;
import com.quanonor.app.ui.course.auth.AuthUserStatus3Activity;
import com.quanonor.app.ui.course.enroll.PayFailActivity;
import com.quanonor.app.ui.course.enroll.PaySuccessActivity;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.util.NoDoubleClickListener;
import com.quanonor.app.util.StringUtils;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.pingplusplus.android.Pingpp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity<AuthModel, ActivityWebBinding> {
    /**
     * fromUrl is the first URL loaded. orderNumber and payStage come from the query of a
     * "/payindex?" start URL or from the bridge callbacks, and every payment success or failure
     * screen is opened with them.
     */
    String fromUrl, orderNumber, payStage, jsonData;
    /**
     * Time of the last handled back press, in milliseconds; onBackPressed uses it to debounce
     * presses 300 ms apart.
     */
    private long lastTime = 0;
    /**
     * Set when a payment-return URL arrives while another activity is on top, so onResume can open
     * the success screen once this one is visible again.
     */
    boolean isNeedToPaySuccess = false;
    /**
     * Chooses what the submit button does: 1 checks auth info and 2 fetches an authorize URL. It
     * also picks the countdown label text; the default is 1 when the extra is absent.
     */
    int type;
    WebInterface webInterface;

    /**
     * Returns without starting anything when url is null or empty, so callers never get a blank
     * page.
     */
    public static void openActivity(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Like the plain variant, but also passes the flag that shows the sign/agree button bar and
     * starts its countdown, plus the type that decides what that button does.
     */
    public static void openActivity(Context context, String title, String url, boolean showSignBtn, int type) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("showSignBtn", showSignBtn);
        context.startActivity(intent);
    }

    /**
     * Passes jsonData, which the page gets later through the onWebGetCouponDatas event as a
     * setCouponDatas argument.
     */
    public static void openActivity(Context context, String title, String url, String jsonData) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("jsonData", jsonData);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle bundle) {
        // Registered here and unregistered first thing in onDestroy, so onEventMainThread only
        // runs while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        Log.e("DEVLOG", "WebView Oncrete:");
        fromUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        jsonData = getIntent().getStringExtra("jsonData");
        Log.e("DEVLOG", "fromUrl:" + fromUrl);
        boolean showSignBtn = getIntent().getBooleanExtra("showSignBtn", false);
        // Any value other than 1 or 2 leaves the submit button doing nothing beyond showing the
        // loading dialog.
        type = getIntent().getIntExtra("type", 1);
        setTitle(title);
        // The toolbar back arrow compares the title given at launch, while onBackPressed reads the
        // title currently shown, which onPageFinished can change.
        binding.imgBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if ("支付".equals(title) || "绿界支付".equals(title)) {
                    showPayBackListener();
                } else
                    onBackPressed();
            }
        });
        WebSettings settings = binding.webView.getSettings();

        // The start URL on these hosts gets a dark background before the first paint;
        // shouldOverrideUrlLoading repeats the same choice on each later navigation.
        if (fromUrl.startsWith("https://enroll.school.example/") || fromUrl.startsWith("https://h5.app.example/")
                || fromUrl.startsWith("https://jinshuju.net")
        ) {
            binding.webView.setBackgroundColor(Color.parseColor("#212121"));

        }
        // JavaScript must be on for the jsObj bridge and the injected setCouponDatas call to work.
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultTextEncodingName("GBK");
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(false); //缩放操作
        settings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        settings.setAppCacheEnabled(false);//是否使用缓存

        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false); // 不支持缩放
        // Together with app cache off, each load goes to the network, so payment and order pages
        // are never shown from a stale copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        settings.setDomStorageEnabled(true); // 开启本地DOM存储
        // A fixed 100 percent text zoom keeps page layout independent of the system font-size
        // setting.
        settings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(settings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLoadsImagesAutomatically(true);
        binding.webViewProgressBar.setMax(100);
        //绑定js 交互接口类
        webInterface = new WebInterface(this);
        // The page reaches WebInterface under the name jsObj; the callbacks below are how
        // WebInterface hands data back to this activity.
        binding.webView.addJavascriptInterface(webInterface, "jsObj");
        // Both callbacks store the stage the page reports; taiwanPay also shows the loading
        // dialog, which the next onPageFinished dismisses.
        webInterface.setOnAttendanceCallBack(new WebInterface.OnAttendanceCallBack() {
            @Override
            public void taiwanPay(String payStage) {
                showDialog();
                WebActivity.this.payStage = payStage;
            }

            @Override
            public void payStage(String payStage) {
                WebActivity.this.payStage = payStage;
            }
        });
        // The chooser callback is kept in uploadUtil until onActivityResult returns a result for
        // REQUEST_SELECT_FILE.
        binding.webView.setWebChromeClient(new WebChromeClient(binding.webViewProgressBar, this, new WebChromeClient.onWebChromeClientListener() {
            @Override
            public void openSelectPic(ValueCallback<Uri[]> uploadUtil) {
                WebActivity.this.uploadUtil = uploadUtil;
                //这个是文件类型的选择
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_SELECT_FILE);
            }
        }));

        binding.webView.setWebViewClient(new WebViewClient() {
            //开始加载网页时要做的工作
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，则返回true,否则返回false
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks run in a fixed order: the weixin scheme, the alipays scheme, an
                // authorization code, payment-return hosts, the homework page, then normal
                // loading. The first match returns true, so the WebView never loads that URL
                // itself.
                Log.e("DEVLOG", "shouldOverrideUrlLoading:" + url);
                try {
                    showDialog();
                    // Starting ACTION_VIEW with no app able to handle the scheme throws, and the
                    // catch then shows an install prompt.
                    if (url.startsWith("weixin://")) { //如果是微信的链接的话，会启动微信客户端，跳转到微信支付界面
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;// 指示已经处理过该 url
                    }
                } catch (Exception ex) {
                    // The toast is also wrapped because it may throw; then false lets the WebView
                    // try the URL itself.
                    try {
                        showToast("请安装微信");
                        return true;// 指示已经处理过该 url
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                try {
                    showDialog();
                    // Same pattern as the weixin branch, for the alipays scheme.
                    if (url.startsWith("alipays://")) { //如果是支付宝的链接的话，会启动支付宝客户端，跳转到支付宝支付界面

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;// 指示已经处理过该 url
                    }
                } catch (Exception ex) {
                    try {
                        showToast("请安装支付宝");
                        return true;// 指示已经处理过该 url
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                try {
                    // The code runs from just after "code=" up to the next '&' or the end of the
                    // URL. For example, ".../profile/authorith?code=ab12&state=x" gives "ab12",
                    // and without "&state=x" it also gives "ab12".
                    if (url.contains("/profile/authorith") && url.contains("code=")) {

                        int codeStart = url.indexOf("code=") + 5;
                        int codeEnd = url.indexOf("&", codeStart);
                        String code = url.substring(codeStart, codeEnd < 0 ? url.length() : codeEnd);
                        Log.e("DEVLOG", "CODE received");
                        // Returning true keeps the redirect target from loading;
                        // ccTalkBindMutableLiveData delivers the outcome.
                        viewModel.cctalk(code);
                        return true;
                    } else if (url.startsWith("https://www.school.example/") || url.startsWith("https://www2.school.example/")) {

                        if (fromUrl.contains("https://h5.app.example/formindex")) {
                            showToast("token失效 请重新提交");
                        } else {
                            // Opening the success screen is deferred to onResume when this
                            // activity is not the top task's top activity.
                            if (isForeground(WebActivity.this, WebActivity.class.getName())) {
                                PaySuccessActivity.openActivity(WebActivity.this, orderNumber);
                                finish();
                            } else {
                                isNeedToPaySuccess = true;
                            }
                        }
                        return true;
                    }
                    // On the homework introduction page, every navigated link opens outside the
                    // app through ACTION_VIEW.
                    if (fromUrl.contains("homeworkintroduce?courseCode")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;// 指示已经处理过该 url
                    }

                    // Only the scheme is lowercased for the check; the URL is loaded with its
                    // original case. Other schemes fall through to return true and are dropped
                    // silently.
                    if (urlCanLoad(url.toLowerCase())) {
                        Map<String, String> header = new HashMap<>();
                        // Each in-app navigation is reloaded by hand with this fixed Referer
                        // header. Overriding the load is the only way to attach the header.
                        header.put("Referer", "https://pay.cctalk.com/");
                        if (url.startsWith("https://h5.app.example/") || url.startsWith("https://enroll.school.example/")
                                ||url.startsWith("https://jinshuju.net")
                        ) {
                            binding.webView.setBackgroundColor(Color.parseColor("#212121"));

                        } else {
                            binding.webView.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        }
                        view.loadUrl(url, header);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when an exception broke out of the last try block.
                return false;
            }

            //证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            //页面加载完成时会回调这个函数
            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the loading dialog opened by showDialog before the first load and on each
                // intercepted navigation.
                dismissDialog();
                super.onPageFinished(view, url);
                // On this payment host, the title becomes one of the two payment titles, so back
                // presses query the order. The send button is shown and rebound to query the order
                // number.
                if (url.startsWith("https://payment.ecpay.com.tw")) {
                    setTitle("绿界支付");
                    binding.send.setText("完成支付");
                    binding.send.setVisibility(View.VISIBLE);
                    // Replaces the userAuthInfo listener set in initData, so send now checks the
                    // order, and does nothing if no order number is known.
                    binding.send.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (TextUtils.isEmpty(orderNumber)) return;
                            viewModel.orderNum(orderNumber);
                        }
                    });
                }

            }


        });
        showDialog();
        binding.webView.loadUrl(fromUrl);
        // The countdown keeps submit disabled-looking for ten seconds; it is started only when the
        // button bar is shown.
        if (showSignBtn) {
            binding.layoutBtn.setVisibility(View.VISIBLE);
            if (null != countDownTimer) countDownTimer.start();
        } else binding.layoutBtn.setVisibility(View.GONE);
        // StringUtils.getParamByUrl pulls the named query value from the start URL; other URLs
        // leave both fields for the bridge callbacks to fill.
        if (fromUrl.contains("/payindex?") && fromUrl.contains("orderNumber="))
            orderNumber = StringUtils.getParamByUrl(fromUrl, "orderNumber");
        if (fromUrl.contains("/payindex?") && fromUrl.contains("appPayStage="))
            payStage = StringUtils.getParamByUrl(fromUrl, "appPayStage");
        // The send button starts visible only when the launch title equals this literal;
        // onPageFinished can show it later for the payment host.
        if ("e签宝".equals("" + binding.tvTitle.getText())) {
            binding.send.setVisibility(View.VISIBLE);
        } else binding.send.setVisibility(View.GONE);
        binding.submit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showDialog();
                if (type == 1) {
                    showDialog();
                    viewModel.checkAuthInfo();
                } else if (type == 2)
                    viewModel.get_authorize_url();
            }
        });
        // Receives the result of checkAuthInfo, started by submit when type is 1, and routes by
        // stage in gotoIntent.
        viewModel.checkAuthInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                gotoIntent(authInfo);
            }
        });
        viewModel.nextMutableLiveData.observe(this, authInfo -> {
            dismissDialog();
            AuthUserInfoActivity.openActivity(WebActivity.this, "");
            finish();
        });
        viewModel.contractUrlMutableLiveData.observe(this, new Observer<ContractUrl>() {
            @Override
            public void onChanged(ContractUrl contractUrl) {
                dismissDialog();
                // The contract URL opens in a new WebActivity titled with the same literal, so its
                // back press finishes instead of navigating history.
                openActivity(WebActivity.this, "e签宝", contractUrl.getContractUrl());
            }
        });
        viewModel.stringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The dialog has no further action; its button only closes it.
                new AlertDialog.Builder(WebActivity.this).setTitle("证件号码格式错误，无法签署 \n 请联系技术支持  QQ: 123456789").
                        setMessage("").setCancelable(false).
                        setNegativeButton("知道了", () -> {

                        }).setRightColor(Color.parseColor("#E45360")).show();

            }
        });
        viewModel.authorizeUrlMutableLiveData.observe(this, new Observer<AuthorizeUrl>() {
            @Override
            public void onChanged(AuthorizeUrl s) {
                dismissDialog();
                // The authorize page gets the bound phone, device type and client version as query
                // parameters, and this screen closes behind it.
                openActivity(WebActivity.this, "授权", s.getAuthorizeUrl() + "?username="
                        + HBApplication.bindPhone + "&ClientDeviceType=" + "android" + "&ClientVersion=" + "V3.9.0");
                finish();
            }
        });
        // userAuthInfo answers through authInfoMutableLiveData below.
        binding.send.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                viewModel.userAuthInfo();
            }
        });
        viewModel.authInfoMutableLiveData.observe(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                // A null result is ignored. Only stages above 5 close the screen; lower stages
                // keep the user here with a reminder.
                if (authInfo == null) return;
                if (authInfo.getStage() > 5) {
                    finish();
                    // Also closes any other WebActivity instances, such as the one that opened
                    // this contract page.
                    AppManager.getInstance().finishActivity(WebActivity.class);
                } else showToast("请完成签名并提交");


            }
        });
        // This page is replaced by a new WebActivity on the returned login URL, whose redirect
        // with a code is handled in shouldOverrideUrlLoading.
        viewModel.ccTalkURlMutableLiveData.observe(this, new Observer<CCTalkURl>() {
            @Override
            public void onChanged(CCTalkURl ccTalkURl) {
                finish();
                Log.e("DEVLOG", "WebView:407");

                openActivity(WebActivity.this, "CCtalk登录", ccTalkURl.getUrl());
            }
        });
        // isCCTalkPaySource was set by whichever path called cctalkUrl. The payment path only
        // toasts and closes, and the verification path opens the success screen with the bound
        // name and roll number.
        viewModel.ccTalkBindMutableLiveData.observe(this, ccTalkBindInfo -> {
            if (HBApplication.isCCTalkPaySource) {
                if (ccTalkBindInfo == null) finish();
                else {
                    showToast("绑定成功");
                    finish();
                }
            } else {
                if (ccTalkBindInfo == null) finish();
                else {
                    AuthCCTalkSuccessActivity.openActivity(WebActivity.this, ccTalkBindInfo.getCcTalkName(),
                            ccTalkBindInfo.getRollNumber());
                    finish();
                }
            }
        });
        // Answers checkNum from showPayBackListener. A paid order (status 1 or 2) goes to the
        // success screen; otherwise the user is asked whether to abandon payment.
        viewModel.checkNumMutableLiveData.observe(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo orderInfo) {
                if (orderInfo.getStatus() == 1 || orderInfo.getStatus() == 2) {
                    showToast("您已完成支付");
                    PaySuccessActivity.openActivity(WebActivity.this, orderNumber);
                    finish();
                } else {
                    try {
                        if (orderInfo.getStatus() == 0) {
                            if (TextUtils.isEmpty(payStage)) showPayBackListenerDialog();
                            else {
                                // For example, payStage "1" with an order stage of 2 means this
                                // stage was paid, giving success. An order stage of 1 shows the
                                // abandon dialog. A non-numeric payStage throws and lands in the
                                // catch, which also shows the dialog.
                                int stage = Integer.parseInt(payStage);
                                if (orderInfo.getPayStage() > stage) {
                                    showToast("您已完成支付");
                                    PaySuccessActivity.openActivity(WebActivity.this, orderNumber);
                                    finish();
                                } else showPayBackListenerDialog();
                            }
                        } else showPayBackListenerDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showPayBackListenerDialog();
                    }

                }
            }
        });
        // Answers orderNum from the payment-page send button. It uses the same decision rules as
        // checkNumMutableLiveData, but an unpaid result opens the failure screen instead of a
        // dialog.
        viewModel.orderMutableLiveData.observe(this, orderInfo -> {
            if (orderInfo.getStatus() == 1 || orderInfo.getStatus() == 2) {
                PaySuccessActivity.openActivity(WebActivity.this, orderNumber);
                finish();
            } else {
                try {
                    if (orderInfo.getStatus() == 0) {
                        if (TextUtils.isEmpty(payStage)) {
                            // With no known stage, "0" is passed to the failure screen as the
                            // stage.
                            PayFailActivity.openActivity(WebActivity.this, orderNumber, "0");
                            finish();
                        } else {
                            int stage = Integer.parseInt(payStage);
                            if (orderInfo.getPayStage() > stage) {
                                PaySuccessActivity.openActivity(WebActivity.this, orderNumber);
                                finish();
                            } else {
                                PayFailActivity.openActivity(WebActivity.this, orderNumber, payStage);
                                finish();
                            }
                        }
                    } else {
                        PayFailActivity.openActivity(WebActivity.this, orderNumber, payStage);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PayFailActivity.openActivity(WebActivity.this, orderNumber, payStage);
                    finish();
                }
            }
        });
    }

    /**
     * Compares className with the top activity of the most recent task from getRunningTasks(1). It
     * returns false for a null context, an empty name or an empty task list.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a payment-return redirect that arrived while the screen was in the background;
        // the flag is cleared so it fires at most once.
        if (isNeedToPaySuccess) {
            PaySuccessActivity.openActivity(WebActivity.this, orderNumber);
            finish();
            isNeedToPaySuccess = false;
        }

    }

    /**
     * Receives a lowercased URL, so the prefix checks ignore scheme case.
     */
    private boolean urlCanLoad(String url) {
        return url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("ftp://")
                || url.startsWith("file://");
    }

    @Override
    public void onBackPressed() {
        // A second press within 300 ms of the last handled one skips every title check and falls
        // through to the default back handling.
        long now = System.currentTimeMillis();
        if (lastTime > 0 && now - lastTime <= 300) {
        } else {
            this.lastTime = now;
            // The title shown decides the action: the contract page closes, payment pages query
            // the order first, and the enrollment form closes. Any other page steps back in
            // WebView history while it can.
            if ("e签宝".equals("" + binding.tvTitle.getText())) {
                finish();
                return;
            } else {
                if ("支付".equals("" + binding.tvTitle.getText()) || "绿界支付".equals("" + binding.tvTitle.getText())) {
                    showPayBackListener();
                    return;
                } else if ("报名表单填写".equals("" + binding.tvTitle.getText())) {
                    finish();
                    return;
                } else {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                        return;
                    }
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * With no network a toast is shown and the screen stays. With no order number it simply
     * closes. Otherwise the order status is fetched, and checkNumMutableLiveData decides what
     * happens.
     */
    private void showPayBackListener() {
        if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
            ToastUtil.showToastLong(this, "网络连接失败\n请重试");
            return;
        }
        if (TextUtils.isEmpty(orderNumber)) {
            finish();
            return;
        }
        showDialog();
        viewModel.checkNum(orderNumber);
    }

    /**
     * "Abandon" finishes the activity and "Continue" only closes the dialog.
     */
    private void showPayBackListenerDialog() {
        new AlertDialog.Builder(this).setTitle("是否放弃支付？").setMessage("").setNegativeButton("放弃", this::finish).setPositiveButton("继续", () -> {
        }).show();
    }


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after destruction.
        // The WebView is stopped, its JavaScript disabled and then destroyed before
        // super.onDestroy.
        EventBus.getDefault().unregister(this);
        if (null != countDownTimer) countDownTimer.cancel();
        dismissDialog();
        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.removeAllViews();
        binding.webView.destroy();
        Log.e("DEVLOG", "WebView onDestroy:");

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; any other result code for the payment request leaves the
        // screen as it is.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("DEVLOG", "result:" + result + "==" + data.getExtras().getString("error_msg") + "==" + data.getExtras().getString("extra_msg"));
                // "success" opens the success screen. "cancel" and any other result show a toast
                // and open the failure screen with the current order number and stage.
                switch (result) {
                    case "success":
                        PaySuccessActivity.openActivity(this, orderNumber);
                        finish();
                        break;
                    case "cancel":
                        ToastUtil.showToastLong(this, "取消支付");
                        PayFailActivity.openActivity(this, orderNumber, payStage);
                        finish();
                        break;
                    default:
                        ToastUtil.showToastLong(this, "支付失败");
                        PayFailActivity.openActivity(this, orderNumber, payStage);
                        finish();
                        break;
                }
            }
        } else if (requestCode == REQUEST_SELECT_FILE) {
            if (null != uploadUtil) {
                // A cancelled or empty choice hands the page null, which frees its file input.
                Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
                uploadUtil.onReceiveValue(null == uri ? null : new Uri[]{uri});
                uploadUtil = null;
            }
        }
    }

    /**
     * The pending file-chooser callback; it is cleared after one answer so the page receives
     * exactly one value per request.
     */
    ValueCallback<Uri[]> uploadUtil;
    /**
     * Request code that pairs the chooser launched from openSelectPic with its branch in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_FILE = 6666;

    private void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventKey) {
        // Events posted while the activity is finishing are ignored.
        if (isFinishing()) return;
        if (eventKey.getKey() == EventStaticKey.onWebGetCouponDatas) {
            if (!TextUtils.isEmpty(jsonData)) {
                Log.e("DEVLOG", jsonData);
                // jsonData is passed to the page as a single-quoted string argument of
                // setCouponDatas; nothing is injected when it is empty.
                binding.webView.loadUrl("javascript:setCouponDatas('" + jsonData + "')");
            }
        }
        if (eventKey.getKey() == EventStaticKey.onWebBindCCTalk) {
            new AlertDialog.Builder(this).setTitle("需绑定cctalk账号后才可使用此支付方式").setMessage("").setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .
                            setPositiveButton("知道了", () -> {
                                ToastUtil.showToastShort(getApplicationContext(), "正在绑定 \n 请稍候...");
                                // Marks the binding as coming from payment, so
                                // ccTalkBindMutableLiveData only toasts and closes on success.
                                HBApplication.isCCTalkPaySource = true;
                                Log.e("DEVLOG", "WEB:" + "cctalkUrl");
                                viewModel.cctalkUrl();
                            }).show();
        }
    }

    /**
     * Counts down ten seconds in one-second ticks. Created with the activity, so it is non-null
     * when initData starts it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are truncated to whole seconds; for example, 9,999 ms left
            // shows 9.
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            if (type == 2)
                binding.submit.setText("请仔细阅读后确认并同意（" + time + "S)");
            else
                binding.submit.setText("签署保密协议（" + time + "S)");

        }

        @Override
        public void onFinish() {
            // Re-enables submit and sets the final label for the current type once the ten seconds
            // are over.
            binding.submit.setEnabled(true);
            if (type == 2)
                binding.submit.setText("我同意");
            else
                binding.submit.setText("签署保密协议");
            countDownTimer.cancel();
        }
    };

    /**
     * Stages 5 to 7 fetch the signing URL. The other stages show a sync toast and then route by
     * stage and status. Stages not listed, such as 0, leave the screen open after the toast.
     */
    private void gotoIntent(AuthInfo authInfo) {
        dismissDialog();
        if (authInfo.getStage() == 5 || authInfo.getStage() == 6 || authInfo.getStage() == 7)
            viewModel.signUrl();

        else {
            showToast("正在为您同步最新状态");
            switch (authInfo.getStage()) {
                case 1:
                    // Without a roll number, binding starts after a two-second delay with
                    // isCCTalkPaySource false, so a successful bind opens the success screen.
                    if (TextUtils.isEmpty(authInfo.getRollNumber())) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToastShort(getApplicationContext(), "正在绑定 \n 请稍候...");
                                HBApplication.isCCTalkPaySource = false;
                                Log.e("DEVLOG", "WEB:" + "cctalkUrl");

                                viewModel.cctalkUrl();
                            }
                        }, 2000);
                    } else {

                        // Confirming checks the network first; nextStage then runs with the
                        // loading dialog shown, and the nextMutableLiveData observer opens the
                        // user-info screen.
                        new AlertDialog.Builder(this).setTitle("下一步将无法换绑CCtalk账号,是否确定？").setMessage("").
                                setNegativeButton("取消", () -> {
                                }).
                                setPositiveButton("确定", () -> {
                                    if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                                        ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                                        return;
                                    }
                                    showDialog();
                                    viewModel.nextStage();
                                }).show();
                    }
                    break;
                case 2:
                    AuthUserInfoActivity.openActivity(this, "");
                    finish();
                    break;

                case 3:
                    // Status 3 opens the status-3 screen with the failure reason; any other status
                    // opens the image step.
                    if (authInfo.getStatus() == 3)
                        AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
                    else AuthUserImageActivity.openActivity(this, "");
                    finish();
                    break;
                case 4:
                    // Status 2 maps to the status-1 screen and status 3 to the status-3 screen
                    // with its reason; any other status opens the status-2 screen.
                    if (authInfo.getStatus() == 2) AuthUserStatus1Activity.openActivity(this);
                    else if (authInfo.getStatus() == 3)
                        AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
                    else AuthUserStatus2Activity.openActivity(this);
                    finish();
                    break;
                case 8:
                    finish();
                    break;
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog whenever the screen leaves the foreground, such as when an
        // external payment app or the file chooser opens.
        dismissDialog();
    }
}
