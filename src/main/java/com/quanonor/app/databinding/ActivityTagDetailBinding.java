/*
 * Declares the view handles of the tag detail layout: a header with a back button and title, a
 * SmartRefreshLayout around a RecyclerView, and an EmptyView. Callers get an instance through
 * inflate, which builds the layout from R.layout.activity_tag_detail, or through bind, which wraps
 * a view that is already inflated. Both paths end in a concrete subclass that fills these final
 * fields once in the constructor.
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

public abstract class ActivityTagDetailBinding extends ViewDataBinding {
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

  /**
   * Called only by the subclass, which passes the views it pulled out of the inflated hierarchy.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EmptyView emptyView, RelativeLayout layoutHeader, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not supply one.
    // attachToRoot follows the usual LayoutInflater rule of adding the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagDetailBinding>inflateInternal(inflater, R.layout.activity_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTagDetailBinding>inflateInternal(inflater, R.layout.activity_tag_detail, null, false, component);
  }

  public static ActivityTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for view under this layout id.
    return (ActivityTagDetailBinding)bind(component, view, R.layout.activity_tag_detail);
  }
}
