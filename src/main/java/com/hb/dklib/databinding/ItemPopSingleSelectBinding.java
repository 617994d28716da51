/*
 * Offers two ways to get the single-choice row binding: inflate it, with or without a parent, or
 * bind it to an inflated view. Every overload passes R.layout.item_pop_single_select to
 * ViewDataBinding's inflateInternal or bind. Through DataBindingUtil's mappers, the dklib mapper
 * turns a view with the matching tag into ItemPopSingleSelectBindingImpl.
 */
package com.hb.dklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.dklib.R;

/**
 * Binding for R.layout.item_pop_single_select, the single-choice row of MultipleDialog. It exposes
 * the title text and the divider line and declares no variables.
 */
public abstract class ItemPopSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivModuleTitle;

  @NonNull
  public final View line;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ItemPopSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivModuleTitle,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModuleTitle = ivModuleTitle;
    this.line = line;
  }

  @NonNull
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopSingleSelectBinding>inflateInternal(inflater, R.layout.item_pop_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and ignores
    // its XML layout params.
    return ViewDataBinding.<ItemPopSingleSelectBinding>inflateInternal(inflater, R.layout.item_pop_single_select, null, false, component);
  }

  public static ItemPopSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is tagged "layout/item_pop_single_select_0". Any other tag
    // gets IllegalArgumentException from the dklib mapper, and a missing tag gets
    // RuntimeException.
    return (ItemPopSingleSelectBinding)bind(component, view, R.layout.item_pop_single_select);
  }
}
