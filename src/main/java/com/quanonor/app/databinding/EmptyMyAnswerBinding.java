/*
 * Gives typed access to three views of the empty_my_answer layout: ivEmpty, tvGoAn and
 * viewDivider. Instances come from the static inflate methods, which build the tree, or from bind,
 * which wraps a tree already built from the same layout. Either way, the final fields are filled
 * once through the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class EmptyMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvGoAn;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The argument order must match the positions the subclass reads, which are slots 1, 2 and 3 in
   * that order.
   */
  protected EmptyMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvGoAn, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvGoAn = tvGoAn;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static EmptyMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout's id. A null root leaves
    // layout_ attributes unresolved and the tree detached.
    return ViewDataBinding.<EmptyMyAnswerBinding>inflateInternal(inflater, R.layout.empty_my_answer, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<EmptyMyAnswerBinding>inflateInternal(inflater, R.layout.empty_my_answer, null, false, component);
  }

  @NonNull
  public static EmptyMyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from empty_my_answer, because the binding is
    // looked up by that layout id.
    return (EmptyMyAnswerBinding)bind(component, view, R.layout.empty_my_answer);
  }
}
