/*
 * Converts any Throwable from a request into one exception that carries an integer code and a
 * user-facing message. handleException tests the error's type in a fixed order and fills both
 * fields. HTTP failures keep their status code and take their text from the error body or a
 * status-based message. Network, SSL, cast, parse and state errors each get their own code and a
 * fixed or original text.
 */
package com.hb.hblib.net.exception;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPathException;
import com.hb.hblib.net.bean.BaseResponse;
import com.hb.hblib.util.JsonCheckUtil;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    /**
     * Final code for timeout, connect and unknown-host failures, assigned after construction.
     */
    public final static int TIMEOUT_ERROR = -1;
    /**
     * Final code for NullPointerException, assigned after construction.
     */
    public final static int NULL_POINTER_EXCEPTION = 1;
    private int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Starts as the cause's message; handleException overwrites it in every branch.
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * 自定义异常处理
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status, such as 404 or 503, becomes the code unchanged.
            ApiException ex = new ApiException(httpException, httpException.code());
            try {
                ex.message = httpException.response().errorBody().string();
                // A JSON error body is parsed as BaseResponse and its msg replaces the raw body
                // text; a non-JSON body stays as the message.
                if (JsonCheckUtil.check(ex.message)) {
                    BaseResponse baseResponse = JSON.parseObject(ex.message, BaseResponse.class);
                    if (baseResponse != null) {
                        ex.message = baseResponse.getMsg();
                    }
                }
                // Status checks run after body parsing and override it. 504 is tested first so it
                // gets the network text; any other 500–599, such as 502, gets the maintenance
                // text, and 404 does too. Other statuses, such as 400, keep the body's message.
                if (((HttpException) e).code() == 504) {
                    ex.message = "网络连接失败\n请重试";
                } else if (((HttpException) e).code() >= 500 && ((HttpException) e).code() < 600) {
                    ex.message = "很抱歉，服务器正在维护\n请稍后...";
                } else if (((HttpException) e).code() == 404) {
                    ex.message = "很抱歉，服务器正在维护\n请稍后...";
                }
            } catch (IOException ie) {
                // If reading the body fails, the read error's message is used and the HTTP status
                // code is kept.
                ie.printStackTrace();
                ex.message = ie.getMessage();
            }
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            ex.code = TIMEOUT_ERROR;
            return ex;
        } else if (e instanceof ConnectException) {
            ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            ex.code = TIMEOUT_ERROR;
            return ex;
            //均视为网络错误
        } else if (e instanceof ConnectTimeoutException) {
            ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            ex.code = TIMEOUT_ERROR;
            return ex;
        } else if (e instanceof UnknownHostException) {
            ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            ex.code = TIMEOUT_ERROR;
            return ex;
        }else if (e instanceof NullPointerException) {
            ApiException ex = new ApiException(e, ERROR.NULL_POINTER_EXCEPTION);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            ex.code = NULL_POINTER_EXCEPTION;
            return ex;
        }else if (e instanceof SSLHandshakeException) {
            ApiException ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            return ex;
        } else if (e instanceof ClassCastException) {
            ApiException ex = new ApiException(e, ERROR.CAST_ERROR);
            ex.message = "网络不稳定，请更换较为稳\n定的网络环境";
            return ex;
        } else if (e instanceof JSONPathException
                || e instanceof NotSerializableException
                || e instanceof ParseException|| e instanceof IOException) {
            // Any IOException not matched above, such as a failed stream read, is reported as a
            // parse error with code 1005.
            ApiException ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof IllegalStateException) {
            // Unlike the other branches, this one keeps the exception's own message.
            ApiException ex = new ApiException(e, ERROR.ILLEGAL_STATE_ERROR);
            ex.message = e.getMessage();
            return ex;
        } else {
            ApiException ex = new ApiException(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * 约定异常
     */
    public static class ERROR {

        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1005;

        public static final int TIMEOUT_ERROR = 1001;

        public static final int SSL_ERROR = 1003;

        public static final int CAST_ERROR = 1004;

        public static final int ILLEGAL_STATE_ERROR = 1006;

        public static final int NULL_POINTER_EXCEPTION = 1002;

    }
}
