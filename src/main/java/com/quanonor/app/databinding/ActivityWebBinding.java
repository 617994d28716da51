/*
 * Holds the views of the activity_web layout, including a CustomWebView and its ProgressBar, as
 * public final fields. Factory methods either inflate the layout or wrap a view tree already
 * inflated from it. The overloads without a component pass the default one to deprecated twins,
 * which hand the layout id to the data binding library; the library's subclass then assigns each
 * field.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.hb.hblib.widget.CustomWebView;

/**
 * Abstract, so callers use only these fields and factories; the library supplies the concrete
 * subclass.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * Views must arrive in alphabetical field order, from imgBack to webViewProgressBar. send,
   * submit and tvTitle are all TextViews, so swapping them would compile but bind the wrong view.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutBtn, FrameLayout layoutTitle, TextView send,
      TextView submit, TextView tvTitle, CustomWebView webView, ProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutBtn = layoutBtn;
    this.layoutTitle = layoutTitle;
    this.send = send;
    this.submit = submit;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so the caller must add the result to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must come from activity_web, because the lookup is keyed on that layout id.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the plain ViewDataBinding that the inherited static bind returns.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
