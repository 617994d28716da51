/*
 * Holds thirteen id-bearing views of activity_reset_pwd as final typed fields: a header container,
 * two EditTexts, six TextViews, an ImageView and three plain Views. Static factories create the
 * binding by inflating that fixed layout or by attaching to an inflated view. Overloads without a
 * component fetch DataBindingUtil's default one and delegate to deprecated twins that call
 * ViewDataBinding. A subclass fills every field once via the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed only as View, so just View methods are available without a cast; the same holds for
   * line3 and line4.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches field declaration order. Among several same-typed views, such as three
   * Views and six TextViews, a misordered call compiles but swaps them.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView hint1,
      TextView hint2,
      TextView hint3,
      RelativeLayout layoutHeader,
      View line2,
      View line3,
      View line4,
      TextView phone,
      EditText pwd,
      EditText pwd2,
      TextView send,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.layoutHeader = layoutHeader;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.phone = phone;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.send = send;
    this.title = title;
  }

  /**
   * Inflates under a parent. With attachToRoot false, the caller adds the view.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to R.layout.activity_reset_pwd.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: null and false are passed on, so the root comes back detached.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_reset_pwd view with the default component.
   */
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding result to this type.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
