/*
 * Exposes the twenty views of the item_couse_header_content layout as final typed fields. These
 * include twelve text labels, four images, a divider View, LinearLayout and RelativeLayout
 * containers and an AutoNewLineLayout. A subclass finds the views and passes them to the protected
 * constructor, which stores them in one pass, after which the references never change. The static
 * inflate overloads build a new tree from the layout, while bind wraps an existing one. Each path
 * without a component argument falls back to DataBindingUtil's default component. No bindable
 * variable is declared, so content is set on the fields directly.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.hb.hblib.widget.AutoNewLineLayout;

public abstract class ItemCouseHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final AutoNewLineLayout autoLine;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView countHint;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descHint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reHint;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive sorted by field name, not by position on screen. A subclass must pass each
   * view in this same order, since most are TextViews and a mix-up would still compile.
   */
  protected ItemCouseHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoNewLineLayout autoLine, ImageView collect, TextView countHint,
      TextView desc, TextView descHint, TextView hint, ImageView imgHead, LinearLayout layoutHint,
      RelativeLayout layoutTag, TextView likeCount, ImageView liked, View line1, TextView lookCount,
      TextView name, TextView reHint, ImageView share, TextView theme, TextView time,
      TextView timeHint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLine = autoLine;
    this.collect = collect;
    this.countHint = countHint;
    this.desc = desc;
    this.descHint = descHint;
    this.hint = hint;
    this.imgHead = imgHead;
    this.layoutHint = layoutHint;
    this.layoutTag = layoutTag;
    this.likeCount = likeCount;
    this.liked = liked;
    this.line1 = line1;
    this.lookCount = lookCount;
    this.name = name;
    this.reHint = reHint;
    this.share = share;
    this.theme = theme;
    this.time = time;
    this.timeHint = timeHint;
    this.title = title;
  }

  @NonNull
  public static ItemCouseHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. When attachToRoot is true, the inflated tree is added
    // to root as well as being returned inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouseHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouseHeaderContentBinding>inflateInternal(inflater, R.layout.item_couse_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouseHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params on the layout's top view are not applied until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouseHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouseHeaderContentBinding>inflateInternal(inflater, R.layout.item_couse_header_content, null, false, component);
  }

  public static ItemCouseHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouseHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_couse_header_content for this type to be
    // returned.
    return (ItemCouseHeaderContentBinding)bind(component, view, R.layout.item_couse_header_content);
  }
}
