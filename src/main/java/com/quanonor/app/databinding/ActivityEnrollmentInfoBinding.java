/*
 * Declares the typed view holder for the activity_enrollment_info layout. A subclass resolves the
 * views in an inflated tree, and the constructor stores each one in a public final field. Callers
 * get an instance through the inflate overloads, which build a new tree for this layout id, or
 * through the bind overloads, which wrap an existing root. The two-argument and one-argument forms
 * fill in the component from DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityEnrollmentInfoBinding extends ViewDataBinding {
  /**
   * The numbered arrow, hint, icon and layoutChild fields use the suffixes 1, 3, 4 and 5 with no
   * 2, while hintTitle1 and hintTitle2 are numbered on their own, so the suffixes do not give
   * positions in a sequence.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  @NonNull
  public final TextView hintTitle1;

  @NonNull
  public final TextView hintTitle2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * The layoutChild fields and layoutHeader are RelativeLayout containers. The icon and arrow
   * fields are ImageView, and state and title are TextView.
   */
  @NonNull
  public final RelativeLayout layoutChild1;

  @NonNull
  public final RelativeLayout layoutChild3;

  @NonNull
  public final RelativeLayout layoutChild4;

  @NonNull
  public final RelativeLayout layoutChild5;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is the sorted order of the field names: arrow fields first, then back,
   * hint, hintTitle, icon, layoutChild, layoutHeader, state and title. A subclass passing views by
   * position has to keep to this order.
   */
  protected ActivityEnrollmentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow1, ImageView arrow3, ImageView arrow4,
      ImageView arrow5, ImageView back, TextView hint1, TextView hint3, TextView hint4,
      TextView hint5, TextView hintTitle1, TextView hintTitle2, ImageView icon1, ImageView icon3,
      ImageView icon4, ImageView icon5, RelativeLayout layoutChild1, RelativeLayout layoutChild3,
      RelativeLayout layoutChild4, RelativeLayout layoutChild5, RelativeLayout layoutHeader,
      TextView state, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.back = back;
    this.hint1 = hint1;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.hintTitle1 = hintTitle1;
    this.hintTitle2 = hintTitle2;
    this.icon1 = icon1;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.layoutChild1 = layoutChild1;
    this.layoutChild3 = layoutChild3;
    this.layoutChild4 = layoutChild4;
    this.layoutChild5 = layoutChild5;
    this.layoutHeader = layoutHeader;
    this.state = state;
    this.title = title;
  }

  @NonNull
  public static ActivityEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's parent and attach choice and adds only the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentInfoBinding>inflateInternal(inflater, R.layout.activity_enrollment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form calls the two-argument overload, which inflates with no parent and does not
    // attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnrollmentInfoBinding>inflateInternal(inflater, R.layout.activity_enrollment_info, null, false, component);
  }

  public static ActivityEnrollmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_enrollment_info tree. The result of the
    // ViewDataBinding lookup is cast to this type without a check.
    return (ActivityEnrollmentInfoBinding)bind(component, view, R.layout.activity_enrollment_info);
  }
}
