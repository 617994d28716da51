/*
 * Holds final, typed references to the thirty named views of the item_home_content1 layout and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * No @Bindable variable is declared, so callers fill and wire every view themselves. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the component overloads,
 * which hand the layout id to ViewDataBinding. A subclass locates the views and passes them
 * through the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.util.RectIndicatorView;
import com.hb.hblib.widget.NestedScrollViewPager;

public abstract class ItemHomeContent1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bigLike;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Typed as the app's own RectIndicatorView, so the layout must declare that class, or the
   * subclass's cast fails when binding.
   */
  @NonNull
  public final RectIndicatorView indicator;

  /**
   * Typed as ConstraintLayout, so layoutHeader and layoutBottom expose constraint-layout methods
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout linked;

  @NonNull
  public final TextView linkedTxt;

  @NonNull
  public final RelativeLayout look;

  @NonNull
  public final ImageView lookImg;

  @NonNull
  public final TextView lookTxt;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView space;

  @NonNull
  public final ImageView tags;

  @NonNull
  public final TextView time;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Typed as the library's NestedScrollViewPager rather than a platform pager, so the layout
   * element must be of that exact class for the cast to succeed.
   */
  @NonNull
  public final NestedScrollViewPager viewpager;

  /**
   * Takes the thirty views in alphabetical order of field name; the subclass must cast and pass
   * them in this same order, because two neighbouring parameters of the same type, such as icLike
   * and imageView, would compile if swapped but bind the wrong views.
   */
  protected ItemHomeContent1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigLike, CardView cardView, RelativeLayout comment, ImageView commentImg,
      TextView commentTxt, TextView content, TextView follow, ImageView icLike, ImageView imageView,
      ImageView imgHead, RectIndicatorView indicator, ConstraintLayout layoutBottom,
      FrameLayout layoutCenter, RelativeLayout layoutColor, RelativeLayout layoutContentView,
      LinearLayout layoutFollow, ConstraintLayout layoutHeader, LinearLayout layoutInfo,
      RelativeLayout linked, TextView linkedTxt, RelativeLayout look, ImageView lookImg,
      TextView lookTxt, ImageView more, TextView name, ImageView space, ImageView tags,
      TextView time, View viewSpace, NestedScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigLike = bigLike;
    this.cardView = cardView;
    this.comment = comment;
    this.commentImg = commentImg;
    this.commentTxt = commentTxt;
    this.content = content;
    this.follow = follow;
    this.icLike = icLike;
    this.imageView = imageView;
    this.imgHead = imgHead;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutColor = layoutColor;
    this.layoutContentView = layoutContentView;
    this.layoutFollow = layoutFollow;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.linked = linked;
    this.linkedTxt = linkedTxt;
    this.look = look;
    this.lookImg = lookImg;
    this.lookTxt = lookTxt;
    this.more = more;
    this.name = name;
    this.space = space;
    this.tags = tags;
    this.time = time;
    this.viewSpace = viewSpace;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ItemHomeContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself, as with any inflation.
    return ViewDataBinding.<ItemHomeContent1Binding>inflateInternal(inflater, R.layout.item_home_content1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemHomeContent1Binding>inflateInternal(inflater, R.layout.item_home_content1, null, false, component);
  }

  public static ItemHomeContent1Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContent1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout id; the cast holds only if the view was
    // inflated from item_home_content1.
    return (ItemHomeContent1Binding)bind(component, view, R.layout.item_home_content1);
  }
}
