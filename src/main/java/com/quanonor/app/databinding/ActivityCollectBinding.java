/*
 * Holds typed references to the eleven views with ids in the activity_collect layout: a header
 * with back, title, more and check, a SmartRefreshLayout around a RecyclerView and an EmptyView,
 * and a bottom bar with del and move. EmptyView and SmartRefreshLayout come from the hblib and
 * SmartRefresh libraries. Static factories inflate the layout or bind an existing view; both paths
 * end in ViewDataBinding calls that build the concrete subclass. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the @Deprecated ones.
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

import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView del;

  /**
   * Library view, taken from the layout as it stands; its behaviour is defined outside this class.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView move;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefresh container; the class is imported from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Eleven views arrive sorted by field name, not by layout order; the subclass maps each slot to
   * its place.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView check,
      ImageView del,
      EmptyView emptyView,
      RelativeLayout layoutBottom,
      RelativeLayout layoutHeader,
      ImageView more,
      TextView move,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.check = check;
    this.del = del;
    this.emptyView = emptyView;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.more = more;
    this.move = move;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only to build layout parameters.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places the returned root view.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  /**
   * The view must come from an activity_collect tree; anything else fails the cast.
   */
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
