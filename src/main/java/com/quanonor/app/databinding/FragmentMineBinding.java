/*
 * Gives typed access to the 24 views of the fragment_mine layout, among them an AppBarLayout, a
 * Toolbar, a CardView, a MagicIndicator, a ViewPager and groups of TextViews, ImageViews and
 * LinearLayouts. Every field is final and filled once by the protected constructor, which
 * FragmentMineBindingImpl calls after resolving ids. The static inflate overloads reach the layout
 * through ViewDataBinding.inflateInternal with R.layout.fragment_mine. The bind overloads adopt a
 * tree that is already inflated, and the overloads taking a component are marked @Deprecated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quanonor.app.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * There are eight TextView fields (bFollow, content, likeCount, name, newCount, publishCount,
   * topName, yFollow), so their type alone cannot tell them apart.
   */
  @NonNull
  public final TextView bFollow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  /**
   * Five ImageView fields exist: icMessage, icMore, imgHead, transView and userBg.
   */
  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView imgHead;

  /**
   * MagicIndicator comes from the net.lucode.hackware magicindicator library rather than from
   * androidx or material.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * layoutB, layoutHint, layoutInfo and layoutY are all LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutY;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newCount;

  /**
   * Declared as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View pointMessage;

  @NonNull
  public final TextView publishCount;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView transView;

  @NonNull
  public final ImageView userBg;

  /**
   * This field holds an androidx ViewPager, the same type FragmentLikeParentBinding exposes.
   */
  @NonNull
  public final ViewPager viewPagerContent;

  @NonNull
  public final TextView yFollow;

  /**
   * The 24 parameters follow alphabetical field order. Because of the repeated TextView, ImageView
   * and LinearLayout types, a swapped argument would compile and silently bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      TextView bFollow,
      CardView cardView,
      TextView content,
      ImageView icMessage,
      ImageView icMore,
      ImageView imgHead,
      MagicIndicator indicator,
      LinearLayout layoutB,
      RelativeLayout layoutHeader,
      LinearLayout layoutHint,
      LinearLayout layoutInfo,
      LinearLayout layoutY,
      TextView likeCount,
      TextView name,
      TextView newCount,
      View pointMessage,
      TextView publishCount,
      Toolbar toolBar,
      TextView topName,
      ImageView transView,
      ImageView userBg,
      ViewPager viewPagerContent,
      TextView yFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bFollow = bFollow;
    this.cardView = cardView;
    this.content = content;
    this.icMessage = icMessage;
    this.icMore = icMore;
    this.imgHead = imgHead;
    this.indicator = indicator;
    this.layoutB = layoutB;
    this.layoutHeader = layoutHeader;
    this.layoutHint = layoutHint;
    this.layoutInfo = layoutInfo;
    this.layoutY = layoutY;
    this.likeCount = likeCount;
    this.name = name;
    this.newCount = newCount;
    this.pointMessage = pointMessage;
    this.publishCount = publishCount;
    this.toolBar = toolBar;
    this.topName = topName;
    this.transView = transView;
    this.userBg = userBg;
    this.viewPagerContent = viewPagerContent;
    this.yFollow = yFollow;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated view is added to root
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The returned binding carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding registered for
    // R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
