/*
 * Gives typed, final access to ten id-bearing views of activity_register: two EditTexts, two
 * ImageViews and six TextViews. Static factories inflate the layout or attach to an inflated view.
 * The non-deprecated factories fetch DataBindingUtil's default component and forward to deprecated
 * overloads that name the fixed layout. A subclass assigns all fields once through the protected
 * constructor.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView send;

  /**
   * Fields take their values in parameter order. A subclass must keep this sequence, since
   * same-typed views such as again and count would swap without any error.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView again,
      ImageView back,
      TextView count,
      TextView hint,
      TextView hint3,
      TextView hint4,
      ImageView lock,
      EditText phone,
      EditText pwd,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.again = again;
    this.back = back;
    this.count = count;
    this.hint = hint;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.lock = lock;
    this.phone = phone;
    this.pwd = pwd;
    this.send = send;
  }

  /**
   * Inflates under the given parent. With attachToRoot false, the parent only lends layout params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so no other layout can come back from this factory.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the forwarded overload passes a null parent and false.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_register, using the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the parent's general binding result to this layout's type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
