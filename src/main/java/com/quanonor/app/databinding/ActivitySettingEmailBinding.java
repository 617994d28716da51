/*
 * Exposes the views of the R.layout.activity_setting_email layout as public final fields. Static
 * factories either inflate that layout or attach to a view that is already inflated. Each inflate
 * or bind overload that takes no component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which hands the fixed layout id to ViewDataBinding. The fields are assigned
 * once, by the protected constructor, which a subclass calls after it has found each view in the
 * hierarchy.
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

public abstract class ActivitySettingEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView change;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText email;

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
  public final TextView send;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView title;

  /**
   * The arguments are stored exactly as passed. A subclass must supply each view already cast to
   * the listed type, and _localFieldCount goes straight to ViewDataBinding, which uses it to size
   * its table of observed fields.
   */
  protected ActivitySettingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView change, EditText code, TextView count, EditText email,
      TextView hint1, TextView hint2, RelativeLayout layoutHeader, View line2, View line3,
      TextView send, TextView sendCode, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.change = change;
    this.code = code;
    this.count = count;
    this.email = email;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.layoutHeader = layoutHeader;
    this.line2 = line2;
    this.line3 = line3;
    this.send = send;
    this.sendCode = sendCode;
    this.title = title;
  }

  /**
   * When attachToRoot is true and root is not null, the inflated layout becomes a child of root.
   * Otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingEmailBinding>inflateInternal(inflater, R.layout.activity_setting_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must add the returned
   * binding's root view to a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingEmailBinding>inflateInternal(inflater, R.layout.activity_setting_email, null, false, component);
  }

  /**
   * The view must come from activity_setting_email, because the layout id passed along is fixed.
   */
  public static ActivitySettingEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingEmailBinding)bind(component, view, R.layout.activity_setting_email);
  }
}
