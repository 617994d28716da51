/*
 * Inflates or attaches the item_ask_inlist layout and exposes its ten id-bearing child views as
 * public final fields that callers fill in by hand. The constructor takes those views in a fixed
 * parameter order. The concrete subclass must match that order when it pulls the views out of its
 * mapped bindings array. All inflate and bind overloads send this layout id to ViewDataBinding,
 * and the ones without a component use DataBindingUtil's default. No bindable variables are
 * declared, so this binding carries views only.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemAskInlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Kept as a LinearLayout, so callers can treat it as a container as well as a view.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Passing same-typed views
   * in another order would compile but put the wrong ImageView or TextView into a field.
   */
  protected ItemAskInlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      ImageView ivImg,
      ImageView ivPraise,
      View line,
      LinearLayout llComment,
      TextView tvCommentNum,
      TextView tvDesc,
      TextView tvNickname,
      TextView tvPraiseNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivPraise = ivPraise;
    this.line = line;
    this.llComment = llComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAskInlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskInlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false only provides layout parameters.
    return ViewDataBinding.<ItemAskInlistBinding>inflateInternal(inflater, R.layout.item_ask_inlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskInlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskInlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no layout parameters from one.
    return ViewDataBinding.<ItemAskInlistBinding>inflateInternal(inflater, R.layout.item_ask_inlist, null, false, component);
  }

  public static ItemAskInlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskInlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type for a view inflated from item_ask_inlist.
    return (ItemAskInlistBinding)bind(component, view, R.layout.item_ask_inlist);
  }
}
