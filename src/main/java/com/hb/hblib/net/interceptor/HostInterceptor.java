package com.hb.hblib.net.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the server of the base URL: the scheme, host and port are replaced by the
 * base URL's, and the path and query are kept. Full URLs that name another host (the upload
 * addresses) therefore reach the same server, e.g. https://gateway.example/app/file/upload_user_avatar
 * becomes http://127.0.0.1:8765/app/file/upload_user_avatar.
 */
public class HostInterceptor implements Interceptor {

    private final HttpUrl baseUrl;

    public HostInterceptor(HttpUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
