/*
 * Declares the typed view holder for the activity_publish_history layout. It exposes a back
 * button, a hint text, and a SmartRefreshLayout around a RecyclerView with an EmptyView alongside.
 * The inflate overloads create a binding from the layout, and the bind overloads wrap an already
 * inflated view. Each overload without a component uses DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload, which passes R.layout.activity_publish_history to the
 * ViewDataBinding helpers. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class ActivityPublishHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Receives the views in alphabetical field order and assigns each to its final field once. A
   * subclass must cast its lookups to these exact types.
   */
  protected ActivityPublishHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EmptyView emptyView,
      TextView hint1,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // Lets the base class set up the root and local field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.hint1 = hint1;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_publish_history and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPublishHistoryBinding>inflateInternal(inflater, R.layout.activity_publish_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without container layout
    // params.
    return ViewDataBinding.<ActivityPublishHistoryBinding>inflateInternal(inflater, R.layout.activity_publish_history, null, false, component);
  }

  public static ActivityPublishHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_publish_history using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id through ViewDataBinding.bind and narrows the result with a
    // cast.
    return (ActivityPublishHistoryBinding)bind(component, view, R.layout.activity_publish_history);
  }
}
