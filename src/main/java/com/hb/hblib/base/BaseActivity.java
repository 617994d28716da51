/*
 * Adds a ViewModel to BaseNoModelActivity. When the parent's onCreate builds the binding through
 * initDataBinding, this class also creates viewModel and subscribes to its loading and error
 * events. As a result, both are ready before initView runs. Loading events drive the parent's
 * dialog methods, and error events end in a toast.
 */
package com.hb.hblib.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.hblib.net.bean.ErrorBean;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public VM viewModel;

    @Override
    protected DB initDataBinding(int layoutId) {
        DB binding = super.initDataBinding(layoutId);
        viewModel = initDefaultViewModel();
        initObserve();
        return binding;
    }

    private VM initDefaultViewModel() {
        // The first type argument of the direct generic superclass names the ViewModel class. The
        // concrete activity must therefore extend BaseActivity directly with a concrete class in
        // that slot, or these casts fail.
        Class<VM> clazz = (Class<VM>) ((ParameterizedType) this.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // ViewModelProvider(this) scopes the instance to this activity, so an activity recreated
        // after a configuration change gets the same ViewModel back.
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
                    // Any show value other than 1, 2 or 0 matches no case and is ignored.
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
        viewModel.getError(this, this::showError);
    }


    /**
     * 错误异常处理
     */
    public void showError(Object t) {
        // A String is toasted as is, and an ErrorBean is toasted only when isToast is true. Any
        // other type is dropped.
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
