/*
 * Declares the Retrofit calls the library makes. Each call takes its full address through @Url and
 * returns an Observable, so no request is sent until something subscribes to it.
 */
package com.hb.hblib.net;

import com.hb.hblib.net.bean.BaseResponse;
import com.hb.hbupdate.VersionBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpApi {

    @Multipart
    @POST
    Observable<String> postUploadFile(@Url String url, @Query("action") String action,
                                      @Part MultipartBody.Part imgsFile);

    @GET
    Observable<BaseResponse<VersionBean>> checkUpdate(@Url String url, @Query("versionCode") String versionCode,
                                                      @Query("os") String os);
}
