/*
 * Exposes the image and two text views of the item_period_desc layout as typed public fields. The
 * static factories either inflate that layout or attach to a view already inflated from it. Each
 * path ends in a library call that builds the concrete subclass, which finds the three views and
 * passes them to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemPeriodDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView descAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHint;

  /**
   * Receives views the subclass has already located and does no searching of its own, so arguments
   * passed out of order would bind fields to the wrong widgets.
   */
  protected ItemPeriodDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView descAll,
      TextView title,
      TextView titleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descAll = descAll;
    this.title = title;
    this.titleHint = titleHint;
  }

  @NonNull
  public static ItemPeriodDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeriodDescBinding>inflateInternal(inflater, R.layout.item_period_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes are not resolved
    // against a parent, and the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemPeriodDescBinding>inflateInternal(inflater, R.layout.item_period_desc, null, false, component);
  }

  public static ItemPeriodDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeriodDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_period_desc, and builds the binding over that existing
    // hierarchy instead of inflating again.
    return (ItemPeriodDescBinding)bind(component, view, R.layout.item_period_desc);
  }
}
