/*
 * Holds typed, final references to seven views of the fragment_discover layout and provides static
 * factories that inflate that layout or attach a binding to an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_discover, and each bind
 * overload ends in ViewDataBinding.bind with the same id, so every factory is tied to that one
 * layout. The constructor is protected. FragmentDiscoverBindingImpl, further down, finds the views
 * with mapBindings and passes them in a fixed argument order.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMessage;

  @NonNull
  public final FrameLayout layoutChild;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final View viewRed;

  /**
   * Stores each view exactly as passed, so the argument order must match the casts in
   * FragmentDiscoverBindingImpl or a view lands in the wrong field. _localFieldCount goes straight
   * to the base class, and the subclass passes 0.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMessage,
      FrameLayout layoutChild,
      TextView question,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvCenterTitle,
      View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.layoutChild = layoutChild;
    this.question = question;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCenterTitle = tvCenterTitle;
    this.viewRed = viewRed;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the result is never attached, and the root's XML
    // layout params are not resolved against a container.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
