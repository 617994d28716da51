/*
 * Inflates or attaches the item_answer_image layout and exposes its single ImageView as a final
 * field. Every static entry point passes the item_answer_image layout id to ViewDataBinding, which
 * returns the concrete binding for that layout. The overloads without a component argument fill
 * one in from DataBindingUtil's default component. No bindable data is held, so callers set the
 * image on ivImg themselves.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemAnswerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Subclasses pass ivImg in after looking it up in the inflated tree. It is stored once here and
   * never reassigned.
   */
  protected ItemAnswerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both public overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to root.
    return ViewDataBinding.<ItemAnswerImageBinding>inflateInternal(inflater, R.layout.item_answer_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ItemAnswerImageBinding>inflateInternal(inflater, R.layout.item_answer_image, null, false, component);
  }

  public static ItemAnswerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast narrows the library's
    // general binding type to this class.
    return (ItemAnswerImageBinding)bind(component, view, R.layout.item_answer_image);
  }
}
