/*
 * Gives typed access to the activity_log_pwd layout's views, including a MagicIndicator and a
 * ViewPager from external libraries next to standard widgets, and supplies static factories for an
 * instance. Factories without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads. Those pass R.layout.activity_log_pwd to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The subclass constructor sets each final field once.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quanonor.app.R;

public abstract class ActivityLogPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView forget;

  /**
   * Typed as MagicIndicator, so that library must be on the classpath and the view with id
   * indicator must be of that type.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final TextView send;

  /**
   * Uses the androidx ViewPager class; a view of another pager class at this id would fail the
   * subclass's cast.
   */
  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Three parameters are TextView, so forget, pwd and send must be passed in this exact order, as
   * a swap still compiles.
   */
  protected ActivityLogPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView forget,
      MagicIndicator indicator,
      EditText password,
      TextView pwd,
      TextView send,
      ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forget = forget;
    this.indicator = indicator;
    this.password = password;
    this.pwd = pwd;
    this.send = send;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivityLogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root and needs root to be non-null.
    return ViewDataBinding.<ActivityLogPwdBinding>inflateInternal(inflater, R.layout.activity_log_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached and LayoutInflater ignores its layout_
    // attributes.
    return ViewDataBinding.<ActivityLogPwdBinding>inflateInternal(inflater, R.layout.activity_log_pwd, null, false, component);
  }

  public static ActivityLogPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_log_pwd layout, because the binding is resolved by
    // that id and then cast.
    return (ActivityLogPwdBinding)bind(component, view, R.layout.activity_log_pwd);
  }
}
