/*
 * Gives typed access to the back, hintInput and submit views of the activity_editqq layout and
 * supplies static factories for an instance. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.activity_editqq to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * subclass constructor assigns the final fields exactly once.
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

public abstract class ActivityEditqqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText hintInput;

  @NonNull
  public final TextView submit;

  /**
   * Stores views handed in by the subclass; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityEditqqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText hintInput,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hintInput = hintInput;
    this.submit = submit;
  }

  @NonNull
  public static ActivityEditqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the result is always built for
    // activity_editqq.
    return ViewDataBinding.<ActivityEditqqBinding>inflateInternal(inflater, R.layout.activity_editqq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditqqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached, so LayoutInflater skips its layout_
    // attributes.
    return ViewDataBinding.<ActivityEditqqBinding>inflateInternal(inflater, R.layout.activity_editqq, null, false, component);
  }

  public static ActivityEditqqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditqqBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_editqq layout, because the lookup uses that
    // layout id and the result is cast to this type.
    return (ActivityEditqqBinding)bind(component, view, R.layout.activity_editqq);
  }
}
