/*
 * Wraps account-credential server requests (verification codes, password set and reset, mobile
 * change and binding, email password recovery) and hands each success result to the UI through
 * LiveData. Every request method builds a LinkedHashMap of parameters and passes it to the
 * matching getApi() call. It then composes Transformer.switchSchedulers() and subscribes a
 * DataObserverClient whose onNext posts the response to one LiveData. Some LiveData are private
 * and created lazily by getters; others are public fields created with the model. The
 * set_email_password and bind_mobile success paths also post a login event, save the login info
 * and set a push alias before publishing.
 */
package com.quanonor.app.ui.pwd.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.util.push.PushUtil;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class PwdModel extends BaseHBModel {

    /**
     * Each of these stays null until its getter first runs. Code inside this class reaches them
     * only through those getters, so a callback never posts to a null holder.
     */
    private MutableLiveData<String> codeStringMutableLiveData, codeStringMutableLiveData2, stringMutableLiveData, checkCodeStringMutableLiveData, checkPasswordStringMutableLiveData, updateStringMutableLiveData;
    private MutableLiveData<LoginBean> loginBeanMutableLiveData;
    /**
     * Unlike the lazy holders above, these public fields exist from construction. The email and
     * bind-mobile callbacks post to them directly.
     */
    public MutableLiveData<String> sendForgetPasswordCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> setEmailPasswordLiveData = new MutableLiveData<>();
    public MutableLiveData<LoginBean> setPasswordLiveData = new MutableLiveData<>();
    public MutableLiveData<String> sendBindMobileCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<LoginBean> bindMobileLiveData = new MutableLiveData<>();

    /**
     * Lazy getter: it creates the holder on the first call and returns that same instance
     * afterwards. A UI observer and a later network callback therefore share one object, whichever
     * runs first.
     */
    public MutableLiveData<String> getCodeStringMutableLiveData() {
        if (codeStringMutableLiveData == null) {
            codeStringMutableLiveData = new MutableLiveData<>();
        }
        return codeStringMutableLiveData;
    }

    /**
     * Shared by set_password and reset_password, so an observer here cannot tell which of the two
     * requests produced a given LoginBean.
     */
    public MutableLiveData<LoginBean> getLoginBeanMutableLiveData() {
        if (loginBeanMutableLiveData == null) {
            loginBeanMutableLiveData = new MutableLiveData<>();
        }
        return loginBeanMutableLiveData;
    }

    /**
     * Both update_mobile_verification_code and update_new_mobile_verification_code post here, so
     * observers get the response of whichever request finished last.
     */
    public MutableLiveData<String> getCodeStringMutableLiveData2() {
        if (codeStringMutableLiveData2 == null) {
            codeStringMutableLiveData2 = new MutableLiveData<>();
        }
        return codeStringMutableLiveData2;
    }

    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    public MutableLiveData<String> getCheckCodeStringMutableLiveData() {
        if (checkCodeStringMutableLiveData == null) {
            checkCodeStringMutableLiveData = new MutableLiveData<>();
        }
        return checkCodeStringMutableLiveData;
    }

    public MutableLiveData<String> getCheckPasswordStringMutableLiveData() {
        if (checkPasswordStringMutableLiveData == null) {
            checkPasswordStringMutableLiveData = new MutableLiveData<>();
        }
        return checkPasswordStringMutableLiveData;
    }

    public MutableLiveData<String> getUpdateStringMutableLiveData() {
        if (updateStringMutableLiveData == null) {
            updateStringMutableLiveData = new MutableLiveData<>();
        }
        return updateStringMutableLiveData;
    }

    /**
     * Requests a code for setting the password. The area code is sent without its plus sign, so
     * "+86" becomes "86"; replace strips every '+', not only a leading one. A null areaCode throws
     * NullPointerException before any request is made.
     */
    public void passwordCode(String mobile, String areaCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", areaCode.replace("+",""));
        // Every request in this class follows the same chain: an API call with the parameter map,
        // then compose(Transformer.switchSchedulers()), then a subscribe with DataObserverClient
        // wrapping a RequestCallBack and the flag false.
        getApi().set_password_verification_code(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // postValue may be called from any thread and delivers on the main thread.
                        // If two values are posted before the main thread runs, observers see only
                        // the later one.
                        getCodeStringMutableLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * The keys are put in a fixed order, and LinkedHashMap iterates them in that order: mobile,
     * areaCode, code, confirmNewPassword, newPassword, oldPassword. All six values are forwarded
     * unchanged except areaCode.
     */
    public void set_password(String mobile, String areaCode, String code, String confirmNewPassword, String newPassword, String oldPassword) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", areaCode.replace("+",""));
        params.put("code", code);
        params.put("confirmNewPassword", confirmNewPassword);
        params.put("newPassword", newPassword);
        params.put("oldPassword", oldPassword);
        getApi().set_password(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        getLoginBeanMutableLiveData().postValue(loginBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }


    /**
     * Requests a code for the current mobile during a mobile change. Its result lands in the same
     * holder as the new-mobile code request.
     */
    public void update_mobile_verification_code(String mobile, String areaCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", areaCode.replace("+",""));
        getApi().update_mobile_verification_code(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCodeStringMutableLiveData2().postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Requests a code for the new mobile during a mobile change. It is identical to the method
     * above except for the API call, and it posts to the same LiveData.
     */
    public void update_new_mobile_verification_code(String mobile, String areaCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", areaCode.replace("+",""));
        getApi().update_new_mobile_verification_code(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCodeStringMutableLiveData2().postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Sends mobile, code and areaCode, in that key order, to verify a mobile-change code. The
     * response goes to its own holder, separate from the code-sending results.
     */
    public void check_update_mobile_verification_code(String mobile, String areaCode, String code) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("areaCode", areaCode.replace("+",""));
        getApi().check_update_mobile_verification_code(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCheckCodeStringMutableLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));

    }

    /**
     * Sends mobile, password and areaCode to check the password during a mobile change. Its
     * response string goes to its own holder.
     */
    public void check_update_mobile_password(String mobile, String areaCode, String password) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("areaCode", areaCode.replace("+",""));
        getApi().check_update_mobile_password(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCheckPasswordStringMutableLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));

    }

    public void checkMobile(String mobile, String areaCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", areaCode.replace("+",""));
        // One of three methods here that call showDialog with an empty string before sending; the
        // others are send_forget_password_code and send_bind_mobile_code.
        showDialog("");
        getApi().checkMobile(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String o) {
                        // The raw response string is passed on unparsed, leaving its
                        // interpretation to the observer.
                        getStringMutableLiveData().postValue(o);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Final mobile-change request, carrying mobile, code, password and the area code without its
     * plus sign. Its result is posted to the update holder.
     */
    public void update_mobile(String mobile, String areaCode, String code, String password) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("areaCode", areaCode.replace("+",""));
        getApi().update_mobile(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getUpdateStringMutableLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));

    }

    public void reset_password(String mobile, String areaCode, String newPassword) {
        // Only the new password is sent; mobile and areaCode are not used.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("newPassword", newPassword);
        getApi().reset_password(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Posts into the same LoginBean holder as set_password, so both flows
                        // reach the same observer.
                        getLoginBeanMutableLiveData().postValue(loginBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Email-based code request: it sends email and sourceType exactly as given, with no plus
     * stripping because no area code is involved. It calls showDialog("") before the request.
     */
    public void send_forget_password_code(String email, String sourceType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", email);
        params.put("sourceType", sourceType);
        showDialog("");
        getApi().send_forget_password_code(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        sendForgetPasswordCodeLiveData.postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * The recovery identifier is sent under the key "account" rather than "email", together with
     * the code, the new password and sourceType. The response string goes to
     * setEmailPasswordLiveData.
     */
    public void forget_set_email_password(String account, String code, String newPassword, String sourceType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("account", account);
        params.put("code", code);
        params.put("newPassword", newPassword);
        params.put("sourceType", sourceType);
        getApi().forget_set_email_password(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        setEmailPasswordLiveData.postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Changes an account password given the old one. On success, the returned LoginBean is treated
     * as a fresh login.
     */
    public void set_email_password(String account, String newPassword, String oldPassword) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("account", account);
        params.put("newPassword", newPassword);
        params.put("oldPassword", oldPassword);
        getApi().set_email_password(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The login event is posted before saveLoginInfo runs. A subscriber that
                        // runs synchronously in the posting thread therefore runs before the info
                        // is saved; reordering these lines changes what such subscribers see.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                        LoginBiz.getInstance().saveLoginInfo(loginBean);
                        // The push alias is a fixed prefix joined with the user id, so userId 42
                        // yields the prefix followed by "42".
                        PushUtil.setAlias("alight_" + loginBean.getUserId());
                        // The result is published under the field named setPasswordLiveData, not
                        // setEmailPasswordLiveData, and only after the three side effects above
                        // have run.
                        setPasswordLiveData.postValue(loginBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Requests a code for binding a mobile. It strips '+' from the area code, calls
     * showDialog(""), and posts the response string to sendBindMobileCodeLiveData.
     */
    public void send_bind_mobile_code(String mobile, String areaCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("areaCode", areaCode.replace("+",""));
        showDialog("");
        getApi().send_bind_mobile_code(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        sendBindMobileCodeLiveData.postValue(s);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

    /**
     * Binds a mobile using the received code. On success it repeats set_email_password's sequence:
     * login event, saveLoginInfo, push alias from the user id, then publish to bindMobileLiveData.
     */
    public void bind_mobile(String mobile, String areaCode, String code) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("areaCode", areaCode.replace("+",""));
        getApi().bind_mobile(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Same order as in set_email_password. The event precedes the save, and
                        // the LiveData is posted last, so observers run after the login info is
                        // stored.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onLoginSuccess));
                        LoginBiz.getInstance().saveLoginInfo(loginBean);
                        PushUtil.setAlias("alight_" + loginBean.getUserId());
                        bindMobileLiveData.postValue(loginBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, false));
    }

}
