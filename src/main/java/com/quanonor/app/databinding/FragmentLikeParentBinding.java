/*
 * Exposes the four TextViews and the ViewPager of the fragment_like_parent layout as final typed
 * fields, filled through the protected constructor. The inflate overloads build the view tree from
 * that layout id via ViewDataBinding.inflateInternal, and bind attaches to a tree that was already
 * inflated. FragmentLikeParentBindingImpl performs the id lookup and supplies the views.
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

public abstract class FragmentLikeParentBinding extends ViewDataBinding {
  /**
   * The four TextView fields share a type, so only their names tell them apart.
   */
  @NonNull
  public final TextView course;

  @NonNull
  public final TextView pgc;

  @NonNull
  public final TextView video;

  /**
   * This field holds the androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView work;

  /**
   * Parameters are ordered alphabetically as course, pgc, video, viewPager, work. Swapping two
   * TextView arguments would still compile but bind the wrong views.
   */
  protected FragmentLikeParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView course,
      TextView pgc,
      TextView video,
      ViewPager viewPager,
      TextView work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.course = course;
    this.pgc = pgc;
    this.video = video;
    this.viewPager = viewPager;
    this.work = work;
  }

  @NonNull
  public static FragmentLikeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root, and with false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeParentBinding>inflateInternal(inflater, R.layout.fragment_like_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeParentBinding>inflateInternal(inflater, R.layout.fragment_like_parent, null, false, component);
  }

  public static FragmentLikeParentBinding bind(@NonNull View view) {
    // The result of this overload is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLikeParentBinding)bind(component, view, R.layout.fragment_like_parent);
  }
}
