/*
 * Typed binding for item_work_space1 with no child view fields, only the root. The inflate
 * overloads build a new copy of the layout and bind wraps an existing one. The forms without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which
 * give ViewDataBinding the layout id.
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

public abstract class ItemWorkSpace1Binding extends ViewDataBinding {
  protected ItemWorkSpace1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWorkSpace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkSpace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemWorkSpace1Binding>inflateInternal(inflater, R.layout.item_work_space1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkSpace1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkSpace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemWorkSpace1Binding>inflateInternal(inflater, R.layout.item_work_space1, null, false, component);
  }

  public static ItemWorkSpace1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkSpace1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view should come from item_work_space1.
    return (ItemWorkSpace1Binding)bind(component, view, R.layout.item_work_space1);
  }
}
