/*
 * View model for the account verification screens. It sends each verification step to the server:
 * status lookup, account and ID-number existence checks, SMS code and captcha checks, account
 * binding and unbinding, real-name submission, contract and authorization URLs, and order lookups.
 * Each public method builds a LinkedHashMap of string parameters, obtains the service from the
 * inherited getApi(), applies Transformer.switchSchedulers(), and subscribes a DataObserverClient
 * wrapping a RequestCallBack. A successful response is posted into the LiveData field that belongs
 * to that method, which is how screens observe results. Failures mostly show a long toast with the
 * server message, with a few exceptions described where they occur.
 */
package com.quanonor.app.ui.course.model;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.base.BaseRefreshListViewModel;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.AuthorizeUrl;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.bean.ContractUrl;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.UserExist;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;

/**
 * Extends BaseRefreshListViewModel, so getApi() is inherited rather than declared here; the class
 * keeps no state apart from the public LiveData fields below.
 */
public class AuthModel extends BaseRefreshListViewModel {

    /**
     * Each field in this block is written by exactly one method. Observers therefore know which
     * request produced a value even when two methods hit the same endpoint: userAuthInfo and
     * checkAuthInfo share one endpoint, as do orderNum and checkNum.
     */
    public MutableLiveData<AuthInfo> authInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UserExist> userExistMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> codeMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PersonInfo> personInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> verificationMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CCTalkURl> ccTalkURlMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by cctalk(code). Unlike the other fields, it also receives null when that request
     * fails, so observers must check for null before reading the bean.
     */
    public MutableLiveData<CCTalkURl> ccTalkBindMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthInfo> nextMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthInfo> unBindMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthInfo> realNameMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UserExist> cardExistMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthInfo> torealMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ContractUrl> contractUrlMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthorizeUrl> authorizeUrlMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> resetAuthStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthInfo> checkAuthInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Written only from signUrl's error path, and only with the literal error code "167"; no
     * success response ever lands here.
     */
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> orderMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> checkNumMutableLiveData = new MutableLiveData<>();

