/*
 * Gives typed access to the five views of the order list layout, among them a MagicIndicator and a
 * NestedScrollViewPager. The protected constructor stores views that a subclass has already looked
 * up. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_order_list, the short forms using
 * DataBindingUtil.getDefaultComponent().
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
import com.hb.hblib.widget.NestedScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Indicator view from the MagicIndicator library; this class only holds the reference and does
   * not connect it to the pager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final NestedScrollViewPager viewPagerContent;

  /**
   * Arguments are matched by position, so the subclass must pass the views in exactly this order.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MagicIndicator indicator, RelativeLayout layoutHeader, TextView title,
      NestedScrollViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.layoutHeader = layoutHeader;
    this.title = title;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal; root may be null here, unlike the three-argument
    // form.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree that gets no parent layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the view must come from this layout.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
