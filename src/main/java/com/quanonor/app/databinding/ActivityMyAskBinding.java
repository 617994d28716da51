/*
 * Gives typed access to the views of R.layout.activity_my_ask: a back image, a RecyclerView inside
 * a SmartRefreshLayout, and the binding of an included title layout. The static inflate and bind
 * methods delegate to the data binding library, which creates a subclass instance and fills the
 * final fields through the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class ActivityMyAskBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title_notify layout, not a view. Its own fields give access
   * to that layout's views.
   */
  @NonNull
  public final TitleNotifyBinding includeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses call this. Each reference is stored once and never reassigned.
   */
  protected ActivityMyAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNotifyBinding includeTitle,
      ImageView ivBack,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, and root, when given, supplies
   * the layout parameters. Uses the library's default component.
   */
  @NonNull
  public static ActivityMyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_ask and returns the binding created for its
    // root.
    return ViewDataBinding.<ActivityMyAskBinding>inflateInternal(inflater, R.layout.activity_my_ask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMyAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAskBinding>inflateInternal(inflater, R.layout.activity_my_ask, null, false, component);
  }

  /**
   * Wraps an already inflated activity_my_ask root view using the default component.
   */
  public static ActivityMyAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_my_ask to this binding type.
    return (ActivityMyAskBinding)bind(component, view, R.layout.activity_my_ask);
  }
}
