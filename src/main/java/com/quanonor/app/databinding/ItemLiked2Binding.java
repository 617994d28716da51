/*
 * Exposes the single image view of the item_liked2 layout. It provides static factories that
 * inflate that layout or bind to a view already inflated from it. Each factory ends in a
 * ViewDataBinding call keyed by R.layout.item_liked2, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the image through the protected
 * constructor.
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

public abstract class ItemLiked2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Takes the image view already resolved by a subclass and keeps it in a final field.
   */
  protected ItemLiked2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemLiked2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiked2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiked2Binding>inflateInternal(inflater, R.layout.item_liked2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiked2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiked2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemLiked2Binding>inflateInternal(inflater, R.layout.item_liked2, null, false, component);
  }

  public static ItemLiked2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiked2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already built from item_liked2 without inflating anew, and casts the result.
    return (ItemLiked2Binding)bind(component, view, R.layout.item_liked2);
  }
}
