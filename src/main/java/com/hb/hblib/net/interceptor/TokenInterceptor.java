package com.hb.hblib.net.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.bean.LoginBiz;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While a user is logged in, every request carries the stored access token as
 * "Authorization: Bearer &lt;access_token&gt;". Logged out, requests carry the token an account merge
 * returned (SDKApplication.resetPwdToken, for the password reset that follows it), or none.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = LoginBiz.getInstance().getLoginInfo().getAccess_token();
        if (!TextUtils.isEmpty(token)) {
            return chain.proceed(withToken(request, token));
        }
        token = SDKApplication.resetPwdToken;
        Response response = chain.proceed(TextUtils.isEmpty(token) ? request : withToken(request, token));
        keepResetAccount(response);
        return response;
    }

    private static Request withToken(Request request, String token) {
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /**
     * A sign-in refused with 40122 (the accounts are merged, the password waits for a reset)
     * carries the merged account's token and phone in data; the reset screen works with them.
     */
    private static void keepResetAccount(Response response) throws IOException {
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type == null || !"json".equals(type.subtype())) {
            return;
        }
        JSONObject reply;
        try {
            reply = JSON.parseObject(response.peekBody(1 << 16).string());
        } catch (JSONException e) {
            return;
        }
        if (reply == null || reply.getIntValue("code") != 40122 || reply.getJSONObject("data") == null) {
            return;
        }
        JSONObject data = reply.getJSONObject("data");
        SDKApplication.resetPwdToken = data.getString("token");
        SDKApplication.resetMobile = data.getString("mobile");
        SDKApplication.resetAreaCode = data.getString("areaCode");
    }
}
