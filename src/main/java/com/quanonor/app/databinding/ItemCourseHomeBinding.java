/*
 * Gives typed access to the item_course_home layout: one ImageView, ivCover, and five TextViews,
 * each held in a final field. The values come from ItemCourseHomeBindingImpl, which finds the
 * views in the tree. Inflation goes through ViewDataBinding.inflateInternal with this layout id,
 * and bind recovers the binding of an existing view through ViewDataBinding.bind. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

/**
 * Callers read the child views straight from these public fields instead of searching the view
 * tree.
 */
public abstract class ItemCourseHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView type;

  /**
   * Parameters are in alphabetical order of field name, while ItemCourseHomeBindingImpl takes the
   * views from slots that follow tree order. A caller must therefore match each argument by name.
   * _localFieldCount is the number of tracked observables; the subclass passes 0.
   */
  protected ItemCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView state,
      TextView time,
      TextView title1,
      TextView title2,
      TextView type) {
    // The base constructor has to run before the fields can be assigned; each field then takes the
    // parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.state = state;
    this.time = time;
    this.title1 = title1;
    this.title2 = title2;
    this.type = type;
  }

  @NonNull
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; a non-null root still
    // supplies layout params.
    return ViewDataBinding.<ItemCourseHomeBinding>inflateInternal(inflater, R.layout.item_course_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view and give it layout params.
    return ViewDataBinding.<ItemCourseHomeBinding>inflateInternal(inflater, R.layout.item_course_home, null, false, component);
  }

  public static ItemCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_course_home inflation, because
    // the lookup is keyed on that layout id.
    return (ItemCourseHomeBinding)bind(component, view, R.layout.item_course_home);
  }
}
