/*
 * Gives typed access to the seven views of the rounded course item layout: a card, a cover image,
 * a user image and four text views. The inflate overloads create the layout, and bind wraps a view
 * that already exists. Either way the library returns the concrete subclass, which fills the final
 * fields through the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

/**
 * Declares no bindable variables, so callers set the card's content directly through these view
 * fields.
 */
public abstract class ItemDiscoverCourseRadiusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView user;

  /**
   * The argument order must match the casts in the subclass, because several arguments share the
   * TextView or ImageView type and a mix-up would not be caught at compile time.
   */
  protected ItemDiscoverCourseRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView count,
      ImageView ivCover,
      TextView name,
      TextView subTitle,
      TextView title,
      ImageView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.count = count;
    this.ivCover = ivCover;
    this.name = name;
    this.subTitle = subTitle;
    this.title = title;
    this.user = user;
  }

  @NonNull
  public static ItemDiscoverCourseRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCourseRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<ItemDiscoverCourseRadiusBinding>inflateInternal(inflater, R.layout.item_discover_course_radius, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCourseRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCourseRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container before it
    // is shown.
    return ViewDataBinding.<ItemDiscoverCourseRadiusBinding>inflateInternal(inflater, R.layout.item_discover_course_radius, null, false, component);
  }

  public static ItemDiscoverCourseRadiusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCourseRadiusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that came from this same layout resource.
    return (ItemDiscoverCourseRadiusBinding)bind(component, view, R.layout.item_discover_course_radius);
  }
}
