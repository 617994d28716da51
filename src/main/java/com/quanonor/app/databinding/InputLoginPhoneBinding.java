/*
 * Holds the phone EditText, the regular TextView and the regularImg ImageView of the
 * input_login_phone layout, and supplies static factories for that layout. Each factory resolves
 * to the library's inflateInternal or bind with R.layout.input_login_phone. When no component is
 * given, DataBindingUtil.getDefaultComponent() is passed; the overloads that take a component are
 * deprecated.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class InputLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView regular;

  @NonNull
  public final ImageView regularImg;

  /**
   * The views arrive in this order from the concrete binding, which reads them from its own slots;
   * _localFieldCount goes straight to the library.
   */
  protected InputLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phone,
      TextView regular,
      ImageView regularImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.regular = regular;
    this.regularImg = regularImg;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static InputLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputLoginPhoneBinding>inflateInternal(inflater, R.layout.input_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static InputLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputLoginPhoneBinding>inflateInternal(inflater, R.layout.input_login_phone, null, false, component);
  }

  /**
   * Casts the library's result, so the view must have been inflated from input_login_phone.
   */
  public static InputLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputLoginPhoneBinding)bind(component, view, R.layout.input_login_phone);
  }
}
