/*
 * Holds typed references to seven views of the item_liked_course layout: two image views, four
 * text views and a RelativeLayout. Static factories either inflate that layout or bind to a view
 * already inflated from it, each ending in a ViewDataBinding call keyed by
 * R.layout.item_liked_course. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemLikedCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView author;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView title;

  /**
   * The arguments are positional, in the order author, duration, image, layoutCenter, name, theme,
   * title. Four of them are TextViews, so a misordered caller would fill the wrong fields without
   * any cast failure.
   */
  protected ItemLikedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView author,
      TextView duration,
      ImageView image,
      RelativeLayout layoutCenter,
      TextView name,
      TextView theme,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.duration = duration;
    this.image = image;
    this.layoutCenter = layoutCenter;
    this.name = name;
    this.theme = theme;
    this.title = title;
  }

  @NonNull
  public static ItemLikedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // it is returned detached.
    return ViewDataBinding.<ItemLikedCourseBinding>inflateInternal(inflater, R.layout.item_liked_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemLikedCourseBinding>inflateInternal(inflater, R.layout.item_liked_course, null, false, component);
  }

  public static ItemLikedCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikedCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the layout id selects the binding, and the
    // result is cast to this type.
    return (ItemLikedCourseBinding)bind(component, view, R.layout.item_liked_course);
  }
}
