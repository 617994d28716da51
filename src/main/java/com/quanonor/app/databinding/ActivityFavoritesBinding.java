/*
 * Typed handle for the activity_favorites layout. It holds the back image, header, title, a
 * MagicIndicator and a ViewPager as final fields set once by the constructor. Static inflate and
 * bind factories go through ViewDataBinding with R.layout.activity_favorites and cast the result;
 * the forms without a component use DataBindingUtil's default one.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerContent;

    /**
     * Parameters are in alphabetical field order, and a subclass must match it because the views
     * it passes are positional.
     */
    protected ActivityFavoritesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView back
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , android.widget.RelativeLayout layoutHeader
        , android.widget.TextView title
        , androidx.viewpager.widget.ViewPager viewPagerContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.indicator = indicator;
        this.layoutHeader = layoutHeader;
        this.title = title;
        this.viewPagerContent = viewPagerContent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new tree is not added
     * to it.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFavoritesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
    }
    /**
     * With no parent, the returned root view is detached and carries no container layout
     * parameters.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFavoritesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
    }
    /**
     * Wraps an existing view tree inflated from activity_favorites rather than building a new one.
     */
    public static ActivityFavoritesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form; the cast holds only when view is the root of activity_favorites.
     */
    @Deprecated
    public static ActivityFavoritesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
    }
}
