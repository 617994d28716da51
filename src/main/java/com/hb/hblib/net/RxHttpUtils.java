package com.hb.hblib.net;

import android.app.Application;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.hb.hblib.net.interceptor.HostInterceptor;
import com.hb.hblib.net.interceptor.TokenInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of the app and the API interfaces on it.
 * <p>
 * The server's base URL is the one setting: the Java system property {@value #BASE_URL_PROPERTY},
 * default {@value #DEFAULT_BASE_URL} (a server on this machine). It is read by init. Every request
 * goes to that URL's scheme, host and port, those with a full URL of another host (the upload
 * addresses) included, with their own path and query kept (see HostInterceptor).
 */
public class RxHttpUtils {

    public static final String BASE_URL_PROPERTY = "hb.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> apis = new HashMap<>();

    /**
     * Called from SDKApplication.onCreate. Each call reads the base URL again and drops the APIs
     * made before.
     */
    public static void init(Application app) {
        retrofit = createRetrofit();
        synchronized (apis) {
            apis.clear();
        }
    }

    /**
     * One instance per interface, made on the first call.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createApi(Class<T> cls) {
        synchronized (apis) {
            if (retrofit == null) {
                retrofit = createRetrofit();
            }
            Object api = apis.get(cls);
            if (api == null) {
                api = retrofit.create(cls);
                apis.put(cls, api);
            }
            return (T) api;
        }
    }

    private static Retrofit createRetrofit() {
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostInterceptor(baseUrl))
                .addInterceptor(new TokenInterceptor())
                .build();
        // Plain String replies go through the scalars converter; beans such as BaseResponse go
        // through fastjson, which also writes the request bodies.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
