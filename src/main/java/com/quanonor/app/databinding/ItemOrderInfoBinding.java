/*
 * Holds the view handles of the item_order_info row, which has no data variable. Callers fill the
 * cover, texts and buttons directly through these public fields. The static inflate and bind
 * factories all resolve to R.layout.item_order_info and return the concrete subclass, which
 * supplies the views to the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemOrderInfoBinding extends ViewDataBinding {
  /**
   * With no bound variables, these fields are the only way to set content. Each is assigned once
   * and never replaced.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The card that wraps the row's content.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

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

  protected ItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CardView cardView, ImageView ivCover, TextView pay, TextView price,
      TextView state, TextView title1, TextView title2, TextView type, TextView unit) {
    // Passes the observable-field count on to the base class. The subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.pay = pay;
    this.price = price;
    this.state = state;
    this.title1 = title1;
    this.title2 = title2;
    this.type = type;
    this.unit = unit;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemOrderInfoBinding>inflateInternal(inflater, R.layout.item_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent.
    return ViewDataBinding.<ItemOrderInfoBinding>inflateInternal(inflater, R.layout.item_order_info, null, false, component);
  }

  public static ItemOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_order_info view instead of inflating again.
    return (ItemOrderInfoBinding)bind(component, view, R.layout.item_order_info);
  }
}
