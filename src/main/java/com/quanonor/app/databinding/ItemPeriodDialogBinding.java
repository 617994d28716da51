/*
 * Gives typed access to the two text views, stauts and title, of the item_period_dialog layout,
 * with static factories that inflate the layout or bind to an already inflated root. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent() through to the deprecated
 * overloads. Those overloads call the library, which constructs the concrete subclass that locates
 * the views and passes them to the protected constructor.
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

public abstract class ItemPeriodDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView stauts;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already resolved by the subclass. Parameter order must match the subclass call,
   * or stauts and title would be swapped.
   */
  protected ItemPeriodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stauts,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stauts = stauts;
    this.title = title;
  }

  @NonNull
  public static ItemPeriodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeriodDialogBinding>inflateInternal(inflater, R.layout.item_period_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the root and for
    // layout parameters that depend on a parent.
    return ViewDataBinding.<ItemPeriodDialogBinding>inflateInternal(inflater, R.layout.item_period_dialog, null, false, component);
  }

  public static ItemPeriodDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeriodDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_period_dialog hierarchy, because the binding is built
    // over the existing views rather than new ones.
    return (ItemPeriodDialogBinding)bind(component, view, R.layout.item_period_dialog);
  }
}
