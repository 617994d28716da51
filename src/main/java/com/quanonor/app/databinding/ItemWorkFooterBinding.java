/*
 * Exposes nine views of the item_work_footer layout, including an AutoNewLineLayout from
 * com.hb.hblib, as typed fields, and creates or attaches the binding. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.item_work_footer, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.hblib.widget.AutoNewLineLayout;

import com.quanonor.app.R;

public abstract class ItemWorkFooterBinding extends ViewDataBinding {
  @NonNull
  public final AutoNewLineLayout autoLine;

  @NonNull
  public final TextView desc;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the name laine
   * matches the view id R.id.laine.
   */
  @NonNull
  public final View laine;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow field-name order; the subclass reorders its mapped slots to match, so adding
   * a view changes this signature and the subclass call.
   */
  protected ItemWorkFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoNewLineLayout autoLine,
      TextView desc,
      View laine,
      RelativeLayout layoutTag,
      TextView likeCount,
      ImageView liked,
      TextView lookCount,
      TextView theme,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLine = autoLine;
    this.desc = desc;
    this.laine = laine;
    this.layoutTag = layoutTag;
    this.likeCount = likeCount;
    this.liked = liked;
    this.lookCount = lookCount;
    this.theme = theme;
    this.time = time;
  }

  @NonNull
  public static ItemWorkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkFooterBinding>inflateInternal(inflater, R.layout.item_work_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root to a parent.
   */
  @NonNull
  public static ItemWorkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkFooterBinding>inflateInternal(inflater, R.layout.item_work_footer, null, false, component);
  }

  /**
   * Uses the default component; the cast in the two-argument form holds only for a view from
   * item_work_footer.
   */
  public static ItemWorkFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkFooterBinding)bind(component, view, R.layout.item_work_footer);
  }
}
