/*
 * Declares the typed view holder for the activity_erollment layout. It has the largest view set in
 * this group, with price, coupon, count, time and unit text fields, several containers and plain
 * divider or marker views. A subclass resolves the views from an inflated tree and passes them all
 * in one constructor call, which stores each in a public final field. The static inflate and bind
 * overloads create or wrap such a tree for this layout id. The forms without a component argument
 * use DataBindingUtil.getDefaultComponent(), and the deprecated forms pass the component through.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityErollmentBinding extends ViewDataBinding {
  /**
   * Each field is non-null and final. Once the constructor returns, a field always refers to the
   * same view of this binding's tree.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countHint;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView couponsEndPrice;

  @NonNull
  public final TextView couponsHint;

  @NonNull
  public final TextView couponsPrice;

  /**
   * couponsRight and fCodeRight are ImageView, unlike the TextView fields with the same prefixes
   * beside them.
   */
  @NonNull
  public final ImageView couponsRight;

  /**
   * fCode, fCodeHint and fCodePrice are TextView; their prefix is used as it stands in the layout
   * ids.
   */
  @NonNull
  public final TextView fCode;

  @NonNull
  public final TextView fCodeHint;

  @NonNull
  public final TextView fCodePrice;

  @NonNull
  public final ImageView fCodeRight;

  @NonNull
  public final TextView hint1;

  /**
   * hint10 and hint11 sit between hint1 and hint2 because the fields are ordered by name as text,
   * not by number.
   */
  @NonNull
  public final TextView hint10;

  @NonNull
  public final TextView hint11;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  /**
   * icCover is an ImageView like pointImage and pointImage2; the views that only show an image are
   * typed ImageView.
   */
  @NonNull
  public final ImageView icCover;

  @NonNull
  public final RelativeLayout layoutCode;

  /**
   * layoutCount is the only LinearLayout here; layoutCode, layoutCoupons, layoutDeposit and
   * layoutHeader are RelativeLayout, so code that casts their layout params must match each type.
   */
  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutDeposit;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * line, line2 and line3 are typed only as View, so only base View methods such as setVisibility
   * apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * point1, point2 and point3 are plain View as well.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final ImageView pointImage2;

  /**
   * The price fields price, priceEnd, priceOrder, realPrice, realPrice2 and totalPrice are all
   * TextView, so their values are set as text.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceEnd;

  @NonNull
  public final TextView priceOrder;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView realPrice2;

  /**
   * submit is a TextView; any click handling must be attached by the code that owns this binding.
   */
  @NonNull
  public final TextView submit;

  /**
   * time1 and time22 are the two time TextViews; the suffixes do not follow one sequence.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time22;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView totalPrice;

  /**
   * unit through unit7 are TextView; the first has no number and the rest run from 2 to 7.
   */
  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView unit5;

  @NonNull
  public final TextView unit6;

  @NonNull
  public final TextView unit7;

  /**
   * The parameters after _localFieldCount are in the same sorted name order as the fields. A
   * subclass must supply all of them in this order, because many neighbours share a type, such as
   * the hint and unit TextViews. A slip would compile and silently swap views.
   */
  protected ActivityErollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView count, TextView countHint, TextView coupons, TextView couponsEndPrice,
      TextView couponsHint, TextView couponsPrice, ImageView couponsRight, TextView fCode,
      TextView fCodeHint, TextView fCodePrice, ImageView fCodeRight, TextView hint1, TextView hint10,
      TextView hint11, TextView hint2, TextView hint3, TextView hint4, TextView hint5,
      ImageView icCover, RelativeLayout layoutCode, LinearLayout layoutCount,
      RelativeLayout layoutCoupons, RelativeLayout layoutDeposit, RelativeLayout layoutHeader,
      View line, View line2, View line3, View point1, View point2, View point3, ImageView pointImage,
      ImageView pointImage2, TextView price, TextView priceEnd, TextView priceOrder,
      TextView realPrice, TextView realPrice2, TextView submit, TextView time1, TextView time22,
      TextView title, TextView title1, TextView title2, TextView totalPrice, TextView unit,
      TextView unit2, TextView unit3, TextView unit4, TextView unit5, TextView unit6,
      TextView unit7) {
    // The component, root and field count go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.count = count;
    this.countHint = countHint;
    this.coupons = coupons;
    this.couponsEndPrice = couponsEndPrice;
    this.couponsHint = couponsHint;
    this.couponsPrice = couponsPrice;
    this.couponsRight = couponsRight;
    this.fCode = fCode;
    this.fCodeHint = fCodeHint;
    this.fCodePrice = fCodePrice;
    this.fCodeRight = fCodeRight;
    this.hint1 = hint1;
    this.hint10 = hint10;
    this.hint11 = hint11;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.icCover = icCover;
    this.layoutCode = layoutCode;
    this.layoutCount = layoutCount;
    this.layoutCoupons = layoutCoupons;
    this.layoutDeposit = layoutDeposit;
    this.layoutHeader = layoutHeader;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.pointImage = pointImage;
    this.pointImage2 = pointImage2;
    this.price = price;
    this.priceEnd = priceEnd;
    this.priceOrder = priceOrder;
    this.realPrice = realPrice;
    this.realPrice2 = realPrice2;
    this.submit = submit;
    this.time1 = time1;
    this.time22 = time22;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.totalPrice = totalPrice;
    this.unit = unit;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.unit5 = unit5;
    this.unit6 = unit6;
    this.unit7 = unit7;
  }

  @NonNull
  public static ActivityErollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills the fourth argument, so this call and the deprecated overload it
    // reaches inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_erollment into root when attachToRoot is true, or
    // just uses root for layout params when it is false.
    return ViewDataBinding.<ActivityErollmentBinding>inflateInternal(inflater, R.layout.activity_erollment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached; the caller places the returned root
    // view.
    return ViewDataBinding.<ActivityErollmentBinding>inflateInternal(inflater, R.layout.activity_erollment, null, false, component);
  }

  public static ActivityErollmentBinding bind(@NonNull View view) {
    // The plain bind form uses the default component, like the inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErollmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_erollment tree, because the lookup is
    // keyed by this layout id and its result is cast straight to this type.
    return (ActivityErollmentBinding)bind(component, view, R.layout.activity_erollment);
  }
}
