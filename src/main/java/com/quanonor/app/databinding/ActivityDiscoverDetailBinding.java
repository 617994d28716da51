/*
 * Exposes nine views to callers through public final fields that a subclass fills once, and builds
 * instances through static factories. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.activity_discover_detail, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component as a plain Object.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

/**
 * Holds the views of activity_discover_detail that carry ids: the scrolling article (header list,
 * content, recommendations) and the bottom bar. The root RelativeLayout stays private to the
 * subclass.
 */
public abstract class ActivityDiscoverDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * The parameters follow alphabetical field order. recommendRecyclerView and recyclerView share a
   * type, as do the three TextViews, so swapping them compiles but binds the wrong view.
   */
  protected ActivityDiscoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change,
      LinearLayout layoutBottom,
      LinearLayout layoutRecommend,
      TextView like,
      TextView recommend,
      RecyclerView recommendRecyclerView,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      WebView webView) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.layoutBottom = layoutBottom;
    this.layoutRecommend = layoutRecommend;
    this.like = like;
    this.recommend = recommend;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  /**
   * root lends its layout params to the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverDetailBinding>inflateInternal(inflater, R.layout.activity_discover_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverDetailBinding>inflateInternal(inflater, R.layout.activity_discover_detail, null, false, component);
  }

  public static ActivityDiscoverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_discover_detail.
   */
  @Deprecated
  public static ActivityDiscoverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiscoverDetailBinding)bind(component, view, R.layout.activity_discover_detail);
  }
}
