/*
 * Exposes four views of the item_liked_video layout (an image, a RelativeLayout and two text
 * labels) as public final fields, with static factories for the binding. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.item_liked_video. Attaching to an existing view
 * goes through ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set.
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

public abstract class ItemLikedVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * The views are supplied already cast. layoutCenter can be the layout's root view itself, not
   * only a child of it.
   */
  protected ItemLikedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      RelativeLayout layoutCenter,
      TextView tag,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutCenter = layoutCenter;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ItemLikedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedVideoBinding>inflateInternal(inflater, R.layout.item_liked_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload below with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikedVideoBinding>inflateInternal(inflater, R.layout.item_liked_video, null, false, component);
  }

  public static ItemLikedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding that ViewDataBinding.bind returns for item_liked_video on the given
    // view.
    return (ItemLikedVideoBinding)bind(component, view, R.layout.item_liked_video);
  }
}
