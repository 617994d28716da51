/*
 * Holds typed references to the views of the item_collect_choose layout: a LinearLayout named
 * empty, three ImageViews and a name TextView. Static inflate and bind overloads fill in
 * DataBindingUtil's default component and reach inflateInternal or ViewDataBinding.bind with
 * R.layout.item_collect_choose, so a caller gets a fully mapped binding in one call. Fields are
 * assigned once in the constructor, in alphabetical order, and the concrete subclass passes its
 * views in that order.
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

public abstract class ItemCollectChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView name;

  /**
   * Parameter order is empty, image1, image2, image3, name. Swapping two ImageView arguments would
   * still compile but would bind the wrong views.
   */
  protected ItemCollectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.name = name;
  }

  @NonNull
  public static ItemCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectChooseBinding>inflateInternal(inflater, R.layout.item_collect_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectChooseBinding>inflateInternal(inflater, R.layout.item_collect_choose, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from item_collect_choose, using the default
   * component.
   */
  public static ItemCollectChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectChooseBinding)bind(component, view, R.layout.item_collect_choose);
  }
}
