/*
 * Gives typed access to the nine views of the item_discover_course layout: a CardView, a
 * ConstraintLayout, three images and four text labels. Each field is final and set once in the
 * protected constructor from views a subclass looks up, so the references stay fixed for the life
 * of the binding. The inflate overloads create the view tree from the layout, either under a
 * parent or detached, while bind wraps a tree that is already inflated. No variables are declared,
 * so text and images are set directly on the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemDiscoverCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView user;

  /**
   * Arguments follow the field names in alphabetical order. Swapping two of the same type, such as
   * title and subTitle, would still compile but would bind the wrong views.
   */
  protected ItemDiscoverCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView count, ImageView icon, ImageView ivCover,
      ConstraintLayout layoutCenter, TextView name, TextView subTitle, TextView title,
      ImageView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.count = count;
    this.icon = icon;
    this.ivCover = ivCover;
    this.layoutCenter = layoutCenter;
    this.name = name;
    this.subTitle = subTitle;
    this.title = title;
    this.user = user;
  }

  @NonNull
  public static ItemDiscoverCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the detached variant below, and both pass the
    // item_discover_course layout id.
    return ViewDataBinding.<ItemDiscoverCourseBinding>inflateInternal(inflater, R.layout.item_discover_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverCourseBinding>inflateInternal(inflater, R.layout.item_discover_course, null, false, component);
  }

  public static ItemDiscoverCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoverCourseBinding)bind(component, view, R.layout.item_discover_course);
  }
}
