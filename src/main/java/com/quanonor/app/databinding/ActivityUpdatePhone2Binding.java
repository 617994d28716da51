/*
 * Exposes the ten views of layout activity_update_phone2 as final, typed fields: an ImageView,
 * four TextViews, a RelativeLayout, two plain Views and two EditTexts. Callers get an instance
 * from an inflate method, which inflates the layout, or from bind, which wraps a view already
 * inflated from it. Either way ViewDataBinding builds the concrete subclass and hands the located
 * views to the protected constructor, which assigns every field exactly once.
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

public abstract class ActivityUpdatePhone2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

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
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  protected ActivityUpdatePhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView hint1,
      TextView hint2,
      RelativeLayout layoutHeader,
      View line2,
      View line3,
      EditText phone,
      EditText pwd,
      TextView send,
      TextView title) {
    // ActivityUpdatePhone2BindingImpl passes 0 as _localFieldCount, so the base class observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.layoutHeader = layoutHeader;
    this.line2 = line2;
    this.line3 = line3;
    this.phone = phone;
    this.pwd = pwd;
    this.send = send;
    this.title = title;
  }

  @NonNull
  public static ActivityUpdatePhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityUpdatePhone2Binding>inflateInternal(inflater, R.layout.activity_update_phone2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhone2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form but with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root without a parent or parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityUpdatePhone2Binding>inflateInternal(inflater, R.layout.activity_update_phone2, null, false, component);
  }

  public static ActivityUpdatePhone2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhone2Binding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) order resolves to ViewDataBinding's static bind helper; the
    // cast narrows its base-type result.
    return (ActivityUpdatePhone2Binding)bind(component, view, R.layout.activity_update_phone2);
  }
}
