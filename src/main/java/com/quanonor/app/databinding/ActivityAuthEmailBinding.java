/*
 * Exposes the auth email layout's views as typed non-null fields and offers static inflate and
 * bind entry points for R.layout.activity_auth_email. The inflate variants differ only in whether
 * a parent and attach flag are given and whether DataBindingUtil's default component is used; the
 * two taking an explicit component are deprecated. A subclass supplies all twelve views through
 * the protected constructor.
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

public abstract class ActivityAuthEmailBinding extends ViewDataBinding {
  /**
   * Fields are final and set once by the constructor; line2 and line3 are plain View objects
   * rather than widgets.
   */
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
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView title;

  /**
   * Views must arrive in this parameter order; several share the TextView type, so a swapped pair
   * would still compile.
   */
  protected ActivityAuthEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText code,
      TextView count,
      TextView hint1,
      TextView hint2,
      RelativeLayout layoutHeader,
      View line2,
      View line3,
      TextView phone,
      TextView send,
      TextView sendCode,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.count = count;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.layoutHeader = layoutHeader;
    this.line2 = line2;
    this.line3 = line3;
    this.phone = phone;
    this.send = send;
    this.sendCode = sendCode;
    this.title = title;
  }

  @NonNull
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ActivityAuthEmailBinding>inflateInternal(inflater, R.layout.activity_auth_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityAuthEmailBinding>inflateInternal(inflater, R.layout.activity_auth_email, null, false, component);
  }

  public static ActivityAuthEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityAuthEmailBinding)bind(component, view, R.layout.activity_auth_email);
  }
}
