/*
 * Exposes typed, final references to three TextViews and a ViewPager in
 * fragment_like_collect_parent, and static factories that inflate that layout or attach to a view
 * already inflated from it. Component-less overloads use DataBindingUtil's default component. All
 * inflate paths call ViewDataBinding.inflateInternal with R.layout.fragment_like_collect_parent.
 * FragmentLikeCollectParentBindingImpl, further down, maps the views and passes them to the
 * protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.R;

public abstract class FragmentLikeCollectParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView course;

  @NonNull
  public final TextView coursePage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView work;

  /**
   * Parameter order is fixed. FragmentLikeCollectParentBindingImpl supplies bindings[2], [3], [4]
   * and [1] for course, coursePage, viewPager and work.
   */
  protected FragmentLikeCollectParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView course,
      TextView coursePage,
      ViewPager viewPager,
      TextView work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.course = course;
    this.coursePage = coursePage;
    this.viewPager = viewPager;
    this.work = work;
  }

  @NonNull
  public static FragmentLikeCollectParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeCollectParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeCollectParentBinding>inflateInternal(inflater, R.layout.fragment_like_collect_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeCollectParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeCollectParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the root detached, with its XML layout params
    // unresolved.
    return ViewDataBinding.<FragmentLikeCollectParentBinding>inflateInternal(inflater, R.layout.fragment_like_collect_parent, null, false, component);
  }

  public static FragmentLikeCollectParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeCollectParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding that ViewDataBinding.bind associates with this layout id and casts it to
    // this type.
    return (FragmentLikeCollectParentBinding)bind(component, view, R.layout.fragment_like_collect_parent);
  }
}
