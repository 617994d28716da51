/*
 * Gives fragments a ViewModel. initDataBinding is called from BaseNoModelFragment.onCreateView; it
 * creates viewModel and subscribes to its loading and error events with this fragment as the
 * owner. The binding and ViewModel therefore exist before initData and initView run. Loading
 * events map to the parent's dialog methods, and errors become toasts.
 */
package com.hb.hblib.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.hblib.net.bean.ErrorBean;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    protected VM viewModel;

    @Override
    protected DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        DB binding = super.initDataBinding(inflater, layoutId, parent);
        viewModel = initDefaultViewModel();
        initObserve();
        return binding;
    }

    private VM initDefaultViewModel() {
        // The first type argument of the direct generic superclass names the ViewModel class. The
        // concrete fragment must extend BaseFragment directly with a concrete class there, or
        // these casts fail.
        Class<VM> clazz = (Class<VM>) ((ParameterizedType) this.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // Scoped to this fragment rather than its host activity, so the fragment does not share
        // the activity's ViewModel of the same class.
        VM vm = new ViewModelProvider(this).get(clazz);
        return vm;
    }

    private void initObserve() {
        if (viewModel == null) {
            return;
        }
        viewModel.getShowEmptyView(this, new Observer<DialogBean>() {
            @Override
            public void onChanged(DialogBean dialogBean) {
                // 1: 加载视图, 2: 加载弹窗, 0: 关闭弹窗
                switch (dialogBean.getShow()) {
                    // Values other than 1, 2 and 0 match no case and leave the UI unchanged.
                    case 1:
                        showLoadingView();
                        break;
                    case 2:
                        showDialog(dialogBean.getMsg());
                        break;
                    case 0:
                        dismissDialog();
                        break;
                }
            }
        });
        viewModel.getError(this, new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                showError(t);
            }
        });
    }


    /**
     * 错误异常处理
     */
    protected void showError(Object t) {
        // Strings are always toasted, but an ErrorBean only when isToast is true. Objects of any
        // other type are silently ignored.
        if (t instanceof String) {
            showToast(t.toString());
        } else if (t instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) t;
            boolean isToast = errorBean.isToast();
            errorBean.isNoNet();
            if (isToast) {
                showToast(errorBean.getErrorMsg());
            }
        }
    }
}
