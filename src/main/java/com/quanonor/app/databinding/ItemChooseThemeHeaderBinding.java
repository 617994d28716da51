/*
 * Inflates or attaches the item_choose_theme_header layout and exposes its one TextView, content,
 * as a final field. All inflate and bind overloads pass this layout id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component. Because nothing
 * is bindable, callers set the content text themselves.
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

public abstract class ItemChooseThemeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Receives the content view from the subclass, which finds it in its mapped bindings array.
   */
  protected ItemChooseThemeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ItemChooseThemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseThemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemChooseThemeHeaderBinding>inflateInternal(inflater, R.layout.item_choose_theme_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseThemeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseThemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached.
    return ViewDataBinding.<ItemChooseThemeHeaderBinding>inflateInternal(inflater, R.layout.item_choose_theme_header, null, false, component);
  }

  public static ItemChooseThemeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseThemeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding to this class for a view from item_choose_theme_header.
    return (ItemChooseThemeHeaderBinding)bind(component, view, R.layout.item_choose_theme_header);
  }
}
