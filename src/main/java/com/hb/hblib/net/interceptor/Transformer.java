package com.hb.hblib.net.interceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests.
 */
public class Transformer {

    /**
     * The request runs on the io scheduler and its results arrive on the main thread. The type
     * argument callers may give names the reply's data; the transformer is returned raw so that
     * any observer can follow it.
     */
    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer switchSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
