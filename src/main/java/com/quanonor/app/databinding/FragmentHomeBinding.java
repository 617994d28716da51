/*
 * Gives typed, final references to nine views of fragment_home, including a ViewPager and two
 * plain Views, along with static factories that inflate that layout or bind an existing view to
 * it. The overloads chain so that every inflate call reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_home, using DataBindingUtil's default component when none is given.
 * FragmentHomeBindingImpl, further down, resolves the views from a mapped array and passes them to
 * the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alight;

  @NonNull
  public final TextView follow;

  @NonNull
  public final View followMessage;

  @NonNull
  public final TextView icMessage;

  @NonNull
  public final FrameLayout layoutChild;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final View pointMessage;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Assigns the nine views in parameter order. FragmentHomeBindingImpl passes bindings[2], [3],
   * [4], [7], [1], [5], [8], [6] and [9], so reordering these parameters means reordering those
   * casts as well.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alight,
      TextView follow,
      View followMessage,
      TextView icMessage,
      FrameLayout layoutChild,
      RelativeLayout layoutSearch,
      View pointMessage,
      TextView tvSearch,
      ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alight = alight;
    this.follow = follow;
    this.followMessage = followMessage;
    this.icMessage = icMessage;
    this.layoutChild = layoutChild;
    this.layoutSearch = layoutSearch;
    this.pointMessage = pointMessage;
    this.tvSearch = tvSearch;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is neither attached nor measured against a container's
    // layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for R.layout.fragment_home on the view and casts it down to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
