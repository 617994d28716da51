/*
 * Inflates or attaches the item_class_dialog layout and exposes its title TextView as a final
 * field. Every inflate and bind overload passes this layout id on to ViewDataBinding to obtain the
 * concrete binding. The overloads without a component use DataBindingUtil's default component. The
 * class holds no bindable data.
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

public abstract class ItemClassDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Subclasses provide the title view taken from their bindings array.
   */
  protected ItemClassDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the full overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout parameters only, because attachToRoot is false.
    return ViewDataBinding.<ItemClassDialogBinding>inflateInternal(inflater, R.layout.item_class_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemClassDialogBinding>inflateInternal(inflater, R.layout.item_class_dialog, null, false, component);
  }

  public static ItemClassDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type for a view inflated from item_class_dialog.
    return (ItemClassDialogBinding)bind(component, view, R.layout.item_class_dialog);
  }
}
