/*
 * Holds typed references to the views of the activity_tag_detail_n layout: back and title in a
 * header RelativeLayout, a RecyclerView inside a SmartRefreshLayout, and an EmptyView. The static
 * inflate and bind factories resolve to a concrete subclass through the data binding library. That
 * subclass passes the located views to the protected constructor, and the final fields are set
 * only there.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTagDetailNBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  protected ActivityTagDetailNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EmptyView emptyView, RelativeLayout layoutHeader, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView title) {
    // Registers the component, root and observed-field count with ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityTagDetailNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the others route here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityTagDetailNBinding>inflateInternal(inflater, R.layout.activity_tag_detail_n, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagDetailNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityTagDetailNBinding>inflateInternal(inflater, R.layout.activity_tag_detail_n, null, false, component);
  }

  public static ActivityTagDetailNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagDetailNBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_tag_detail_n, so view is expected to be
    // that layout's root.
    return (ActivityTagDetailNBinding)bind(component, view, R.layout.activity_tag_detail_n);
  }
}
