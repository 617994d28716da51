/*
 * Wraps the activity_bind_user_2 layout, whose only identified view is back, in a typed binding
 * with static factories. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_bind_user_2. The bind overloads wrap an inflated view. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The protected constructor assigns
 * back once, after initialising the superclass.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityBindUser2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * ActivityBindUser2BindingImpl supplies 0 for _localFieldCount and slot 1 for back.
   */
  protected ActivityBindUser2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  @NonNull
  public static ActivityBindUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the layout unattached whatever attachToRoot says.
    return ViewDataBinding.<ActivityBindUser2Binding>inflateInternal(inflater, R.layout.activity_bind_user_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindUser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view has to be added by the caller.
    return ViewDataBinding.<ActivityBindUser2Binding>inflateInternal(inflater, R.layout.activity_bind_user_2, null, false, component);
  }

  public static ActivityBindUser2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindUser2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_bind_user_2.
    return (ActivityBindUser2Binding)bind(component, view, R.layout.activity_bind_user_2);
  }
}
