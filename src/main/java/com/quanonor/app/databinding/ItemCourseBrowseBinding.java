/*
 * Holds typed references to eleven views of the item_course_browse layout. These are a cover
 * ImageView, a price LinearLayout and nine TextViews for the titles, type, state, price, price
 * hint, unit, coupons and fCode. Static inflate overloads build a new binding through
 * inflateInternal with R.layout.item_course_browse, and bind overloads wrap an existing view. The
 * overloads without a component fill in DataBindingUtil's default. Callers then set text and
 * images on these fields themselves.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemCourseBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView fCode;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  /**
   * The eleven view parameters follow field-name order, with coupons first and unit last. The
   * subclass must supply them in exactly this order, because several share the TextView type and a
   * swap would still compile.
   */
  protected ItemCourseBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coupons,
      TextView fCode,
      ImageView ivCover,
      LinearLayout layoutPrice,
      TextView price,
      TextView priceHint,
      TextView state,
      TextView title1,
      TextView title2,
      TextView type,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupons = coupons;
    this.fCode = fCode;
    this.ivCover = ivCover;
    this.layoutPrice = layoutPrice;
    this.price = price;
    this.priceHint = priceHint;
    this.state = state;
    this.title1 = title1;
    this.title2 = title2;
    this.type = type;
    this.unit = unit;
  }

  /**
   * attachToRoot true adds the new view to root; false only uses root to resolve the layout params
   * of the inflated view.
   */
  @NonNull
  public static ItemCourseBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBrowseBinding>inflateInternal(inflater, R.layout.item_course_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBrowseBinding>inflateInternal(inflater, R.layout.item_course_browse, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from item_course_browse.
   */
  public static ItemCourseBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseBrowseBinding)bind(component, view, R.layout.item_course_browse);
  }
}
