/*
 * Exposes the views of the R.layout.activity_setting_pwd3 layout as public final fields,
 * twenty-two in all. Static factories either inflate that layout or attach to an existing view.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated forms, which pass the fixed layout id to ViewDataBinding. The protected constructor
 * assigns every field once, from views a subclass has already located. Compared with the pwd2
 * layout, this one adds a code input with a count label, a LinearLayout named layoutInput, and a
 * regular group made of a TextView, a View and an ImageView, and here phone is an EditText.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivitySettingPwd3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView count;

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
  public final LinearLayout layoutInput;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  @NonNull
  public final TextView regular;

  @NonNull
  public final View regularHint;

  @NonNull
  public final ImageView regularImg;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored unchanged, in the order the fields are declared. A subclass must
   * supply views cast to exactly these types. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected ActivitySettingPwd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText code, TextView count, TextView hint1, TextView hint2, TextView hint3,
      TextView hint4, RelativeLayout layoutHeader, LinearLayout layoutInput, View line2, View line3,
      View line4, View line5, EditText phone, EditText pwd, EditText pwd2, TextView regular,
      View regularHint, ImageView regularImg, TextView send, TextView sendCode, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.count = count;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.layoutHeader = layoutHeader;
    this.layoutInput = layoutInput;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.phone = phone;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.regular = regular;
    this.regularHint = regularHint;
    this.regularImg = regularImg;
    this.send = send;
    this.sendCode = sendCode;
    this.title = title;
  }

  /**
   * When attachToRoot is true and root is not null, the inflated layout is added under root.
   * Otherwise root only lends its layout parameters, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ActivitySettingPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_pwd3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwd3Binding>inflateInternal(inflater, R.layout.activity_setting_pwd3, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller must insert the returned binding's
   * root view into a hierarchy.
   */
  @NonNull
  public static ActivitySettingPwd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_pwd3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwd3Binding>inflateInternal(inflater, R.layout.activity_setting_pwd3, null, false, component);
  }

  /**
   * The view must come from activity_setting_pwd3, because this layout id is passed through
   * unchanged. The overload below casts its result to ActivitySettingPwd3Binding, and that cast
   * fails if the lookup yields a binding of another type.
   */
  public static ActivitySettingPwd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingPwd3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPwd3Binding)bind(component, view, R.layout.activity_setting_pwd3);
  }
}
