/*
 * Holds typed references to the two ImageViews, check and image, of the item_collect layout and
 * offers static factories for it. Each inflate overload without a component forwards to its
 * deprecated twin using DataBindingUtil's default component, and that twin calls inflateInternal
 * with R.layout.item_collect. bind works the same way on a view that is already inflated. The
 * concrete subclass supplies the views in constructor order: check, then image.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ItemCollectBindingImpl passes 0.
   */
  protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the root element's
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  public static ItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
