/*
 * Gives typed access to thirteen views of fragment_course, mixing framework widgets with library
 * ones: a Material AppBarLayout, a banner pager, a MagicIndicator, a SmartRefreshLayout and a
 * NestedScrollViewPager. Instances come from the inflate methods, which build the tree, or from
 * bind, which wraps an existing one. The fields are final and set only through the protected
 * constructor. No variables or observable fields are declared.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hb.hblib.widget.NestedScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RelativeLayout flMessage;

  @NonNull
  public final ImageView icOrder;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final FrameLayout layoutChild;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NestedScrollViewPager viewPagerContent;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewRed;

  /**
   * Arguments follow alphabetical field order. A subclass must pass the views in exactly this
   * sequence, because each argument is stored in the field at the same position with no type or
   * null check beyond the declared parameter types.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager bannerView, RelativeLayout flMessage,
      ImageView icOrder, MagicIndicator indicator, ImageView ivMessage, FrameLayout layoutChild,
      RelativeLayout layoutSearch, SmartRefreshLayout smartRefreshLayout, TextView tvCenterTitle,
      TextView tvSearch, NestedScrollViewPager viewPagerContent, View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.flMessage = flMessage;
    this.icOrder = icOrder;
    this.indicator = indicator;
    this.ivMessage = ivMessage;
    this.layoutChild = layoutChild;
    this.layoutSearch = layoutSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSearch = tvSearch;
    this.viewPagerContent = viewPagerContent;
    this.viewRed = viewRed;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot true adds the
   * new tree to it.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here with the fragment_course layout id.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not resolved against a container.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from fragment_course, because the binding is
   * looked up by that layout id before the cast.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
