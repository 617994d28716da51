/*
 * Declares the typed view holder for the activity_email_pwd_reset layout. A concrete subclass
 * finds the views in an inflated tree and passes them to the constructor, which stores each one in
 * a public final field for direct access. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a tree that is
 * already inflated. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityEmailPwdResetBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays tied to the tree this
   * binding was built from; inflating again yields a new binding with new views.
   */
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

  /**
   * old, pwd and pwd2 are the EditText views of this layout; the other fields hold TextView,
   * ImageView, RelativeLayout or plain View instances.
   */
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
   * The parameters after _localFieldCount follow the field names in sorted text order, not layout
   * order, so a subclass passing views by position must keep that order or a view lands in the
   * wrong field.
   */
  protected ActivityEmailPwdResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView hint1, TextView hint2, TextView hint3, TextView hint4,
      RelativeLayout layoutHeader, View line2, View line3, View line4, View line5, EditText old,
      TextView phone, EditText pwd, EditText pwd2, TextView send, TextView sendCode, TextView title) {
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

  @NonNull
  public static ActivityEmailPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout params be worked out from
    // root without adding the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailPwdResetBinding>inflateInternal(inflater, R.layout.activity_email_pwd_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree is returned unattached, and the layout_
    // attributes on its root element are not applied.
    return ViewDataBinding.<ActivityEmailPwdResetBinding>inflateInternal(inflater, R.layout.activity_email_pwd_reset, null, false, component);
  }

  public static ActivityEmailPwdResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailPwdResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_email_pwd_reset tree, and the cast assumes
    // that the binding made for this layout id is of this type.
    return (ActivityEmailPwdResetBinding)bind(component, view, R.layout.activity_email_pwd_reset);
  }
}
