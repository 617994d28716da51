/*
 * Offers two ways to get the checkbox row binding: inflate it, with or without a parent, or bind
 * it to a view that is already inflated. Every overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_pop_multi_select. These go through DataBindingUtil's mappers to the
 * dklib mapper, which returns ItemPopMultiSelectBindingImpl.
 */
package com.hb.dklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.dklib.R;

/**
 * Binding for R.layout.item_pop_multi_select, the checkbox row of MultipleDialog. It exposes the
 * checkbox and the divider line and declares no variables.
 */
public abstract class ItemPopMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final View line;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the impl passes 0.
   */
  protected ItemPopMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckbox,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckbox = cbCheckbox;
    this.line = line;
  }

  @NonNull
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopMultiSelectBinding>inflateInternal(inflater, R.layout.item_pop_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row's root is returned unattached and
    // its XML layout params have no parent to be resolved against.
    return ViewDataBinding.<ItemPopMultiSelectBinding>inflateInternal(inflater, R.layout.item_pop_multi_select, null, false, component);
  }

  public static ItemPopMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view carries this layout's tag. The dklib mapper throws
    // IllegalArgumentException for another tag and RuntimeException when there is no tag.
    return (ItemPopMultiSelectBinding)bind(component, view, R.layout.item_pop_multi_select);
  }
}
