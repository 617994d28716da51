/*
 * Gives typed access to the two identified views of activity_bind_user_1 and supplies static
 * factories for the binding. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets the final fields once, taking back before next.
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

public abstract class ActivityBindUser1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  /**
   * A subclass passes its observable field count and the views it mapped;
   * ActivityBindUser1BindingImpl passes 0 observables.
   */
  protected ActivityBindUser1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
  }

  @NonNull
  public static ActivityBindUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null the result is not attached; otherwise attachToRoot decides whether the new
    // layout is added to root.
    return ViewDataBinding.<ActivityBindUser1Binding>inflateInternal(inflater, R.layout.activity_bind_user_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindUser1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityBindUser1Binding>inflateInternal(inflater, R.layout.activity_bind_user_1, null, false, component);
  }

  public static ActivityBindUser1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindUser1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; a view from any other layout would
    // not yield this type.
    return (ActivityBindUser1Binding)bind(component, view, R.layout.activity_bind_user_1);
  }
}
