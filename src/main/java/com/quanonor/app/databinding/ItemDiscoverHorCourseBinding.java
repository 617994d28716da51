/*
 * Exposes the four id'd views of the item_discover_hor_course layout as public final fields, with
 * static factories that inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * inflateInternal, or the library's bind, with this layout id. A concrete subclass maps the views
 * from the tree and hands them to the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.view.ScrollSlideView;

public abstract class ItemDiscoverHorCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headHomeRecyclerview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ScrollSlideView scrollSlideView;

  /**
   * The subclass passes views that are already cast; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected ItemDiscoverHorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headHomeRecyclerview,
      RelativeLayout header,
      LinearLayout layoutContent,
      ScrollSlideView scrollSlideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headHomeRecyclerview = headHomeRecyclerview;
    this.header = header;
    this.layoutContent = layoutContent;
    this.scrollSlideView = scrollSlideView;
  }

  @NonNull
  public static ItemDiscoverHorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, but root can still supply its
    // layout params.
    return ViewDataBinding.<ItemDiscoverHorCourseBinding>inflateInternal(inflater, R.layout.item_discover_hor_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverHorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent-derived layout params.
    return ViewDataBinding.<ItemDiscoverHorCourseBinding>inflateInternal(inflater, R.layout.item_discover_hor_course, null, false, component);
  }

  public static ItemDiscoverHorCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverHorCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_discover_hor_course, whose layout id picks
    // the binding the library builds.
    return (ItemDiscoverHorCourseBinding)bind(component, view, R.layout.item_discover_hor_course);
  }
}
