/*
 * Base binding for activity_course_choose, holding final references to a back ImageView, a next
 * TextView and a RecyclerView that a subclass supplies. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_course_choose, and bind wraps a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

public abstract class ActivityCourseChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already found, and the subclass must pass them in this order: back, next,
   * recyclerView.
   */
  protected ActivityCourseChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView next,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  /**
   * root supplies layout params to the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseChooseBinding>inflateInternal(inflater, R.layout.activity_course_choose, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view comes back detached.
   */
  @NonNull
  public static ActivityCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseChooseBinding>inflateInternal(inflater, R.layout.activity_course_choose, null, false, component);
  }

  public static ActivityCourseChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_course_choose.
   */
  @Deprecated
  public static ActivityCourseChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseChooseBinding)bind(component, view, R.layout.activity_course_choose);
  }
}
