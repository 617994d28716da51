/*
 * Gives typed access to the item_course_empty layout, whose only named child is an EmptyView held
 * in a final field. The inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads recover a binding from an existing view with
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.hblib.widget.EmptyView;

import com.quanonor.app.R;

public abstract class ItemCourseEmptyBinding extends ViewDataBinding {
  /**
   * Set once from the mapped tree by ItemCourseEmptyBindingImpl, and never reassigned.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * _localFieldCount is how many observables the subclass tracks; ItemCourseEmptyBindingImpl
   * passes 0.
   */
  protected ItemCourseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ItemCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; root otherwise only
    // provides layout params.
    return ViewDataBinding.<ItemCourseEmptyBinding>inflateInternal(inflater, R.layout.item_course_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not resolved, so the caller supplies
    // layout params when it attaches the view.
    return ViewDataBinding.<ItemCourseEmptyBinding>inflateInternal(inflater, R.layout.item_course_empty, null, false, component);
  }

  public static ItemCourseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_course_empty inflation, because the
    // lookup uses that layout id.
    return (ItemCourseEmptyBinding)bind(component, view, R.layout.item_course_empty);
  }
}
