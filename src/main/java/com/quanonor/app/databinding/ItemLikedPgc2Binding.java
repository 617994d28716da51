/*
 * Exposes four views of the item_liked_pgc2 layout as public final fields, together with static
 * factories that inflate the layout or attach to a view that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_liked_pgc2. Each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them in
 * through the protected constructor.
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

public abstract class ItemLikedPgc2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View lines;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already looked up and cast. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemLikedPgc2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      View lines,
      TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lines = lines;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemLikedPgc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the returned root
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedPgc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedPgc2Binding>inflateInternal(inflater, R.layout.item_liked_pgc2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedPgc2Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload below, which inflates with a null parent and attachToRoot
    // false. The caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedPgc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikedPgc2Binding>inflateInternal(inflater, R.layout.item_liked_pgc2, null, false, component);
  }

  public static ItemLikedPgc2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikedPgc2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the item_liked_pgc2 layout id on the given view and then
    // narrowed to this type.
    return (ItemLikedPgc2Binding)bind(component, view, R.layout.item_liked_pgc2);
  }
}
