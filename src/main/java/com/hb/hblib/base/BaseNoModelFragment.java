/*
 * Base fragment that inflates a data binding and keeps its root in mContentView. It calls subclass
 * hooks in lifecycle order: initData with the arguments from onViewCreated, then initView and
 * doBusiness from onActivityCreated after mContext and mActivity are set. It saves whether the
 * fragment was hidden and re-applies that on recreation. Like the activity bases, it offers a
 * reusable loading dialog, toasts, EmptyView switching and a status bar spacer.
 */
package com.hb.hblib.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hb.hblib.SDKApplication;
import com.hb.hblib.util.BarUtils;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.EmptyView;
import com.hb.hblib.widget.dialog.LoadingDialog;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {
    protected DB binding;
    /**
     * Both mActivity and mContext are set only in onActivityCreated, so they are null during
     * onCreateView and initData.
     */
    public Activity mActivity;
    protected Context mContext;
    private View mContentView;
    protected FrameLayout guideContentView;
    /**
     * Bundle key under which onSaveInstanceState stores isHidden().
     */
    private String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Saved by onSaveInstanceState below; getBoolean returns false when the key is absent,
            // so the restored fragment is then shown.
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            // Re-applies the saved visibility through a transaction on the fragment's own manager.
            FragmentTransaction ft = getFragmentManager().beginTransaction();

            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root that still has a parent is detached and returned unchanged, keeping the
        // old binding. Otherwise a new binding is inflated from bindLayout; this includes the
        // first call and any call after onDestroyView detached the root.
        if (null != mContentView && mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        } else {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            // Uses the activity's inflater, with container passed for layout params but the root
            // not attached to it.
            binding = initDataBinding(layoutInflater, bindLayout(), container);
            mContentView = binding.getRoot();
        }
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here, before onActivityCreated sets mContext and mActivity and before
        // initView.
        initData(getArguments());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mContext = getActivity();
        this.mActivity = getActivity();
        initView(savedInstanceState, mContentView);
        doBusiness();
    }

    protected abstract int bindLayout();

    protected abstract void initView(Bundle savedInstanceState, View contentView);

    protected abstract void initData(Bundle intentExties);

    protected abstract void doBusiness();

    protected <T extends ViewModel> T createModel(Class<T> modelClass) {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(SDKApplication.getInstance());
        return factory.create(modelClass);
    }

    protected DB initDataBinding(@NonNull LayoutInflater inflater, int bindLayout, @Nullable ViewGroup container) {
        DB binding = DataBindingUtil.inflate(inflater, bindLayout, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        // Detaching the cached root means a later onCreateView finds no parent and inflates a
        // fresh binding.
        if (null != mContentView) {
            ViewGroup group = (ViewGroup) mContentView.getParent();
            if (group != null) {
                group.removeView(mContentView);
            }
        }
        super.onDestroyView();
    }

    /**
     * The state switchers below act only when both views have been bound.
     */
    private EmptyView emptyView;
    private View contentView;

    protected void bindEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    protected void bindContentView(View contentView) {
        this.contentView = contentView;
    }

    private LoadingDialog loadingDialog;

    /**
     * Returns without effect when not attached. The dialog is created once, and later calls update
     * its message and call show again.
     */
    protected void showDialog(String msg) {
        if (getActivity() == null) return;
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(msg);
            loadingDialog.show(getActivity());
        } else {
            loadingDialog.setMsg(msg);
            loadingDialog.show(getActivity());
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null) {
            // The instance is kept after dismiss, so the next showDialog reshows the same dialog
            // with the new message.
            loadingDialog.dismiss();
        }
    }

    protected void showToast(String msg) {
        ToastUtil.showToastLong(getContext(), msg);
    }

    protected void showLoadingView(){

    }

    protected void showNetErrorView(String msg) {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoNet(msg);
        }
    }

    protected void showNoErrorView(String msg) {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoData(msg);
        }
    }

    protected void showNoErrorView(String msg, int resId) {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoData(msg);
            // The image is set after the no-data text, replacing the EmptyView's current image.
            emptyView.setEmptyImg(resId);
        }
    }

    protected void showContentView() {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置状态栏高度
     */
    public void initStatusBarSpaceHeight(View spaceView) {
        // Skipped while detached; otherwise the height is written in place into spaceView's
        // existing layout params.
        if (getContext() == null) return;
        int statusBarHeight = BarUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams spaceParams = spaceView.getLayoutParams();
        spaceParams.height = statusBarHeight;
    }
}
