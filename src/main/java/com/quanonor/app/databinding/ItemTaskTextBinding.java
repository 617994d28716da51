/*
 * Typed access to the item_task_text layout, holding the TextView ivImg and an AnswerBean data
 * variable. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_task_text, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.ui.ask.bean.AnswerBean;

@SuppressWarnings("unused")
public abstract class ItemTaskTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivImg;

  /**
   * Holds the bean passed to setData and returned by getData; it may be null.
   */
  @Bindable
  protected AnswerBean mData;

  /**
   * The subclass passes ivImg already located; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ItemTaskTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * The subclass implementation stores the value in mData.
   */
  public abstract void setData(@Nullable AnswerBean data);

  public AnswerBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTextBinding>inflateInternal(inflater, R.layout.item_task_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ItemTaskTextBinding>inflateInternal(inflater, R.layout.item_task_text, null, false, component);
  }

  @NonNull
  public static ItemTaskTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving item_task_text to this binding type.
    return (ItemTaskTextBinding)bind(component, view, R.layout.item_task_text);
  }
}
