/*
 * Holds typed references to the six named views of the item_fcode layout and provides static
 * factories to inflate that layout or attach to a view already inflated from it. It declares no
 * @Bindable variable, so callers fill these views directly. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to the overload that gives the layout id to
 * ViewDataBinding.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemFcodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The views come in already cast by the subclass, in this parameter order; _localFieldCount is
   * the number of observable fields watched.
   */
  protected ItemFcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView desc, TextView hint, LinearLayout layoutCoupons, TextView name,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.desc = desc;
    this.hint = hint;
    this.layoutCoupons = layoutCoupons;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemFcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ItemFcodeBinding>inflateInternal(inflater, R.layout.item_fcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is created without a parent, so it carries no container layout params.
    return ViewDataBinding.<ItemFcodeBinding>inflateInternal(inflater, R.layout.item_fcode, null, false, component);
  }

  public static ItemFcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_fcode; the cast depends on the mapper
    // returning this type for that layout id.
    return (ItemFcodeBinding)bind(component, view, R.layout.item_fcode);
  }
}
