/*
 * Declares typed references to the views of the course package layout, along with the static entry
 * points that create them. inflate builds a new view tree from R.layout.activity_course_package
 * and returns its binding, while bind wraps a tree that already exists. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, or to the
 * same internals those use. Each field is set once, in the constructor, which a concrete subclass
 * calls with the views it has located; the fields are final and never change afterwards.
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

import com.quanonor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hb.hblib.widget.NestedScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCoursePackageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView collect;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView hint1;

  /**
   * This field is typed only as View: the included layout is reached by its id, not as a nested
   * binding with its own fields.
   */
  @NonNull
  public final View includeItem2;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutAlways;

  @NonNull
  public final CoordinatorLayout layoutCon;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView unit;

  @NonNull
  public final NestedScrollViewPager viewPagerContent;

  @NonNull
  public final TextView zixun;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive by
   * position and are stored under the matching names, so a subclass must pass them in exactly this
   * parameter order; swapping two TextViews such as title and title2 would compile but bind the
   * wrong views.
   */
  protected ActivityCoursePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, TextView collect, ImageView cover, TextView hint1,
      View includeItem2, MagicIndicator indicator, LinearLayout layoutAlways,
      CoordinatorLayout layoutCon, RelativeLayout layoutHeader, LinearLayout layoutParent,
      LinearLayout layoutPrice, RelativeLayout layoutTop, TextView next, RelativeLayout parent,
      TextView price, TextView submit, TextView time12, TextView title, TextView title2,
      TextView titleHint, TextView titleName, TextView unit, NestedScrollViewPager viewPagerContent,
      TextView zixun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.collect = collect;
    this.cover = cover;
    this.hint1 = hint1;
    this.includeItem2 = includeItem2;
    this.indicator = indicator;
    this.layoutAlways = layoutAlways;
    this.layoutCon = layoutCon;
    this.layoutHeader = layoutHeader;
    this.layoutParent = layoutParent;
    this.layoutPrice = layoutPrice;
    this.layoutTop = layoutTop;
    this.next = next;
    this.parent = parent;
    this.price = price;
    this.submit = submit;
    this.time12 = time12;
    this.title = title;
    this.title2 = title2;
    this.titleHint = titleHint;
    this.titleName = titleName;
    this.unit = unit;
    this.viewPagerContent = viewPagerContent;
    this.zixun = zixun;
  }

  @NonNull
  public static ActivityCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the new tree is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for that layout id. A non-null
    // component must be a DataBindingComponent.
    return ViewDataBinding.<ActivityCoursePackageBinding>inflateInternal(inflater, R.layout.activity_course_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePackageBinding>inflateInternal(inflater, R.layout.activity_course_package, null, false, component);
  }

  @NonNull
  public static ActivityCoursePackageBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_course_package, since the binding
    // is built for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding subclass the runtime creates.
    return (ActivityCoursePackageBinding)bind(component, view, R.layout.activity_course_package);
  }
}
