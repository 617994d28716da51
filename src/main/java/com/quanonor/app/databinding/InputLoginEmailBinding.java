/*
 * Exposes the single EditText of the input_login_email layout and provides static factories that
 * inflate that layout or attach to an existing view of it. Every path goes through the library's
 * inflateInternal or bind with R.layout.input_login_email. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those that take an Object component are deprecated.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class InputLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  /**
   * Called by the concrete binding with the email view it found; _localFieldCount is forwarded to
   * the library unchanged.
   */
  protected InputLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
  }

  @NonNull
  public static InputLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputLoginEmailBinding>inflateInternal(inflater, R.layout.input_login_email, root, attachToRoot, component);
  }

  /**
   * Creates the views detached from any parent, so the caller must place getRoot() into a layout.
   */
  @NonNull
  public static InputLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputLoginEmailBinding>inflateInternal(inflater, R.layout.input_login_email, null, false, component);
  }

  /**
   * The view should come from input_login_email, because the result is cast to this type.
   */
  public static InputLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputLoginEmailBinding)bind(component, view, R.layout.input_login_email);
  }
}
