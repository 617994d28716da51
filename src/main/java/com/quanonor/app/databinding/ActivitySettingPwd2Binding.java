/*
 * Exposes the views of the R.layout.activity_setting_pwd2 layout as public final fields. Static
 * factories either inflate the layout or attach to a view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand the
 * fixed layout id to ViewDataBinding. The protected constructor sets all seventeen view fields
 * once. Three of them, old, pwd and pwd2, are EditText inputs, while phone is a TextView.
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

public abstract class ActivitySettingPwd2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final EditText old;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored as passed, in declaration order. A subclass must pass views already
   * cast to these types, and _localFieldCount is forwarded to ViewDataBinding to size its table of
   * observed fields.
   */
  protected ActivitySettingPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView hint1, TextView hint2, TextView hint3, TextView hint4,
      RelativeLayout layoutHeader, View line2, View line3, View line4, View line5, EditText old,
      TextView phone, EditText pwd, EditText pwd2, TextView send, TextView sendCode,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.layoutHeader = layoutHeader;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.old = old;
    this.phone = phone;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.send = send;
    this.sendCode = sendCode;
    this.title = title;
  }

  /**
   * If attachToRoot is true and root is not null, the layout is attached to root. Otherwise root
   * only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySettingPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_pwd2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwd2Binding>inflateInternal(inflater, R.layout.activity_setting_pwd2, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivitySettingPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_pwd2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwd2Binding>inflateInternal(inflater, R.layout.activity_setting_pwd2, null, false, component);
  }

  /**
   * Only a view inflated from activity_setting_pwd2 fits here, because this layout id is the one
   * passed on.
   */
  public static ActivitySettingPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingPwd2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPwd2Binding)bind(component, view, R.layout.activity_setting_pwd2);
  }
}
