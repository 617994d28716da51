/*
 * Gives typed ways to inflate or bind the item_course_end layout, which has no named child views
 * and no variables. The inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads reach ViewDataBinding.bind. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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

/**
 * Declares no view fields because the layout exposes none; ItemCourseEndBindingImpl supplies the
 * binding behaviour.
 */
public abstract class ItemCourseEndBinding extends ViewDataBinding {
  protected ItemCourseEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root supplies layout params
    // either way when non-null.
    return ViewDataBinding.<ItemCourseEndBinding>inflateInternal(inflater, R.layout.item_course_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view and provide its layout params.
    return ViewDataBinding.<ItemCourseEndBinding>inflateInternal(inflater, R.layout.item_course_end, null, false, component);
  }

  public static ItemCourseEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_course_end inflation, since the lookup
    // is keyed on that layout id.
    return (ItemCourseEndBinding)bind(component, view, R.layout.item_course_end);
  }
}
