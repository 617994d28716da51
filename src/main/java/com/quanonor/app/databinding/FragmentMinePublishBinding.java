/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_mine_publish layout. Unlike the
 * like-list layouts, it has no EmptyView field. Static inflate overloads build the tree by layout
 * id through ViewDataBinding.inflateInternal, and bind wraps an existing tree. Both routes hand
 * the views to the protected constructor as final fields.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class FragmentMinePublishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only two views arrive here, in alphabetical order: recyclerView, then smartRefreshLayout.
   */
  protected FragmentMinePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePublishBinding>inflateInternal(inflater, R.layout.fragment_mine_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePublishBinding>inflateInternal(inflater, R.layout.fragment_mine_publish, null, false, component);
  }

  public static FragmentMinePublishBinding bind(@NonNull View view) {
    // The returned reference is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMinePublishBinding)bind(component, view, R.layout.fragment_mine_publish);
  }
}
