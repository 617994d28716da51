/*
 * Gives typed access to the nine views of the login layout, R.layout.activity_login. The static
 * inflate and bind methods hand the work to the data binding library, which creates a subclass
 * instance and fills the final view fields through the protected constructor. Callers then read
 * fields such as phone or check directly instead of searching the view tree.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView pri;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final TextView regular;

  @NonNull
  public final ImageView regularImg;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView skip;

  /**
   * Only subclasses call this. The field count goes to the base class, and each view reference is
   * stored once and never reassigned, so the fields refer to the same views for the binding's
   * whole lifetime.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree,
      CheckBox check,
      EditText phone,
      TextView pri,
      TextView pwd,
      TextView regular,
      ImageView regularImg,
      TextView send,
      TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.check = check;
    this.phone = phone;
    this.pri = pri;
    this.pwd = pwd;
    this.regular = regular;
    this.regularImg = regularImg;
    this.send = send;
    this.skip = skip;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. When root is given, it also
   * supplies the layout parameters. The library's default component is passed along.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns the binding the library creates
    // for the new root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login. The view must be that layout's
   * root.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_login to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
