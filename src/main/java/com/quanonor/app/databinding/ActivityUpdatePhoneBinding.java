/*
 * Exposes the fourteen views of layout activity_update_phone as final, typed fields, including two
 * EditTexts, seven TextViews, a RelativeLayout, a LinearLayout and two plain Views. An instance
 * comes from an inflate method, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Both routes end in ViewDataBinding, which creates the concrete
 * subclass and passes every located view to the protected constructor. There each field is
 * assigned once and then stays fixed.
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

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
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
  public final LinearLayout layoutInput;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView regular;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView title;

  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText code,
      TextView count,
      TextView hint1,
      TextView hint2,
      RelativeLayout layoutHeader,
      LinearLayout layoutInput,
      View line2,
      View line3,
      EditText phone,
      TextView regular,
      TextView send,
      TextView sendCode,
      TextView title) {
    // ActivityUpdatePhoneBindingImpl passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.count = count;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.layoutHeader = layoutHeader;
    this.layoutInput = layoutInput;
    this.line2 = line2;
    this.line3 = line3;
    this.phone = phone;
    this.regular = regular;
    this.send = send;
    this.sendCode = sendCode;
    this.title = title;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters; it becomes root's child only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with only the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order (component, view, layout id) picks ViewDataBinding's static bind helper; the
    // cast narrows its base-type result.
    return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
