/*
 * Wraps the item_course_web layout, whose only referenced view is a WebView exposed as a final
 * field. The inflate overloads all reach inflateInternal with that layout id, and bind attaches to
 * a view of the same layout that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemCourseWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed through to the base class, which sizes its tracking of observed
   * fields from it.
   */
  protected ItemCourseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ItemCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseWebBinding>inflateInternal(inflater, R.layout.item_course_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemCourseWebBinding>inflateInternal(inflater, R.layout.item_course_web, null, false, component);
  }

  public static ItemCourseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_course_web.
    return (ItemCourseWebBinding)bind(component, view, R.layout.item_course_web);
  }
}