    //    认证第一步
    public void userAuthInfo() {
        // Empty map: this request sends no extra fields. The user is identified by whatever
        // getApi() attaches, not by anything added here.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The sequence is: build the request, switch schedulers, then subscribe. Subscribing
        // starts the call, and the callback methods below run when the response or error arrives.
        getApi().userAuthInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthInfo>(new RequestCallBack<AuthInfo>() {

                    @Override
                    public void onNext(AuthInfo bean) {
                        // postValue is used rather than setValue so that posting works from any
                        // thread. LiveData delivers the value on the main thread, and if two posts
                        // happen before delivery, only the later one is seen.
                        authInfoMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // The toast uses the application instance as context, so it can be shown
                        // without a reference to the current screen. The errorCode is ignored
                        // here.
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    检测实名时用到的第一步
    public void checkAuthInfo() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Calls the same userAuthInfo endpoint as the method above but posts to
        // checkAuthInfoMutableLiveData. A real-name check therefore does not fire observers
        // waiting on the first verification step, and the reverse also holds.
        getApi().userAuthInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthInfo>(new RequestCallBack<AuthInfo>() {

                    @Override
                    public void onNext(AuthInfo bean) {
                        checkAuthInfoMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    cc账号是否该用户使用
    public void user_exist(String userName) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user name goes to the server unchanged; no trimming or format check happens before
        // the request.
        params.put("userName", userName);
        getApi().user_exist(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<UserExist>(new RequestCallBack<UserExist>() {

                    @Override
                    public void onNext(UserExist bean) {
                        userExistMutableLiveData.postValue(bean);
                    }

                    // Failures are swallowed: no toast and no post, so an observer of
                    // userExistMutableLiveData simply receives nothing when this check errors.
                    @Override
                    public void onError(String errorCode, String message) {
                    }

                }, true));
    }

    //    获取用户信息
    public void personInfo() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Concatenating with an empty string turns the id from LoginBiz into text, because the
        // parameter map holds only strings.
        params.put("userId", LoginBiz.getInstance().getUserId() + "");
        getApi().personInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<PersonInfo>(new RequestCallBack<PersonInfo>() {

                    @Override
                    public void onNext(PersonInfo bean) {
                        personInfoMutableLiveData.postValue(bean);
                    }

                    // Silent on failure like user_exist; personInfoMutableLiveData keeps its
                    // previous value.
                    @Override
                    public void onError(String errorCode, String message) {
                    }

                }, false));
    }

    //    获取验证码
    public void smsCode(String action, String countryCode, String mobileNumber, String unique) {
        // LinkedHashMap keeps insertion order, so the parameters iterate as action, countryCode,
        // mobileNumber, unique, exactly as they are put below.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", action);
        params.put("countryCode", countryCode);
        params.put("mobileNumber", mobileNumber);
        params.put("unique", unique);
        getApi().smsCode(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {

                    @Override
                    public void onNext(String bean) {
                        // The server's string result is posted as-is to codeMutableLiveData; no
                        // parsing is done here.
                        codeMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    验证校验码
    public void verifyCode(String captcha, String oneTime, String userName, String userNameFormat) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("captcha", captcha);
        params.put("oneTime", oneTime);
        params.put("userName", userName);
        params.put("userNameFormat", userNameFormat);
        // On success the server's string goes to verificationMutableLiveData; on failure only a
        // toast appears and that field is left unchanged.
        getApi().verifyCode(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {

                    @Override
                    public void onNext(String bean) {
                        verificationMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    获取cctalk
    public void cctalkUrl() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // No parameters are sent; the returned CCTalkURl bean goes to ccTalkURlMutableLiveData,
        // kept apart from the binding result that cctalk(code) posts.
        getApi().cctalkUrl(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CCTalkURl>(new RequestCallBack<CCTalkURl>() {

                    @Override
                    public void onNext(CCTalkURl bean) {
                        ccTalkURlMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    重置
    public void reset_audit_status() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Posts the server's string reply to resetAuthStatusLiveData. Screens that need to know
        // the reset finished should observe that field.
        getApi().reset_audit_status(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<String>(new RequestCallBack<String>() {

                    @Override
                    public void onNext(String bean) {
                        resetAuthStatusLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    ccAuth
    public void cctalk(String code) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The code argument is the only parameter sent; it is passed through without validation.
        params.put("code", code);
        getApi().cctalk(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<CCTalkURl>(new RequestCallBack<CCTalkURl>() {

                    @Override
                    public void onNext(CCTalkURl bean) {
                        ccTalkBindMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        // Posting null after the toast tells observers of
                        // ccTalkBindMutableLiveData that the bind failed. Without it, a screen
                        // waiting on this field would never hear back on error.
                        ccTalkBindMutableLiveData.postValue(null);
                    }

                }, true));
    }

    //    下一阶段
    public void nextStage() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // No parameters; the AuthInfo returned for the next stage is posted to
        // nextMutableLiveData, separate from the step-one result in authInfoMutableLiveData.
        getApi().nextStage(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthInfo>(new RequestCallBack<AuthInfo>() {

                    @Override
                    public void onNext(AuthInfo bean) {
                        nextMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    解绑
    public void rebindCctalk() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Result goes to unBindMutableLiveData. The callback type is AuthInfo, the same bean the
        // other stage methods return.
        getApi().rebindCctalk(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthInfo>(new RequestCallBack<AuthInfo>() {

                    @Override
                    public void onNext(AuthInfo bean) {
                        unBindMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    实名接口
    public void realName(String idnumber, String idtype, String realName, String region) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // All four identity values are sent exactly as given; null or empty values are not
        // filtered here.
        params.put("idnumber", idnumber);
        params.put("idtype", idtype);
        params.put("realName", realName);
        params.put("region", region);
        getApi().realName(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthInfo>(new RequestCallBack<AuthInfo>() {

                    @Override
                    public void onNext(AuthInfo bean) {
                        realNameMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    证件号是否在使用
    public void IDNumber_exist(String idnumber, String idtype) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("idnumber", idnumber);
        params.put("idtype", idtype);
        // Sends the same idnumber and idtype keys as realName, so a caller can run this existence
        // check with the same values before submitting.
        getApi().IDNumber_exist(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<UserExist>(new RequestCallBack<UserExist>() {

                    @Override
                    public void onNext(UserExist bean) {
                        cardExistMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    实名认证
    public void toRealNameStage() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Posts to torealMutableLiveData. Errors only toast, so observers see no value when the
        // transition fails.
        getApi().toRealNameStage(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthInfo>(new RequestCallBack<AuthInfo>() {

                    @Override
                    public void onNext(AuthInfo bean) {
                        torealMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    获取合同签署地址
    public void signUrl() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The success result goes to contractUrlMutableLiveData; the error path below splits on
        // the error code.
        getApi().signUrl(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<ContractUrl>(new RequestCallBack<ContractUrl>() {

                    @Override
                    public void onNext(ContractUrl bean) {
                        contractUrlMutableLiveData.postValue(bean);
                    }


                    @Override
                    public void onError(String errorCode, String message) {
                        // Comparing as "167".equals(errorCode) cannot throw when errorCode is
                        // null. For example, errorCode "167" posts "167" to stringMutableLiveData
                        // with no toast, while "500" or null shows the server message as a toast
                        // and posts nothing.
                        if ("167".equals(errorCode)) {
                            stringMutableLiveData.postValue(errorCode);
                        } else {
                            ToastUtil.showToastLong(HBApplication.getInstance(), message);
                        }
                    }

                }, true));
    }

    //    获取授权地址
    public void get_authorize_url() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // sourceType is fixed at "1" for every call; callers cannot change it.
        params.put("sourceType", "1");
        getApi().get_authorize_url(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<AuthorizeUrl>(new RequestCallBack<AuthorizeUrl>() {

                    @Override
                    public void onNext(AuthorizeUrl bean) {
                        // The AuthorizeUrl bean is posted as received; any URL inside it is not
                        // checked here.
                        authorizeUrlMutableLiveData.postValue(bean);
                    }


                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    订单详情
    public void orderNum(String orderNumber) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("orderNumber", orderNumber);
        // Shares the orderNum endpoint with checkNum below; only the LiveData that receives the
        // result differs.
        getApi().orderNum(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<OrderInfo>(new RequestCallBack<OrderInfo>() {

                    @Override
                    public void onNext(OrderInfo bean) {
                        orderMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }

    //    检测订单状态
    public void checkNum(String orderNumber) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("orderNumber", orderNumber);
        // Same request as orderNum, but the result goes to checkNumMutableLiveData, so repeated
        // status checks do not re-fire observers of the order detail in orderMutableLiveData.
        getApi().orderNum(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseHBModel.DataObserverClient<OrderInfo>(new RequestCallBack<OrderInfo>() {

                    @Override
                    public void onNext(OrderInfo bean) {
                        checkNumMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // Each failed status check shows its own toast, so calling checkNum
                        // repeatedly while the server keeps failing shows a toast for each call.
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }

                }, true));
    }
}
