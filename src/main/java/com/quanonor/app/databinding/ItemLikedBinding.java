/*
 * Exposes the one image view of the item_liked layout as a final field. Static factories inflate
 * that layout or bind to an existing view from it, each ending in a ViewDataBinding call keyed by
 * R.layout.item_liked. The overloads with no component use DataBindingUtil's default.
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

public abstract class ItemLikedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Stores the image view a subclass has already looked up.
   */
  protected ItemLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedBinding>inflateInternal(inflater, R.layout.item_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemLikedBinding>inflateInternal(inflater, R.layout.item_liked, null, false, component);
  }

  public static ItemLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_liked instead of inflating a new one, then casts
    // the result to this type.
    return (ItemLikedBinding)bind(component, view, R.layout.item_liked);
  }
}
