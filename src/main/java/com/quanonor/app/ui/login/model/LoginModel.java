/*
 * Drives the login and registration flows. Each request method builds a parameter map and, in most
 * cases, strips '+' from the area code. It then runs the API call on switched schedulers and posts
 * the reply into one of several lazily created LiveData holders for the UI to observe. Most
 * phone-based requests first record the number in the static HBApplication.bindPhone through
 * setBindPhone. Server errors from code, login and password requests go through checkState, which
 * toasts, opens bind, reset-password or nickname screens, or starts an automatic code request.
 * Successful login, registration and nickname setting share one tail: post a login-success event,
 * save the LoginBean, set the push alias, then post to LiveData.
 */
package com.quanonor.app.ui.login.model;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.request.RegisterReqVO;
import com.quanonor.app.ui.bind.BindBeginActivity;
import com.quanonor.app.ui.bind.BindResetPwdActivity;
import com.quanonor.app.ui.login.SetNameActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.push.PushUtil;
import com.hb.hblib.AppManager;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.DevicesUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginModel extends BaseHBModel {
    /**
     * All holders start null and are created on first access in their getters, so code here always
     * reads them through the getters rather than the fields.
     */
    private MutableLiveData<String> stringMutableLiveData, codeStringMutableLiveData, codeStringMutableLiveDataExits, existStringMutableLiveData;
    private MutableLiveData<LoginBean> passwordMutableLiveData, loginBeanMutableLiveData;
    private MutableLiveData<String> checkCodeStringMutableLiveData;
    private MutableLiveData<LoginBean> registerFinishLiveData;

    /**
     * Receives the raw reply of checkMobile.
     */
    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    /**
     * Shared by registerVerificationCode and loginVerificationCode, so an observer cannot tell
     * from the value which request produced it.
     */
    public MutableLiveData<String> getCodeStringMutableLiveData() {
        if (codeStringMutableLiveData == null) {
            codeStringMutableLiveData = new MutableLiveData<>();
        }
        return codeStringMutableLiveData;
    }

    /**
     * Only loginVerificationCode2 posts here, keeping the automatic existing-account code request
     * apart from the user-started ones.
     */
    public MutableLiveData<String> getCodeStringMutableLiveDataExits() {
        if (codeStringMutableLiveDataExits == null) {
            codeStringMutableLiveDataExits = new MutableLiveData<>();
        }
        return codeStringMutableLiveDataExits;
    }

    /**
     * Receives the raw reply of check_mobile_exist.
     */
    public MutableLiveData<String> getExistStringMutableLiveData() {
        if (existStringMutableLiveData == null) {
            existStringMutableLiveData = new MutableLiveData<>();
        }
        return existStringMutableLiveData;
    }

    /**
     * Receives the LoginBean from login_by_password after it has been saved.
     */
    public MutableLiveData<LoginBean> getPasswordMutableLiveData() {
        if (passwordMutableLiveData == null) {
            passwordMutableLiveData = new MutableLiveData<>();
        }
        return passwordMutableLiveData;
    }

    /**
     * Receives the LoginBean from the code-based login after it has been saved.
     */
    public MutableLiveData<LoginBean> getLoginBeanMutableLiveData() {
        if (loginBeanMutableLiveData == null) {
            loginBeanMutableLiveData = new MutableLiveData<>();
        }
        return loginBeanMutableLiveData;
    }

    /**
     * Receives the reply of checkRegisterVerificationCode, and only on success.
     */
    public MutableLiveData<String> getCheckCodeStringMutableLiveData() {
        if (checkCodeStringMutableLiveData == null) {
            checkCodeStringMutableLiveData = new MutableLiveData<>();
        }
        return checkCodeStringMutableLiveData;
    }

    /**
     * Posted by both register and login_set_nickname, so one observer handles either way of
     * finishing sign-up.
     */
    public MutableLiveData<LoginBean> getRegisterFinishLiveData() {
        if (registerFinishLiveData == null) {
            registerFinishLiveData = new MutableLiveData<>();
        }
        return registerFinishLiveData;
    }

    /**
     * Shows a loading dialog with empty text before the call, and ignores errors. It passes false
     * as the observer's second argument, as check_mobile_exist does; the other requests pass true.
     * areaCode must be non-null because replace is called on it.
     */
    public void checkMobile(String mobile, String areaCode) {
        setBindPhone(mobile, areaCode);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        // The area code is sent without '+', e.g. "+86" becomes "86".
        map.put("areaCode", areaCode.replace("+", ""));
        showDialog("");
        getApi().checkMobile(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                getStringMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, false));
    }


    /**
     * Requests a registration code. On error, the given activity goes to checkState with
     * jumanSetPwd true, so a 40124 reply starts loginVerificationCode2.
     */
    public void registerVerificationCode(Activity context,String mobile, String areaCode) {
        setBindPhone(mobile, areaCode);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("areaCode", areaCode.replace("+", ""));
        getApi().registerVerificationCode(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                getCodeStringMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String code, String message) {
                checkState(context,code,mobile,areaCode,message,true);
            }
        },true));
    }

    /**
     * For "+86" or "86", only the bare number is stored. Any other code is joined to the number
     * with a dash and keeps its '+', e.g. "+1" and "5550100" give "+1-5550100".
     */
    private void setBindPhone(String mobile, String areaCode) {
        if ("+86".equals(areaCode) || "86".equals(areaCode)) {
            HBApplication.bindPhone=mobile;
        } else {
            HBApplication.bindPhone=areaCode+"-"+mobile;
        }
    }

    /**
     * Codes are compared as strings, and code must be non-null because a switch on a null String
     * throws. context is used only by the 40122 dialog, and jumanSetPwd only by the 40124 case.
     */
    public void checkState(Activity context,String code,String mobile,String areaCode,String message,boolean jumanSetPwd) {
        switch (code) {
            //用户未绑定
            case "10042":
                ToastUtil.showToastLong(HBApplication.getInstance(), "用户不存在\n"
                        + "请前往厚薄网站注册");
                break;
            //用户未注册
            case "10004":
                ToastUtil.showToastLong(HBApplication.getInstance(), "用户不存在\n" +
                        "请先注册");
                break;
            //手机已被占用
            case "10043":
                ToastUtil.showToastLong(HBApplication.getInstance(), "该账号绑定的手机号\n" +
                        "已在厚薄注册\n" +
                        "请用 " + message + " 授权账号合并");
                // After 2000 ms, bindPhone is replaced by the server message text. The bind screen
                // then opens over whatever activity is current at that moment, not the one current
                // when the delay was scheduled.
                new Handler().postDelayed(() -> {
                    HBApplication.bindPhone = message;
                    BindBeginActivity.openActivity(AppManager.getInstance().currentActivity());
                }, 2000);
                break;
            // This case has no body of its own and falls through, so 40120 and 40121 show the same
            // toast and open the bind screen after 2000 ms.
            case "40120":
                //相同账号合并
            case "40121":
                ToastUtil.showToastLong(HBApplication.getInstance(), "检测到该账号同时\n" +
                        "已在 厚薄 注册\n" +
                        "正在自动跳转至 账号合并 页面…");
                new Handler().postDelayed(() -> {
                    BindBeginActivity.openActivity(AppManager.getInstance().currentActivity());
                }, 2000);
                break;
            case "40122":
                //密码不同合并
                if (null == context) {
                    return;
                }
                new AlertDialog.Builder(context)
                        .setTitle("检测到账号合并已完成\n" +
                                "为了保证账号的安全\n" +
                                "请重置密码！")
                        .setMessage("")
                        .setNegativeButton("取消", () -> {
                        }).setPositiveButton("好的", () -> {
                    // For an account containing '@', the reset screen gets the values held in
                    // SDKApplication.resetMobile and resetAreaCode instead of the entered mobile
                    // and area code.
                    if (mobile.contains("@")) {
                        BindResetPwdActivity.openActivity(AppManager.getInstance().currentActivity(),SDKApplication.resetMobile,SDKApplication.resetAreaCode);
                    } else {
                        BindResetPwdActivity.openActivity(AppManager.getInstance().currentActivity(),mobile,areaCode);
                    }
                }).setRightColor(Color.parseColor("#E45360")).show();
                break;
            case "40124":
                //自动跳转立即登录
                if(!jumanSetPwd){
                    ToastUtil.showToastLong(HBApplication.getInstance(),message);
                }else {
                    ToastUtil.showToastLong(HBApplication.getInstance(), "该账号已在厚薄注册\n" +
                            "可直接登录\n" +
                            "正在自动跳转至 登录 页面…");
                    loginVerificationCode2(mobile, areaCode);
                }
                break;
            case "40126":
                //跳转至 厚薄设置昵称页面
                ToastUtil.showToastLong(HBApplication.getInstance(), "该账号昵称为空\n" +
                        "请前往设置...");
                // The last two arguments are passed as empty strings.
                SetNameActivity.openActivity(AppManager.getInstance().currentActivity(),mobile,areaCode,"","");
                break;
            default:
                // Codes without a case fall back on the message text. The two groups of password
                // phrases both give the same "incorrect password" toast. The "login in progress"
                // phrase gives a "too frequent, try later" toast, and any other message is shown
                // as sent. Each check tests for an empty message before calling contains.
                if (!TextUtils.isEmpty(message) && message.contains("密码失败")) {
                    ToastUtil.showToastLong(HBApplication.getInstance(), "密码不正确");
                } else if (!TextUtils.isEmpty(message) && (message.contains("密码错误") || message.contains("密码长度"))) {
                    ToastUtil.showToastLong(HBApplication.getInstance(), "密码不正确");
                } else if (!TextUtils.isEmpty(message) && message.contains("该账号正在登录，请稍等")) {
                    ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁\n稍后再试");
                } else {
                    ToastUtil.showToastLong(HBApplication.getInstance(), message);
                }
                break;
        }
    }


    /**
     * Unlike the other requests, areaCode is optional here and is left out of the map when empty.
     * Both success and failure log App_Sign_Next_Click with isSuccess set to yes or no, plus Prev
     * when fromPrev is non-empty. Only success posts the result; failure shows a short toast.
     */
    public void checkRegisterVerificationCode(String mobile, String code, String areaCode,String fromPrev) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        if (!TextUtils.isEmpty(areaCode)) {
            map.put("areaCode", areaCode.replace("+", ""));
        }
        getApi().checkRegisterVerificationCode(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                Map<String, String> map = new HashMap<>();
                map.put("isSuccess", "是");
                if(!TextUtils.isEmpty(fromPrev)){
                    map.put("Prev", fromPrev);
                }
                MobUtil.mob("App_Sign_Next_Click", map);
                getCheckCodeStringMutableLiveData().postValue(result);
            }
            @Override
            public void onError(String errorCode, String msgStr) {
                ToastUtil.showToastShort(HBApplication.getInstance(),msgStr);
                Map<String, String> map = new HashMap<>();
                map.put("isSuccess", "否");
                if(!TextUtils.isEmpty(fromPrev)){
                    map.put("Prev", fromPrev);
                }
                MobUtil.mob("App_Sign_Next_Click", map);
            }
        },true));
    }

    /**
     * Takes no activity. On error, it uses AppManager's current activity for checkState, with
     * jumanSetPwd true.
     */
    public void loginVerificationCode(String mobile, String areaCode) {
        setBindPhone(mobile, areaCode);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("areaCode", areaCode.replace("+", ""));
        getApi().loginVerificationCode(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                getCodeStringMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String code, String message) {
                Activity activity = AppManager.getInstance().currentActivity();
                checkState(activity,code,mobile,areaCode,message,true);
            }
        },true));
    }

    /**
     * Calls the same endpoint as loginVerificationCode but adds existAccount "true". It posts to
     * the separate Exits holder, and its errors reach checkState with jumanSetPwd false.
     */
    public void loginVerificationCode2(String mobile, String areaCode) {
        setBindPhone(mobile, areaCode);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("existAccount", "true");
        map.put("areaCode", areaCode.replace("+", ""));
        getApi().loginVerificationCode(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                getCodeStringMutableLiveDataExits().postValue(result);
            }

            @Override
            public void onError(String code, String message) {
                Activity activity = AppManager.getInstance().currentActivity();
                checkState(activity,code,mobile,areaCode,message,false);
            }
        },true));
    }


    //密码直接登录
    public void login_by_password(Activity context, String mobile, String areaCode, String password,boolean existAccount,String passwordLoginMode) {
        setBindPhone(mobile, areaCode);
        Map<String, String> map = new LinkedHashMap<>();
        // Mode "1" sends the area code without '+', a dash and the number, e.g. "+86" and "12345"
        // give "86-12345". Any other mode sends mobile unchanged.
        if ("1".equals(passwordLoginMode)) {
            map.put("account", areaCode.replace("+", "") +"-"+ mobile);
        } else {
            map.put("account", mobile);
        }
        map.put("password", password);
        map.put("passwordLoginMode", passwordLoginMode);
        // The boolean is sent as the string "true" or "false".
        map.put("existAccount", ""+existAccount);
        getApi().login_by_password(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
            @Override
            public void onNext(LoginBean result) {
                // The order here is event, save, push alias, then LiveData. login, register and
                // login_set_nickname repeat the same order.
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                LoginBiz.getInstance().saveLoginInfo(result);
                // The push alias is the user ID prefixed with "alight_", e.g. user 42 gives
                // "alight_42".
                PushUtil.setAlias("alight_" + result.getUserId());
                getPasswordMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String code, String message) {
                checkState(context,code,mobile,areaCode,message,true);
            }
        },true));
    }

    /**
     * existAccount is passed through as a string. A loading dialog is shown through showDialog()
     * before the request is sent.
     */
    public void login(Activity context, String mobile, String code, String areaCode, String existAccount) {
        setBindPhone(mobile, areaCode);
        showDialog();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("existAccount", existAccount);
        map.put("areaCode", areaCode.replace("+", ""));
        getApi().login(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
            @Override
            public void onNext(LoginBean result) {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                LoginBiz.getInstance().saveLoginInfo(result);
                PushUtil.setAlias("alight_" + result.getUserId());
                getLoginBeanMutableLiveData().postValue(result);
            }

            // The second callback argument carries the message even though it is named code;
            // checkState receives it as the message.
            @Override
            public void onError(String errorCode, String code) {
                checkState(context,errorCode,mobile,areaCode,code,true);
            }
        },true));
    }


    /**
     * Reads the stored refresh token, so login info must already have been saved. On success, the
     * new info is saved and the push alias is set again. Errors are ignored, and nothing is posted
     * to LiveData.
     */
    public void refresh_token() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("refresh_token", LoginBiz.getInstance().getLoginInfo().getRefresh_token());
        getApi().refresh_token(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
            @Override
            public void onNext(LoginBean result) {
                LoginBiz.getInstance().saveLoginInfo(result);
                PushUtil.setAlias("alight_" + result.getUserId());

            }
            @Override
            public void onError(String errorCode, String code) {

            }
        },true));
    }


    /**
     * Both outcomes log App_Sign_Enter_Click with isFinish yes or no, the device ID and an
     * optional Prev. On error, 10007 gets its own toast and returns. Otherwise, an empty message
     * gives a network toast, a message containing '已存在' gives an occupied-nickname toast, and any
     * other message is shown as sent.
     */
    public void register(RegisterReqVO vo,String fromPrev) {
        getApi().register(vo).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
            @Override
            public void onNext(LoginBean result) {
                Map<String, String> map = new HashMap<>();
                map.put("isFinish", "是");
                map.put("isSuccess", "是");
                map.put("DeviceId", DevicesUtil.getDeviceID());
                if(!TextUtils.isEmpty(fromPrev)){
                    map.put("Prev", fromPrev);
                }
                MobUtil.mob("App_Sign_Enter_Click", map);
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                LoginBiz.getInstance().saveLoginInfo(result);
                PushUtil.setAlias("alight_" + result.getUserId());
                getRegisterFinishLiveData().postValue(result);
            }

            @Override
            public void onError(String errorCode, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("isFinish", "否");
                map.put("isSuccess", "是");
                map.put("DeviceId", DevicesUtil.getDeviceID());
                if(!TextUtils.isEmpty(fromPrev)){
                    map.put("Prev", fromPrev);
                }
                MobUtil.mob("App_Sign_Enter_Click", map);
                if ("10007".equals(errorCode)) {
                    ToastUtil.showToastShort(HBApplication.getInstance(), "内容违规\n"
                            + "请重新填写");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToastShort(HBApplication.getInstance(), "网络不稳定，请更换较为稳定的网络环境");
                } else if (code.contains("已存在")) {
                    ToastUtil.showToastShort(HBApplication.getInstance(), "该昵称已被占用");
                } else {
                    ToastUtil.showToastShort(HBApplication.getInstance(), code);
                }
            }

        },true));
    }

    public void login_set_nickname(String account, String nickname, String areaCode, String passwordLoginMode) {
        showDialog();
        Map<String, String> map = new LinkedHashMap<>();
        // The first put fixes account as the first key in the LinkedHashMap's order. The branch
        // below only replaces its value, so the key keeps that position.
        map.put("account", account);
        if ("1".equals(passwordLoginMode)) {
            map.put("account", areaCode.replace("+", "") +"-"+ account);
        } else {
            map.put("account", account);
        }
        map.put("passwordLoginMode", passwordLoginMode);
        map.put("nickName", nickname);
        getApi().login_set_nickname(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
            @Override
            public void onNext(LoginBean result) {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                LoginBiz.getInstance().saveLoginInfo(result);
                PushUtil.setAlias("alight_" + result.getUserId());
                getRegisterFinishLiveData().postValue(result);
            }

            // Uses the same message mapping as register's error path, without the analytics event
            // or the 10007 case.
            @Override
            public void onError(String errorCode, String code) {
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToastShort(HBApplication.getInstance(), "网络不稳定，请更换较为稳定的网络环境");
                } else if (code.contains("已存在")) {
                    ToastUtil.showToastShort(HBApplication.getInstance(), "该昵称已被占用");
                } else {
                    ToastUtil.showToastShort(HBApplication.getInstance(), code);
                }
            }

        },true));
    }

    /**
     * Unlike checkMobile, it shows no dialog and leaves bindPhone alone. Errors are dropped, so
     * observers see only successful replies.
     */
    public void check_mobile_exist(String mobile, String areaCode) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("areaCode", areaCode.replace("+", ""));
        getApi().check_mobile_exist(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient(new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                getExistStringMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String code, String message) {

            }
        },false));
    }

}
