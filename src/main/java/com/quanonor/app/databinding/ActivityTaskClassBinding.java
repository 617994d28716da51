/*
 * Exposes the views of the task class layout: a header RelativeLayout with back, title and an
 * arrow image, plus a RecyclerView and an EmptyView. Instances come from inflate, which creates
 * the layout from R.layout.activity_task_class, or from bind, which attaches to an existing view.
 * Either way a subclass supplies the views to the constructor, which stores them in final fields.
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

public abstract class ActivityTaskClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass must pass its cast views
   * in that order.
   */
  protected ActivityTaskClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView back, EmptyView emptyView, RelativeLayout layoutHeader,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.back = back;
    this.emptyView = emptyView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. root is the optional parent used
    // for layout params and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskClassBinding>inflateInternal(inflater, R.layout.activity_task_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached and with no parent, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskClassBinding>inflateInternal(inflater, R.layout.activity_task_class, null, false, component);
  }

  public static ActivityTaskClassBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component and casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskClassBinding)bind(component, view, R.layout.activity_task_class);
  }
}
