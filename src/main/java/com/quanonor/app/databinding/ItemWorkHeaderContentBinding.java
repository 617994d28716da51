/*
 * Typed binding for item_work_header_content, exposing its title text view. The inflate overloads
 * create new trees and bind wraps existing ones. Every overload that lacks a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart,
 * which passes the layout id to the ViewDataBinding helpers.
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

public abstract class ItemWorkHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemWorkHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemWorkHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. The view is added to root only when attachToRoot is true; otherwise
    // root still supplies the layout parameters.
    return ViewDataBinding.<ItemWorkHeaderContentBinding>inflateInternal(inflater, R.layout.item_work_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemWorkHeaderContentBinding>inflateInternal(inflater, R.layout.item_work_header_content, null, false, component);
  }

  public static ItemWorkHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result.
    return (ItemWorkHeaderContentBinding)bind(component, view, R.layout.item_work_header_content);
  }
}
