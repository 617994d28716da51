package com.hb.hblib.net.interfaces;

import io.reactivex.disposables.Disposable;

/**
 * The hooks BaseDataObserver forwards to. doOnError gets the code and display message that
 * ApiException made from the error.
 */
public interface IDataSubscriber<T> {

    void doOnSubscribe(Disposable d);

    void doOnError(int code, String errorMsg);

    void doOnNext(T t);

    void doOnCompleted();
}
