/*
 * Exposes the back, next and number views of activity_bind_user_3 as final typed fields, plus
 * static factories for the binding. Inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an inflated view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor takes the views
 * in the alphabetical order of the field names: back, next, number.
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

public abstract class ActivityBindUser3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView number;

  /**
   * The subclass must pass views in this parameter order. ActivityBindUser3BindingImpl passes slot
   * 3 as next and slot 2 as number.
   */
  protected ActivityBindUser3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView next,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.number = number;
  }

  @NonNull
  public static ActivityBindUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null the layout stays detached; with a root, attachToRoot decides whether it is
    // added.
    return ViewDataBinding.<ActivityBindUser3Binding>inflateInternal(inflater, R.layout.activity_bind_user_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindUser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityBindUser3Binding>inflateInternal(inflater, R.layout.activity_bind_user_3, null, false, component);
  }

  public static ActivityBindUser3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindUser3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast assumes it is this
    // one.
    return (ActivityBindUser3Binding)bind(component, view, R.layout.activity_bind_user_3);
  }
}
