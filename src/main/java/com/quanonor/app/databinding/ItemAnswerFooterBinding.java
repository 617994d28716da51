/*
 * Exposes the five views of the item_answer_footer layout, the ImageView ivPraise and the
 * TextViews rej, tvDate, tvNum and tvPraiseNum, and supplies static factories for that layout.
 * Each factory calls the library's inflateInternal or bind with R.layout.item_answer_footer.
 * DataBindingUtil.getDefaultComponent() is used when no component is given, and the variants that
 * take an Object component are deprecated.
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

public abstract class ItemAnswerFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView rej;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * The concrete binding supplies the views in this parameter order from its slots;
   * _localFieldCount is passed to the library unchanged.
   */
  protected ItemAnswerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPraise,
      TextView rej,
      TextView tvDate,
      TextView tvNum,
      TextView tvPraiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPraise = ivPraise;
    this.rej = rej;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvPraiseNum = tvPraiseNum;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static ItemAnswerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerFooterBinding>inflateInternal(inflater, R.layout.item_answer_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerFooterBinding>inflateInternal(inflater, R.layout.item_answer_footer, null, false, component);
  }

  /**
   * The view must come from item_answer_footer, because the result is cast to this type.
   */
  public static ItemAnswerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerFooterBinding)bind(component, view, R.layout.item_answer_footer);
  }
}
