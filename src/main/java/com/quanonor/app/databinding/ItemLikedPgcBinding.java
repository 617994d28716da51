/*
 * Exposes six views of the item_liked_pgc layout: two text labels, two images, a count label and
 * the LinearLayout holding the center content. Static factories either inflate
 * R.layout.item_liked_pgc or wrap a view that is already inflated. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. The versions
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once, by the protected constructor that the concrete subclass calls.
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

public abstract class ItemLikedPgcBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameters are in alphabetical field order (count, icon, image, layoutCenter, subTitle,
   * title), and the subclass maps its slots to that order.
   */
  protected ItemLikedPgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      ImageView icon,
      ImageView image,
      LinearLayout layoutCenter,
      TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
    this.image = image;
    this.layoutCenter = layoutCenter;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemLikedPgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed so layout parameters can be resolved. attachToRoot decides whether the
    // new root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedPgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedPgcBinding>inflateInternal(inflater, R.layout.item_liked_pgc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedPgcBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflation that follows has no parent and attachToRoot false, so the returned root is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedPgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikedPgcBinding>inflateInternal(inflater, R.layout.item_liked_pgc, null, false, component);
  }

  public static ItemLikedPgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikedPgcBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding associated with item_liked_pgc for the given view, cast to this
    // type. The view is expected to come from that layout.
    return (ItemLikedPgcBinding)bind(component, view, R.layout.item_liked_pgc);
  }
}
