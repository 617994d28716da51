/*
 * Exposes the rej TextView of the item_work_footer_end layout and creates or attaches the binding.
 * The inflate and bind overloads all end in the library's inflateInternal or bind with
 * R.layout.item_work_footer_end, supplying DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemWorkFooterEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView rej;

  /**
   * rej arrives already found and cast by the subclass; the root is available through getRoot.
   */
  protected ItemWorkFooterEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rej) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rej = rej;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ItemWorkFooterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFooterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkFooterEndBinding>inflateInternal(inflater, R.layout.item_work_footer_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkFooterEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFooterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkFooterEndBinding>inflateInternal(inflater, R.layout.item_work_footer_end, null, false, component);
  }

  public static ItemWorkFooterEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_work_footer_end.
   */
  @Deprecated
  public static ItemWorkFooterEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkFooterEndBinding)bind(component, view, R.layout.item_work_footer_end);
  }
}
