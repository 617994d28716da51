/*
 * Presents the four id'd views of item_discover_hor_video as public final fields and provides
 * static factories to inflate or bind that layout. Each overload without a component adds
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * calls inflateInternal, or the library's bind, with the layout id. A subclass supplies the views
 * by mapping the inflated tree and calling the protected constructor.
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

public abstract class ItemDiscoverHorVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headHomeRecyclerview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ScrollSlideView scrollSlideView;

  /**
   * The views are cast by the subclass before they arrive; _localFieldCount is how many observable
   * fields the base class follows.
   */
  protected ItemDiscoverHorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemDiscoverHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the inflated view stays detached, though root may still supply its
    // layout params.
    return ViewDataBinding.<ItemDiscoverHorVideoBinding>inflateInternal(inflater, R.layout.item_discover_hor_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverHorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a view without a parent.
    return ViewDataBinding.<ItemDiscoverHorVideoBinding>inflateInternal(inflater, R.layout.item_discover_hor_video, null, false, component);
  }

  public static ItemDiscoverHorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverHorVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the binding, and the cast holds only for views
    // inflated from item_discover_hor_video.
    return (ItemDiscoverHorVideoBinding)bind(component, view, R.layout.item_discover_hor_video);
  }
}
