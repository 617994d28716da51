/*
 * Declares one public final field for each id-carrying view of the activity_setting_pwd layout,
 * plus static ways to get an instance. The inflate overloads create the views from
 * R.layout.activity_setting_pwd, and the bind overloads attach to a view that already exists. Both
 * paths end in ViewDataBinding, which builds the concrete subclass. That subclass,
 * ActivitySettingPwdBindingImpl, passes every view through the protected constructor, which stores
 * each one once.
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

public abstract class ActivitySettingPwdBinding extends ViewDataBinding {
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

  /**
   * ActivitySettingPwdBindingImpl fills this from slot 1, the R.id.layout_header entry.
   */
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

  /**
   * A TextView here, unlike the EditText fields code, pwd and pwd2.
   */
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
   * Parameters run in alphabetical order of field name, and ActivitySettingPwdBindingImpl passes
   * its slots in this same order. Adding a field means inserting a parameter at its sorted place
   * and updating that super call to match.
   */
  protected ActivitySettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText code,
      TextView count,
      TextView hint1,
      TextView hint2,
      TextView hint3,
      TextView hint4,
      RelativeLayout layoutHeader,
      View line2,
      View line3,
      View line4,
      View line5,
      TextView phone,
      EditText pwd,
      EditText pwd2,
      TextView send,
      TextView sendCode,
      TextView title) {
    // The subclass shown passes 0 here, so no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.count = count;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.layoutHeader = layoutHeader;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.phone = phone;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.send = send;
    this.sendCode = sendCode;
    this.title = title;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. With attachToRoot false, root only
    // provides layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two overloads that actually inflate. The other is the null-parent version below;
    // every other inflate overload delegates to one of these two.
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root view is attached to nothing.
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, null, false, component);
  }

  public static ActivitySettingPwdBinding bind(@NonNull View view) {
    // For a view already inflated from activity_setting_pwd; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which receives this layout's id, to this type.
    return (ActivitySettingPwdBinding)bind(component, view, R.layout.activity_setting_pwd);
  }
}
