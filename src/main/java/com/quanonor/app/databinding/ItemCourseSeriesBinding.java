/*
 * Holds typed references to the nine views of the item_course_series layout and offers the static
 * entry points that create or attach such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through the base class's bind
 * with the same id, so every path yields an instance wired to this layout. The fields are final
 * and assigned once in the constructor. No bindable variable is declared, so callers fill the
 * views directly through the fields.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemCourseSeriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView fCode;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * Receives views that a subclass has already looked up. The subclass must pass them in this same
   * order, because most are TextViews and swapping two of them would still compile but bind the
   * wrong view.
   */
  protected ItemCourseSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coupons, TextView fCode, LinearLayout layoutImages, LinearLayout layoutState,
      View line, TextView name, TextView time, TextView value1, TextView value2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupons = coupons;
    this.fCode = fCode;
    this.layoutImages = layoutImages;
    this.layoutState = layoutState;
    this.line = line;
    this.name = name;
    this.time = time;
    this.value1 = value1;
    this.value2 = value2;
  }

  @NonNull
  public static ItemCourseSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSeriesBinding>inflateInternal(inflater, R.layout.item_course_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout params declared on the top view are not applied, and the tree
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemCourseSeriesBinding>inflateInternal(inflater, R.layout.item_course_series, null, false, component);
  }

  public static ItemCourseSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_course_series; the layout id lets
    // the library choose the matching implementation.
    return (ItemCourseSeriesBinding)bind(component, view, R.layout.item_course_series);
  }
}
