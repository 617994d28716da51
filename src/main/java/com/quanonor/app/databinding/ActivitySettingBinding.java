/*
 * Gives final typed fields for fourteen views of activity_setting, filled once through a protected
 * constructor by a concrete subclass. Creation goes through static factories: inflate builds the
 * views from the fixed layout resource, while bind wraps a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated twins, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_setting.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

/**
 * Holds the views of activity_setting that carry ids: the account rows, the autoplay switch, the
 * cache row and the log-out button. The root LinearLayout stays private to the subclass.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A TextView distinct from the layoutCache row that holds it, so text and row are reached
   * separately.
   */
  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout layoutCache;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwd;

  /**
   * Row container for the switch; switchWifi below is the SwitchCompat itself.
   */
  @NonNull
  public final LinearLayout layoutWifi;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView pwd;

  /**
   * Typed as SwitchCompat, so its checked state is read through that class's API.
   */
  @NonNull
  public final SwitchCompat switchWifi;

  @NonNull
  public final TextView title;

  /**
   * Assignments follow parameter order. With five LinearLayouts and six TextViews, a misordered
   * subclass call compiles but binds the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView cache,
      TextView email,
      LinearLayout layoutCache,
      LinearLayout layoutEmail,
      RelativeLayout layoutHeader,
      LinearLayout layoutPhone,
      LinearLayout layoutPwd,
      LinearLayout layoutWifi,
      TextView logout,
      TextView phone,
      TextView pwd,
      SwitchCompat switchWifi,
      TextView title) {
    // The parent receives the binding component, root and local field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cache = cache;
    this.email = email;
    this.layoutCache = layoutCache;
    this.layoutEmail = layoutEmail;
    this.layoutHeader = layoutHeader;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.layoutWifi = layoutWifi;
    this.logout = logout;
    this.phone = phone;
    this.pwd = pwd;
    this.switchWifi = switchWifi;
    this.title = title;
  }

  /**
   * Inflates under a parent. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless twin, both fixed to activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * No parent: forwards null and false, so the view comes back detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root has no container and no layout params from one.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps an already inflated activity_setting view using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's general result to this layout's type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
