/*
 * Gives calling code typed references to the views with ids in the activity_auth_verification
 * layout. These include an EditText named code, TextView labels and actions, two divider views and
 * the header layout. Callers get an instance from the static inflate methods for a new tree or the
 * bind methods for an existing one. Both delegate to ViewDataBinding with
 * R.layout.activity_auth_verification. Each field is final and set once in the constructor.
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

/**
 * An abstract holder whose subclass locates each view and hands it to the constructor.
 */
public abstract class ActivityAuthVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The only EditText in this binding; every other text field is a TextView.
   */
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
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, so a caller must match this sequence exactly.
   */
  protected ActivityAuthVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText code, TextView count, TextView hint1,
      TextView hint2, RelativeLayout layoutHeader, View line1, View line2, TextView phone,
      TextView sendCode, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.count = count;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.layoutHeader = layoutHeader;
    this.line1 = line1;
    this.line2 = line2;
    this.phone = phone;
    this.sendCode = sendCode;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static ActivityAuthVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_auth_verification using the given component and returns the
    // matching binding.
    return ViewDataBinding.<ActivityAuthVerificationBinding>inflateInternal(inflater, R.layout.activity_auth_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in an inflate with no parent, so the caller
    // attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthVerificationBinding>inflateInternal(inflater, R.layout.activity_auth_verification, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ActivityAuthVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, and the cast throws ClassCastException if a different
    // binding type is returned.
    return (ActivityAuthVerificationBinding)bind(component, view, R.layout.activity_auth_verification);
  }
}
