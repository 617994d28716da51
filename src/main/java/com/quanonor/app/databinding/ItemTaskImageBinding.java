/*
 * Gives typed access to the item_task_image layout's ImageView and TextView and creates or
 * attaches that binding. Each inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.item_task_image, and the versions without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTaskImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tag;

  /**
   * The views arrive already found and cast by the subclass; the root itself is reached through
   * getRoot, not through a field here.
   */
  protected ItemTaskImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tag = tag;
  }

  @NonNull
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskImageBinding>inflateInternal(inflater, R.layout.item_task_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout params until the caller adds it to a parent.
   */
  @NonNull
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskImageBinding>inflateInternal(inflater, R.layout.item_task_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from item_task_image.
   */
  public static ItemTaskImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskImageBinding)bind(component, view, R.layout.item_task_image);
  }
}
