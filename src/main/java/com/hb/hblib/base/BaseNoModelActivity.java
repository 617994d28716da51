/*
 * Base activity that turns a layout id into a data binding, sets it as the window content and then
 * calls subclass hooks in a fixed order: bindLayout, initView, initData with the intent extras,
 * then doBusiness. It passes itself to AppManager for its lifetime and pauses and resumes
 * ImageLoader requests with its visibility. It also offers shared helpers: one reusable loading
 * dialog, toasts, swapping a bound content view for an EmptyView, spacer heights for the system
 * bars, and a full-screen overlay that swallows taps.
 */
package com.hb.hblib.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hb.hblib.AppManager;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.EmptyView;
import com.hb.hblib.widget.dialog.LoadingDialog;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null while no dialog exists. showDialog creates it once, later calls only change its text,
     * and dismissDialog clears it.
     */
    private LoadingDialog loadingDialog;

    public DB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with AppManager's finishActivity call in onDestroy.
        AppManager.getInstance().addActivity(this);
        // setContentView is overridden below, so this creates binding before initView runs. In
        // subclasses such as BaseActivity, it also creates the ViewModel.
        setContentView(bindLayout());
        initView(savedInstanceState);
        initData(getIntent().getExtras());
        doBusiness();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageLoader.getInstance().resumeRequests(this);
    }

    @Override
    protected void onPause() {
        // Any exception from the super call or from pausing image requests is printed and
        // swallowed, so the pause does not crash the activity.
        try {
            super.onPause();
            ImageLoader.getInstance().pauseRequests(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Assigning binding here makes it available to every later hook; the root goes straight
        // into the window.
        binding = initDataBinding(layoutResID);
        getWindow().setContentView(binding.getRoot());
    }

    protected <T extends ViewModel> T createModel(Class<T> modelClass) {
        // Each call builds a new instance through the application-wide factory. Nothing keeps it
        // in a ViewModelStore, so repeated calls return different objects.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(SDKApplication.getInstance());
        return factory.create(modelClass);
    }

    protected DB initDataBinding(int layoutId) {
        // Inflated with no parent and not attached, so layout_ attributes on the layout's root are
        // not turned into layout params here.
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, null, false);
        return binding;
    }

    @NonNull
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Every lookup resets the Resources to a default Configuration, for example a font scale
        // of 1. Text sizes therefore do not follow the system font setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI goes to the background, the whole image memory cache is dropped; every level
        // is then also passed on to trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            ImageLoader.getInstance().clearMemory(this);
        }
        ImageLoader.getInstance().trimMemory(this, level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.getInstance().clearMemory(this);
    }

    /**
     * The first call creates and shows a dialog without a message; while it exists, later calls
     * only blank its text.
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance();
            loadingDialog.show(this);
        } else {
            loadingDialog.setMsg("");
        }
    }

    protected void showLoadingView(){

    }

    /**
     * When a dialog already exists, only its message changes and show is not called again.
     */
    protected void showDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(msg);
            loadingDialog.show(this);
        } else {
            loadingDialog.setMsg(msg);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets the next showDialog create and show a fresh dialog.
            loadingDialog = null;
        }
    }

    protected abstract int bindLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle intentExties);

    protected abstract void doBusiness();

    public void showToast(String msg) {
        ToastUtil.showToastLong(this, msg);
    }

    /**
     * The state switchers below do nothing until both bindEmptyView and bindContentView have been
     * called.
     */
    private EmptyView emptyView;
    private View contentView;

    protected void bindEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    protected void bindContentView(View contentView) {
        this.contentView = contentView;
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
            // The image is set after the no-data text, replacing whatever image the EmptyView had.
            emptyView.setEmptyImg(resId);
        }
    }

    protected void showContentView() {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    protected void initBack(View backView) {
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void initStatusBarSpaceHeight(View spaceView) {
        int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        // Writes the status bar height into the view's existing layout params in place, so
        // spaceView must already have params.
        ViewGroup.LayoutParams spaceParams = spaceView.getLayoutParams();
        spaceParams.height = statusBarHeight;
    }

    /**
     * 导航栏占位高度，额外增加间距16dp
     */
    protected void initNavigationBarSpaceHeight(View spaceView) {
        if (null == spaceView) return;
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(this);
        boolean isNavigationBarShow = DisplayUtil.checkNavigationBarShow(this, getWindow());
        if (!isNavigationBarShow) {
            navigationBarHeight = 0;
        }
        int dp16 = DisplayUtil.dp2px(16f);
        // The bar height counts only when the bar is detected as shown and
        // SDKApplication.navigationBarVisible is true.
        if (!SDKApplication.navigationBarVisible) {
            navigationBarHeight = 0;
        }
        // Example with dp16 = 48 px: a hidden bar gives 0 + 48 = 48, a 48 px bar gives 2 * 48 =
        // 96, and a 126 px bar gives 126 + 48 = 174.
        int finalNavigationBarHeight = navigationBarHeight == dp16 ? 2 * dp16 : navigationBarHeight + dp16;
        // runOnUiThread runs the update at once on the UI thread and posts it otherwise, so
        // callers on other threads are covered.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams spaceParams = spaceView.getLayoutParams();
                spaceParams.height = finalNavigationBarHeight;
                spaceView.setLayoutParams(spaceParams);
            }
        });
    }

    protected FrameLayout guideContentView;

    public void addGuideView() {
        // Only one overlay exists at a time, so a second call while one is present does nothing.
        if (guideContentView != null) return;
        guideContentView = new FrameLayout(this);
        // A value of -1 is MATCH_PARENT for both width and height, so the overlay covers the whole
        // decor view.
        guideContentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        // The empty listener makes the overlay clickable, so it consumes taps and views beneath it
        // receive none.
        guideContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        contentView.addView(guideContentView);
    }

    public void removeGuideView() {
        if (guideContentView == null) return;
        // Removes the overlay from whatever parent it has, then forgets it so that addGuideView
        // can create a new one.
        ViewGroup contentView = (ViewGroup) guideContentView.getParent();
        if (contentView != null) {
            contentView.removeView(guideContentView);
        }
        guideContentView = null;
    }
}
