/*
 * Base binding for the activity_course layout, holding 27 final view references: a
 * CoordinatorLayout with an AppBarLayout, two ImageViews, seventeen TextViews, three
 * LinearLayouts, a RelativeLayout, a MagicIndicator and a NestedScrollViewPager. A subclass finds
 * the views and hands them to the protected constructor. Callers obtain an instance through the
 * static inflate overloads, which reach ViewDataBinding.inflateInternal with
 * R.layout.activity_course, or through bind for a view already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hb.hblib.widget.NestedScrollViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quanonor.app.R;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView beginCourse;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countHint1;

  @NonNull
  public final TextView countHint2;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView fCode;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutAlways;

  @NonNull
  public final CoordinatorLayout layoutCon;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView time22;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView unit;

  @NonNull
  public final NestedScrollViewPager viewPagerContent;

  @NonNull
  public final TextView zixun;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the layout.
   * Seventeen of them are TextViews, so a subclass that swaps two TextView arguments still
   * compiles but wires the wrong view, for example passing the count view as countHint1.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ImageView back,
      TextView beginCourse,
      TextView collect,
      TextView count,
      TextView countHint1,
      TextView countHint2,
      TextView coupons,
      ImageView cover,
      TextView fCode,
      MagicIndicator indicator,
      LinearLayout layoutAlways,
      CoordinatorLayout layoutCon,
      LinearLayout layoutCount,
      RelativeLayout layoutHeader,
      LinearLayout layoutPrice,
      TextView next,
      TextView price,
      TextView submit,
      TextView time12,
      TextView time22,
      TextView title,
      TextView title2,
      TextView titleName,
      TextView unit,
      NestedScrollViewPager viewPagerContent,
      TextView zixun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.beginCourse = beginCourse;
    this.collect = collect;
    this.count = count;
    this.countHint1 = countHint1;
    this.countHint2 = countHint2;
    this.coupons = coupons;
    this.cover = cover;
    this.fCode = fCode;
    this.indicator = indicator;
    this.layoutAlways = layoutAlways;
    this.layoutCon = layoutCon;
    this.layoutCount = layoutCount;
    this.layoutHeader = layoutHeader;
    this.layoutPrice = layoutPrice;
    this.next = next;
    this.price = price;
    this.submit = submit;
    this.time12 = time12;
    this.time22 = time22;
    this.title = title;
    this.title2 = title2;
    this.titleName = titleName;
    this.unit = unit;
    this.viewPagerContent = viewPagerContent;
    this.zixun = zixun;
  }

  /**
   * root supplies layout params to the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes the component as a plain Object; the overload above calls it with
    // the default component.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view comes back detached and without parent layout params.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from activity_course.
   */
  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
