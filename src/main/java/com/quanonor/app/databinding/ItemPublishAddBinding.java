/*
 * Ties the item_publish_add layout to a binding that exposes its FrameLayout and carries no data
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_publish_add, and the shorter overloads supply DataBindingUtil's default component.
 * bind wraps a view that was inflated elsewhere.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemPublishAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFrame;

  protected ItemPublishAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
  }

  @NonNull
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the new view is also added
    // to root.
    return ViewDataBinding.<ItemPublishAddBinding>inflateInternal(inflater, R.layout.item_publish_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view whose parent layout
    // params from the XML are not applied.
    return ViewDataBinding.<ItemPublishAddBinding>inflateInternal(inflater, R.layout.item_publish_add, null, false, component);
  }

  public static ItemPublishAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_publish_add, because the lookup is keyed by
    // that layout id.
    return (ItemPublishAddBinding)bind(component, view, R.layout.item_publish_add);
  }
}
