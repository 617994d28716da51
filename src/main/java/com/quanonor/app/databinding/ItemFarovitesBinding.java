/*
 * Holds typed references to the six named views of the item_farovites layout and offers static
 * factories that inflate the layout or attach to a view already inflated from it. No @Bindable
 * variable is declared, so callers set text, images and visibility on these views directly. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that hand the layout id to ViewDataBinding.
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

public abstract class ItemFarovitesBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView followB;

  @NonNull
  public final LinearLayout followN;

  @NonNull
  public final TextView followY;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes each view already cast, in this fixed order; _localFieldCount counts the
   * observable fields the binding watches.
   */
  protected ItemFarovitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView followB, LinearLayout followN, TextView followY, ImageView image,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.followB = followB;
    this.followN = followN;
    this.followY = followY;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ItemFarovitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarovitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemFarovitesBinding>inflateInternal(inflater, R.layout.item_farovites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarovitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarovitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemFarovitesBinding>inflateInternal(inflater, R.layout.item_farovites, null, false, component);
  }

  public static ItemFarovitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarovitesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_farovites; the cast relies on the mapper
    // producing this type for that layout id.
    return (ItemFarovitesBinding)bind(component, view, R.layout.item_farovites);
  }
}
