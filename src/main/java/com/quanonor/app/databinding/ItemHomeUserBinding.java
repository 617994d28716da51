/*
 * Holds direct references to the eight views of the item_home_user layout. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding library call keyed by R.layout.item_home_user, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views and hands them to the protected constructor, which stores them in final fields.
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

public abstract class ItemHomeUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Takes views the subclass has already looked up. The arguments are positional: a subclass must
   * pass empty, follow, image1, image2, image3, imgHead, name, time in exactly this order, or the
   * fields will point at the wrong views.
   */
  protected ItemHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty,
      TextView follow,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      ImageView imgHead,
      TextView name,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.follow = follow;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgHead = imgHead;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component and then defers to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeUserBinding>inflateInternal(inflater, R.layout.item_home_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeUserBinding>inflateInternal(inflater, R.layout.item_home_user, null, false, component);
  }

  public static ItemHomeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated earlier from item_home_user instead of inflating a new one, and
    // casts the library's result to this type.
    return (ItemHomeUserBinding)bind(component, view, R.layout.item_home_user);
  }
}
