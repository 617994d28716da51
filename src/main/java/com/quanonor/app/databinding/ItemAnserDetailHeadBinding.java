/*
 * Exposes the theme and tvTitle views of the item_anser_detail_head layout plus one bindable
 * AnswerDetailBean variable, and supplies static factories for that layout. setData is left to the
 * concrete binding, which records the bean and schedules a rebind; getData returns whatever was
 * last set. The factories route to the library's inflateInternal or bind with
 * R.layout.item_anser_detail_head, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;

public abstract class ItemAnserDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setData stores a bean, and setData also accepts null.
   */
  @Bindable
  protected AnswerDetailBean mData;

  protected ItemAnserDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView theme,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theme = theme;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mData and queue a rebind; null is allowed.
   */
  public abstract void setData(@Nullable AnswerDetailBean Data);

  @Nullable
  public AnswerDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAnserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnserDetailHeadBinding>inflateInternal(inflater, R.layout.item_anser_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnserDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving the placement of getRoot() to the
   * caller.
   */
  @NonNull
  @Deprecated
  public static ItemAnserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnserDetailHeadBinding>inflateInternal(inflater, R.layout.item_anser_detail_head, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from item_anser_detail_head.
   */
  public static ItemAnserDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnserDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnserDetailHeadBinding)bind(component, view, R.layout.item_anser_detail_head);
  }
}
