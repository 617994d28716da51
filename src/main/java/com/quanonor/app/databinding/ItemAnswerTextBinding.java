/*
 * Inflates or attaches the item_answer_text layout and holds the AnswerBean it displays as its
 * bindable data property. Subclasses implement setData to store into mData and schedule a rebind,
 * while getData reads the field directly. All inflate and bind overloads send the item_answer_text
 * layout id to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.ui.ask.bean.AnswerBean;

public abstract class ItemAnswerTextBinding extends ViewDataBinding {
  @Bindable
  protected AnswerBean mData;

  /**
   * No view fields are passed up, because callers reach no child view of this layout by id.
   */
  protected ItemAnswerTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation records the value, marks it dirty and requests a rebind rather than
   * writing to the view on the spot.
   */
  public abstract void setData(@Nullable AnswerBean Data);

  @Nullable
  public AnswerBean getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }

  @NonNull
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root with attachToRoot false lends layout parameters without adding the view to it.
    return ViewDataBinding.<ItemAnswerTextBinding>inflateInternal(inflater, R.layout.item_answer_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view later.
    return ViewDataBinding.<ItemAnswerTextBinding>inflateInternal(inflater, R.layout.item_answer_text, null, false, component);
  }

  public static ItemAnswerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this class; the view must come from item_answer_text.
    return (ItemAnswerTextBinding)bind(component, view, R.layout.item_answer_text);
  }
}
