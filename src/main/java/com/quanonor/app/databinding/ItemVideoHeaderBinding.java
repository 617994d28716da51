/*
 * Typed access to the item_video_header layout, exposing the imgHead, layoutUser and name views
 * with no data variables. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.item_video_header. The overloads without a component argument use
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

@SuppressWarnings("unused")
public abstract class ItemVideoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final TextView name;

  /**
   * The subclass supplies the views already located, in the order imgHead, layoutUser, name; this
   * order need not match their slots in the bindings array.
   */
  protected ItemVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, ConstraintLayout layoutUser, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.layoutUser = layoutUser;
    this.name = name;
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHeaderBinding>inflateInternal(inflater, R.layout.item_video_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemVideoHeaderBinding>inflateInternal(inflater, R.layout.item_video_header, null, false, component);
  }

  @NonNull
  public static ItemVideoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_video_header; the cast expects
    // that layout's binding type.
    return (ItemVideoHeaderBinding)bind(component, view, R.layout.item_video_header);
  }
}
