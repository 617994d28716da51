/*
 * Wraps four email verification requests for the screens in this package. Each method puts its
 * arguments into a LinkedHashMap, calls the matching getApi() endpoint, applies
 * Transformer.switchSchedulers() and subscribes through a BaseHBModel.DataObserverClient wrapping
 * a RequestCallBack<String>. A successful result string is posted to the LiveData field for that
 * request, so callers observe the field rather than get a return value. Errors from three of the
 * requests become long toasts, with fixed messages for a few server codes.
 */
package com.quanonor.app.ui.email;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;

public class EmailModel extends BaseHBModel {

    /**
     * Receives the result of send_bind_code; EmailSettingActivity observes it to start its resend
     * countdown.
     */
    public MutableLiveData<String> codeStringMutableLiveData = new MutableLiveData<>();

    /**
     * Receives the result of send_change_code.
     */
    public MutableLiveData<String> authStringMutableLiveData = new MutableLiveData<>();

    /**
     * Receives the result of check_code_and_bind; EmailSettingActivity treats any posted value as
     * a successful bind.
     */
    public MutableLiveData<String> checkStringMutableLiveData = new MutableLiveData<>();

    /**
     * Receives the result of check_change_code.
     */
    public MutableLiveData<String> changeStringMutableLiveData = new MutableLiveData<>();

    public void send_bind_code(String email) {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("email", email);
        getApi().send_bind_code(param).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String result) {
                        // postValue may be called from any thread, and observers get the value on
                        // the main thread.
                        codeStringMutableLiveData.postValue(result);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Codes 10036 and 10037 share one message, 10038 gets another, and any
                        // other code shows the msg supplied with the error.
                        if ("10038".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "今日验证码已上限");
                        } else if ("10036".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁，稍后再试");
                        } else if ("10037".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁，稍后再试");
                        } else {
                            ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                        }
                    }
                }, true));
    }

    /**
     * Sends the email together with the code the user typed; only success is reported, through
     * checkStringMutableLiveData.
     */
    public void check_code_and_bind(String email, String code) {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("email", email);
        param.put("code", code);
        getApi().check_code_and_bind(param).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String result) {
                        checkStringMutableLiveData.postValue(result);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));
    }

    /**
     * Requests a code for changing the email; success goes to authStringMutableLiveData and errors
     * are toasted the same way as in send_bind_code.
     */
    public void send_change_code() {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        // The parameter map stays empty, so no email is sent from this side.
        getApi().send_change_code(param).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String result) {
                        authStringMutableLiveData.postValue(result);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if ("10038".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "今日验证码已上限");
                        } else if ("10036".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁，稍后再试");
                        } else if ("10037".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁，稍后再试");
                        } else {
                            ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                        }
                    }
                }, true));
    }

    public void check_change_code(String code) {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("code", code);
        getApi().check_change_code(param).compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String result) {
                        changeStringMutableLiveData.postValue(result);
                    }

                    // Inside this callback, code is the error code of the response, hiding the
                    // method's verification-code parameter of the same name.
                    @Override
                    public void onError(String code, String msg) {
                        if ("10038".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "今日验证码已上限");
                        } else if ("10036".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁，稍后再试");
                        } else if ("10037".equals(code)) {
                            ToastUtil.showToastLong(HBApplication.getInstance(), "操作频繁，稍后再试");
                        } else {
                            ToastUtil.showToastLong(HBApplication.getInstance(), msg);
                        }
                    }
                }, true));
    }
}
