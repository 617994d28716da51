/*
 * Exposes the views of the fragment_publish layout as final public fields and gives static
 * factories that either inflate that layout or bind an existing view to it. Every factory ends in
 * the library's inflateInternal or bind with R.layout.fragment_publish, so the concrete binding
 * object comes from the library's lookup of that layout. The overloads without a component fill it
 * in with DataBindingUtil.getDefaultComponent(), and those that take an Object component are
 * deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView hint7;

  @NonNull
  public final TextView hint9;

  @NonNull
  public final EditText inputDesc;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView setting;

  /**
   * The fourteen views arrive in this parameter order from the subclass, which reads them out of
   * its binding array; _localFieldCount is the number of observed fields and is passed on
   * unchanged.
   */
  protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView confirm,
      TextView guideText,
      TextView hint7,
      TextView hint9,
      EditText inputDesc,
      EditText inputName,
      RelativeLayout layoutArea,
      RelativeLayout layoutGuide,
      RelativeLayout layoutHeader,
      RelativeLayout layoutTheme,
      RecyclerView recyclerView,
      TextView send,
      TextView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.guideText = guideText;
    this.hint7 = hint7;
    this.hint9 = hint9;
    this.inputDesc = inputDesc;
    this.inputName = inputName;
    this.layoutArea = layoutArea;
    this.layoutGuide = layoutGuide;
    this.layoutHeader = layoutHeader;
    this.layoutTheme = layoutTheme;
    this.recyclerView = recyclerView;
    this.send = send;
    this.setting = setting;
  }

  /**
   * With attachToRoot true the new view tree is added to root; with false, root only supplies
   * layout parameters and the binding's root view stays detached.
   */
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_publish, because the library's result is cast to this
   * type.
   */
  public static FragmentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublishBinding)bind(component, view, R.layout.fragment_publish);
  }
}
