package com.hb.hblib.net.interceptor;

import android.text.TextUtils;

import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.bean.LoginBiz;

import java.io.IOException;

import okhttp3.Interceptor;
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
        if (TextUtils.isEmpty(token)) {
            token = SDKApplication.resetPwdToken;
        }
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + token)
                .build());
    }
}
