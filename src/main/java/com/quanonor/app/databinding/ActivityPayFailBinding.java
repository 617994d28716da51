/*
 * Gives typed access to the sixteen views of the pay fail layout. It creates instances by
 * inflating R.layout.activity_pay_fail or by binding a view already inflated from it. The
 * protected constructor stores views that a subclass has looked up. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, and the short
 * forms use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPayFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint0;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * line1 and line2 are typed as plain View, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * Arguments follow field order and are matched by position; with this many TextView parameters,
   * a swapped pair would still compile and quietly wire the wrong views.
   */
  protected ActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView hint0, TextView hint1, ImageView icon, ImageView image1,
      ImageView image2, RelativeLayout layoutHeader, View line1, View line2, TextView next,
      TextView title, TextView title1, TextView title2, TextView title3, TextView title4,
      TextView title5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint0 = hint0;
    this.hint1 = hint1;
    this.icon = icon;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutHeader = layoutHeader;
    this.line1 = line1;
    this.line2 = line2;
    this.next = next;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the given parent so the root view gets layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayFailBinding>inflateInternal(inflater, R.layout.activity_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached tree that the caller must add to the screen.
    return ViewDataBinding.<ActivityPayFailBinding>inflateInternal(inflater, R.layout.activity_pay_fail, null, false, component);
  }

  public static ActivityPayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which layout the view was inflated from.
    return (ActivityPayFailBinding)bind(component, view, R.layout.activity_pay_fail);
  }
}
