/*
 * Inflates or attaches the item_choose_theme layout and exposes a title TextView and a View named
 * rounded as final fields. Each static entry point forwards this layout id to ViewDataBinding to
 * obtain the concrete binding. The overloads that take no component use DataBindingUtil's default
 * one. With no bindable properties declared, callers write to the views directly.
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

public abstract class ItemChooseThemeBinding extends ViewDataBinding {
  @NonNull
  public final View rounded;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, rounded first, and the subclass's argument list must
   * match.
   */
  protected ItemChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rounded,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rounded = rounded;
    this.title = title;
  }

  @NonNull
  public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root lends layout parameters but does not receive the view, since attachToRoot is false.
    return ViewDataBinding.<ItemChooseThemeBinding>inflateInternal(inflater, R.layout.item_choose_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; attaching is left to the caller.
    return ViewDataBinding.<ItemChooseThemeBinding>inflateInternal(inflater, R.layout.item_choose_theme, null, false, component);
  }

  public static ItemChooseThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type for a view already inflated from item_choose_theme.
    return (ItemChooseThemeBinding)bind(component, view, R.layout.item_choose_theme);
  }
}
