/*
 * Gives view models one place to collect RxJava subscriptions, plus two lazily created LiveData
 * channels: one for errors and one for a show/hide state the screen reacts to. Subclasses call
 * addDisposable as work starts and the show/hide helpers as it progresses. The screen registers
 * observers through the package-private overloads. onCleared disposes every subscription and drops
 * both channels.
 */
package com.hb.hblib.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.hb.hblib.net.bean.BaseBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel<T extends BaseBean> extends ViewModel {

    private CompositeDisposable compositeDisposable;
    /*错误信息*/
    private MutableLiveData<Object> error;
    /*控制页面的显示隐藏*/
    private EmptyLiveData<DialogBean> showEmptyView;

    protected MutableLiveData<Object> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    private EmptyLiveData<DialogBean> getShowEmptyView() {
        if (showEmptyView == null) {
            showEmptyView = new EmptyLiveData<>();
        }
        return showEmptyView;
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh
        // container is made after onCleared has run.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    void getShowEmptyView(LifecycleOwner owner, Observer<DialogBean> observer) {
        getShowEmptyView().observe(owner, observer);
    }

    void getError(LifecycleOwner owner, Observer<Object> observer) {
        getError().observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        // Dropping the channels means a later getter call builds new LiveData with no observers
        // attached.
        showEmptyView = null;
        error = null;
    }

    public void cleanDisposable() {
        if (compositeDisposable != null) {
            // clear, unlike dispose, leaves the container usable for later additions.
            compositeDisposable.clear();
        }
    }

    protected void showLoading(String msg) {
        getShowEmptyView().setValue(1, msg);
    }

    protected void showDialog(String msg) {
        getShowEmptyView().setValue(2, msg);
    }

    protected void showDialog() {
        getShowEmptyView().setValue(2);
    }

    protected void hideLoading() {
        getShowEmptyView().setValue(0);
    }

}
