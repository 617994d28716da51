/*
 * Exposes the seven views of layout activity_update_address as final, typed fields: one ImageView,
 * two TextViews and four EditTexts. An instance comes from an inflate method, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. Both paths go through
 * ViewDataBinding, which builds the concrete subclass and passes the located views into the
 * protected constructor, where the fields are set once.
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

public abstract class ActivityUpdateAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView save;

  protected ActivityUpdateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView city,
      EditText editAddress,
      EditText editCode,
      EditText editName,
      EditText editPhone,
      TextView save) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityUpdateAddressBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.city = city;
    this.editAddress = editAddress;
    this.editCode = editCode;
    this.editName = editName;
    this.editPhone = editPhone;
    this.save = save;
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; only when attachToRoot is true is the
    // view also added to root.
    return ViewDataBinding.<ActivityUpdateAddressBinding>inflateInternal(inflater, R.layout.activity_update_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityUpdateAddressBinding>inflateInternal(inflater, R.layout.activity_update_address, null, false, component);
  }

  public static ActivityUpdateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component, view, layout id) selects ViewDataBinding's static bind
    // helper, not this class's overload. The cast is needed because that helper returns the base
    // type.
    return (ActivityUpdateAddressBinding)bind(component, view, R.layout.activity_update_address);
  }
}
