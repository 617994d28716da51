/*
 * Adapts RxJava's Observer callbacks to the doOn* hooks of IDataSubscriber. Any thrown error is
 * turned into a numeric code and a display message before it is passed on.
 */
package com.hb.hblib.net.base;

import com.hb.hblib.net.bean.BaseResponse;
import com.hb.hblib.net.exception.ApiException;
import com.hb.hblib.net.interfaces.IDataSubscriber;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseDataObserver<T extends BaseResponse> implements Observer<T>, IDataSubscriber<T> {
    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // ApiException maps the raw Throwable, so doOnError only ever receives an int code and a
        // text, never the exception itself.
        ApiException exception = ApiException.handleException(e);
        setError(ApiException.handleException(e).getCode(), exception.getMessage());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    private void setError(int code, String errorMsg) {
        doOnError(code,errorMsg);
    }
}
