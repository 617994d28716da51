/*
 * Exposes the views of the item_mine_ask layout, including a nested ItemAskInlistBinding for an
 * included layout, and static factories for the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_mine_ask, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets each field once.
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

public abstract class ItemMineAskBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View. Its own views are reached through its fields, and its
   * root belongs to this layout's tree.
   */
  @NonNull
  public final ItemAskInlistBinding includeAnswerInfo;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nested binding is passed in already built, alongside the two text views.
   */
  protected ItemMineAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAskInlistBinding includeAnswerInfo,
      TextView theme,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAnswerInfo = includeAnswerInfo;
    this.theme = theme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters. attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAskBinding>inflateInternal(inflater, R.layout.item_mine_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineAskBinding>inflateInternal(inflater, R.layout.item_mine_ask, null, false, component);
  }

  public static ItemMineAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAskBinding bind(@NonNull View view, @Nullable Object component) {
    // This narrows the binding that ViewDataBinding.bind returns for item_mine_ask on the given
    // view.
    return (ItemMineAskBinding)bind(component, view, R.layout.item_mine_ask);
  }
}
