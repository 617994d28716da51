/*
 * Base binding for activity_course_detail, holding final references to a CoordinatorLayout, a
 * DetailCoverVideo from the app's util package, and a plain View. It also holds two LinearLayouts,
 * a RelativeLayout, a FrameLayout, a TextView, a RecyclerView, an ImageView and a
 * SmartRefreshLayout. A subclass finds the views and passes them to the protected constructor.
 * Callers obtain instances from the static inflate overloads, which reach
 * ViewDataBinding.inflateInternal with R.layout.activity_course_detail, or from bind for a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;
import com.quanonor.app.util.DetailCoverVideo;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DetailCoverVideo detailPlay;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final LinearLayout layoutLista;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final LinearLayout llyBottomSheet;

  @NonNull
  public final TextView playState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameters follow alphabetical field order. The two LinearLayout arguments, layoutLista
   * and llyBottomSheet, can be swapped without a compile error and would then bind the wrong
   * views.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator,
      DetailCoverVideo detailPlay,
      View imgLine,
      LinearLayout layoutLista,
      RelativeLayout layoutParent,
      FrameLayout layoutShare,
      LinearLayout llyBottomSheet,
      TextView playState,
      RecyclerView recyclerView,
      ImageView shareImage,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.detailPlay = detailPlay;
    this.imgLine = imgLine;
    this.layoutLista = layoutLista;
    this.layoutParent = layoutParent;
    this.layoutShare = layoutShare;
    this.llyBottomSheet = llyBottomSheet;
    this.playState = playState;
    this.recyclerView = recyclerView;
    this.shareImage = shareImage;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * root supplies layout params to the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view comes back detached and without parent layout params.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_course_detail.
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
