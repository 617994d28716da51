/*
 * Exposes the item_ask_inlist binding included in the item_answer layout as includeAnswerInfo, and
 * supplies static factories for item_answer. Every factory resolves to the library's
 * inflateInternal or bind with R.layout.item_answer. DataBindingUtil.getDefaultComponent() is
 * filled in when no component is passed, and the overloads that take a component are deprecated.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the included layout's views are reached through it, and
   * its root through getRoot().
   */
  @NonNull
  public final ItemAskInlistBinding includeAnswerInfo;

  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAskInlistBinding includeAnswerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAnswerInfo = includeAnswerInfo;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and leaves it unattached; the caller adds getRoot() where it is
   * needed.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  /**
   * Casts the result, so the view must be the root of an item_answer layout.
   */
  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
