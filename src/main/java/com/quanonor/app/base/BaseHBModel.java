package com.quanonor.app.base;

import com.hb.hblib.base.BaseViewModel;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.RxHttpUtils;
import com.hb.hblib.net.base.BaseDataObserver;
import com.hb.hblib.net.bean.BaseBean;
import com.hb.hblib.net.bean.BaseResponse;
import com.hb.hblib.net.bean.ErrorBean;

import io.reactivex.disposables.Disposable;

/**
 * Base of the app's view models. Requests go through getApi() and are subscribed with
 * DataObserverClient, which unwraps the BaseResponse for the RequestCallBack, keeps the
 * subscription until the model is cleared, and closes the loading dialog when the request ends.
 * Screens that need no requests of their own use this class directly as their view model.
 */
public class BaseHBModel extends BaseViewModel<BaseBean> {

    protected HttpHBApi getApi() {
        return RxHttpUtils.createApi(HttpHBApi.class);
    }

    /**
     * Observer of one request. A reply with code 0 goes to callBack.onNext(data); any other code,
     * and any network or parse failure, becomes an error with the code as a string (for example
     * "40126", or "-1" for a timeout) and the message.
     * <p>
     * handleErrorInCallBack true: the error goes to callBack.onError and nothing else happens, so
     * the callback decides what the user sees. false: the error is the page's, it goes to the
     * screen's showError as an ErrorBean (shown as a toast; detail screens also close on it) and
     * the callback only hears onFail(message).
     */
    public class DataObserverClient<T> extends BaseDataObserver<BaseResponse<T>> {

        private final RequestCallBack<T> callBack;
        private final boolean handleErrorInCallBack;

        /**
         * Same as passing true: the callback handles errors itself.
         */
        public DataObserverClient(RequestCallBack<T> callBack) {
            this(callBack, true);
        }

        public DataObserverClient(RequestCallBack<T> callBack, boolean handleErrorInCallBack) {
            this.callBack = callBack;
            this.handleErrorInCallBack = handleErrorInCallBack;
        }

        @Override
        public void doOnSubscribe(Disposable d) {
            // Disposed with the model in onCleared, so a closed screen gets no late callbacks.
            addDisposable(d);
        }

        @Override
        public void doOnNext(BaseResponse<T> response) {
            // Any dialog opened for this request closes once the reply is in, whatever it says.
            hideLoading();
            if (response.isSuccess()) {
                if (callBack != null) {
                    callBack.onNext(response.getData());
                }
            } else {
                setError(String.valueOf(response.getCode()), response.getMsg());
            }
        }

        @Override
        public void doOnError(int code, String errorMsg) {
            hideLoading();
            setError(String.valueOf(code), errorMsg);
        }

        @Override
        public void doOnCompleted() {
            if (callBack != null) {
                callBack.onCompleted();
            }
        }

        private void setError(String code, String errorMsg) {
            if (handleErrorInCallBack) {
                if (callBack != null) {
                    callBack.onError(code, errorMsg);
                }
                return;
            }
            ErrorBean errorBean = new ErrorBean(code, errorMsg);
            errorBean.setToast(true);
            errorBean.setNoNet(errorBean.isNetError());
            getError().setValue(errorBean);
            if (callBack != null) {
                callBack.onFail(errorMsg);
            }
        }
    }
}
