/*
 * Exposes the five views of R.layout.activity_bind_cctalk, a back image and the name, next, number
 * and unbind text views, as final non-null fields, with static inflate and bind helpers for that
 * layout. Being abstract, it is built only through a subclass constructor that passes every view.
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

public abstract class ActivityBindCctalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView unbind;

  /**
   * Four parameters share the TextView type, so a subclass passing name, next, number and unbind
   * out of order would still compile.
   */
  protected ActivityBindCctalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView name,
      TextView next,
      TextView number,
      TextView unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.name = name;
    this.next = next;
    this.number = number;
    this.unbind = unbind;
  }

  @NonNull
  public static ActivityBindCctalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCctalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when root is non-null.
    return ViewDataBinding.<ActivityBindCctalkBinding>inflateInternal(inflater, R.layout.activity_bind_cctalk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCctalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCctalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityBindCctalkBinding>inflateInternal(inflater, R.layout.activity_bind_cctalk, null, false, component);
  }

  public static ActivityBindCctalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCctalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityBindCctalkBinding)bind(component, view, R.layout.activity_bind_cctalk);
  }
}
