/*
 * Holds typed references to the item_coupons layout's CardView and its six TextViews: desc, hint,
 * name, price, time and unit. Static inflate overloads produce a new binding through
 * inflateInternal with R.layout.item_coupons, and bind overloads wrap an existing view. Both
 * default the component from DataBindingUtil. The concrete subclass supplies all seven views to
 * the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemCouponsBinding extends ViewDataBinding {
  /**
   * cardView is the CardView from the androidx cardview library, not a platform widget, so the
   * layout depends on that library.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unit;

  /**
   * Parameter order is cardView, then the TextViews alphabetically; the subclass passes views from
   * slots 1, 7, 6, 4, 3, 5 and 2 in that order.
   */
  protected ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView desc,
      TextView hint,
      TextView name,
      TextView price,
      TextView time,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.desc = desc;
    this.hint = hint;
    this.name = name;
    this.price = price;
    this.time = time;
    this.unit = unit;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout params on the root element are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, null, false, component);
  }

  public static ItemCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponsBinding)bind(component, view, R.layout.item_coupons);
  }
}
