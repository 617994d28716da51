/*
 * Ties the item_task_class layout to a binding that exposes two ImageViews and two TextViews. It
 * has no data variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_task_class, and the shorter overloads fill in DataBindingUtil's default component.
 * bind wraps a view that was inflated elsewhere, and the cast in the deprecated bind depends on
 * that view coming from the same layout.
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

public abstract class ItemTaskClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  protected ItemTaskClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      TextView content,
      ImageView image,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.content = content;
    this.image = image;
    this.status = status;
  }

  @NonNull
  public static ItemTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<ItemTaskClassBinding>inflateInternal(inflater, R.layout.item_task_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false yield a detached root view, so the parent layout params
    // from the XML are not applied.
    return ViewDataBinding.<ItemTaskClassBinding>inflateInternal(inflater, R.layout.item_task_class, null, false, component);
  }

  public static ItemTaskClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_task_class, because the lookup is keyed by
    // that layout id.
    return (ItemTaskClassBinding)bind(component, view, R.layout.item_task_class);
  }
}
