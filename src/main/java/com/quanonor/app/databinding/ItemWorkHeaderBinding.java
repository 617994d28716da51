/*
 * Typed binding for the item_work_header layout, exposing its follow and name text views and the
 * imgHead image view as final fields. Instances come from the inflate overloads, which create a
 * new view tree, or from bind, which wraps a view already inflated from this layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants.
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

public abstract class ItemWorkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView name;

  /**
   * Subclasses pass in the views they located; the fields are set once here and never change
   * afterwards.
   */
  protected ItemWorkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView follow,
      ImageView imgHead,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
    this.imgHead = imgHead;
    this.name = name;
  }

  @NonNull
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHeaderBinding>inflateInternal(inflater, R.layout.item_work_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemWorkHeaderBinding>inflateInternal(inflater, R.layout.item_work_header, null, false, component);
  }

  public static ItemWorkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so view should be the root of an item_work_header inflation.
    return (ItemWorkHeaderBinding)bind(component, view, R.layout.item_work_header);
  }
}
