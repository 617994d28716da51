/*
 * Holds typed references to the eight views of the item_collect_list layout. These are three
 * ImageViews, two LinearLayouts named empty and layoutCenter, and the count, name and time
 * TextViews. Static inflate and bind overloads supply DataBindingUtil's default component and
 * reach inflateInternal or ViewDataBinding.bind with R.layout.item_collect_list. Every field is
 * final and set once in the constructor, so callers read the fields directly after inflating and
 * set text or images on them.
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

public abstract class ItemCollectListBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The eight view parameters follow field-name order, with count first and time last, not the
   * order the views appear in the layout. The subclass maps each view from its array slot.
   */
  protected ItemCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      LinearLayout empty,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      LinearLayout layoutCenter,
      TextView name,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.empty = empty;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layoutCenter = layoutCenter;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, in which case inflateInternal is given no component; the three-argument
   * overload passes the default component here.
   */
  @NonNull
  @Deprecated
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectListBinding>inflateInternal(inflater, R.layout.item_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectListBinding>inflateInternal(inflater, R.layout.item_collect_list, null, false, component);
  }

  public static ItemCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectListBinding)bind(component, view, R.layout.item_collect_list);
  }
}
