/*
 * Base binding for the activity_coupons layout, holding final references to its header
 * RelativeLayout, back ImageView, title TextView, MagicIndicator and ViewPager. A subclass locates
 * those views and supplies them through the protected constructor. Callers get an instance from
 * the static inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_coupons, or from bind for a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quanonor.app.R;

public abstract class ActivityCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * The views arrive already found; _localFieldCount is the number of observed fields
   * ViewDataBinding will track.
   */
  protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      MagicIndicator indicator,
      RelativeLayout layoutHeader,
      TextView title,
      ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.layoutHeader = layoutHeader;
    this.title = title;
    this.viewPagerContent = viewPagerContent;
  }

  /**
   * root lends its layout params to the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // yet.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from activity_coupons.
    return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
  }
}
