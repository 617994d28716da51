/*
 * Exposes the card, count text, cover image, title text and user image of the item_hor_course
 * layout as final fields. It provides static ways to get a binding, either by inflating that
 * layout or by binding to a view already built from it. Every path ends in a ViewDataBinding call
 * keyed by R.layout.item_hor_course, and the overloads that take no component use the default from
 * DataBindingUtil.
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

public abstract class ItemHorCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView user;

  /**
   * Stores views that a subclass has already resolved. The order cardView, count, ivCover, title,
   * user is positional and must match what the subclass passes.
   */
  protected ItemHorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView count,
      ImageView ivCover,
      TextView title,
      ImageView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.count = count;
    this.ivCover = ivCover;
    this.title = title;
    this.user = user;
  }

  @NonNull
  public static ItemHorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, it stays detached.
    return ViewDataBinding.<ItemHorCourseBinding>inflateInternal(inflater, R.layout.item_hor_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach step, so the caller places the root view.
    return ViewDataBinding.<ItemHorCourseBinding>inflateInternal(inflater, R.layout.item_hor_course, null, false, component);
  }

  public static ItemHorCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one. The layout id tells the library
    // which binding to build, and the result is cast to this type.
    return (ItemHorCourseBinding)bind(component, view, R.layout.item_hor_course);
  }
}
