/*
 * Exposes the twenty-three id'd views of the item_home_content layout as public final fields and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * supplies DataBindingUtil's default component and forwards to the deprecated overload taking a
 * component. That overload calls inflateInternal, or the library's bind, with
 * R.layout.item_home_content. A subclass maps the inflated tree into views and passes them to the
 * protected constructor, which stores each one unchanged.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.R;
import com.quanonor.app.util.RectIndicatorView;

public abstract class ItemHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigLike;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RectIndicatorView indicator;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout linked;

  @NonNull
  public final TextView linkedTxt;

  @NonNull
  public final LinearLayout look;

  @NonNull
  public final TextView lookTxt;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tags;

  @NonNull
  public final TextView time;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters are in alphabetical field order, from bigLike to viewpager. Adding a view
   * shifts every later parameter, and each subclass call must be reordered to match.
   */
  protected ItemHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigLike,
      LinearLayout comment,
      ImageView commentImg,
      TextView commentTxt,
      TextView content,
      TextView end,
      TextView follow,
      ImageView icLike,
      ImageView imageView,
      ImageView imgHead,
      RectIndicatorView indicator,
      LinearLayout layoutBottom,
      FrameLayout layoutCenter,
      RelativeLayout layoutHeader,
      LinearLayout linked,
      TextView linkedTxt,
      LinearLayout look,
      TextView lookTxt,
      TextView more,
      TextView name,
      ImageView tags,
      TextView time,
      ViewPager viewpager) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigLike = bigLike;
    this.comment = comment;
    this.commentImg = commentImg;
    this.commentTxt = commentTxt;
    this.content = content;
    this.end = end;
    this.follow = follow;
    this.icLike = icLike;
    this.imageView = imageView;
    this.imgHead = imgHead;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutHeader = layoutHeader;
    this.linked = linked;
    this.linkedTxt = linkedTxt;
    this.look = look;
    this.lookTxt = lookTxt;
    this.more = more;
    this.name = name;
    this.tags = tags;
    this.time = time;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library builds. With attachToRoot false the view
    // is not added to root, but root may still supply layout params.
    return ViewDataBinding.<ItemHomeContentBinding>inflateInternal(inflater, R.layout.item_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent-derived layout params.
    return ViewDataBinding.<ItemHomeContentBinding>inflateInternal(inflater, R.layout.item_home_content, null, false, component);
  }

  public static ItemHomeContentBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_content, since the layout id picks
    // the binding the library creates.
    return (ItemHomeContentBinding)bind(component, view, R.layout.item_home_content);
  }
}
