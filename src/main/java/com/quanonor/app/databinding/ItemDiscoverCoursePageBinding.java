/*
 * Holds direct references to the views of the course page item layout and offers factory methods
 * that create them. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated view with bind. Both paths go through the data binding library, which builds
 * the concrete subclass and passes the looked-up views into the protected constructor. The fields
 * are final and set once there, so afterwards they can be read without any further view lookups.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

/**
 * Abstract so the library can supply the subclass that maps the layout's views onto these fields;
 * it declares no bindable variables, so it only gives view access.
 */
public abstract class ItemDiscoverCoursePageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countHint;

  @NonNull
  public final TextView countHint2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView type;

  /**
   * Receives the views in the order the subclass casts them from its lookup array. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would wire each
   * field to the wrong view.
   */
  protected ItemDiscoverCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView count,
      TextView countHint,
      TextView countHint2,
      ImageView ivCover,
      ConstraintLayout layoutCenter,
      LinearLayout layoutCount,
      TextView state,
      TextView time,
      TextView title1,
      TextView title2,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.count = count;
    this.countHint = countHint;
    this.countHint2 = countHint2;
    this.ivCover = ivCover;
    this.layoutCenter = layoutCenter;
    this.layoutCount = layoutCount;
    this.state = state;
    this.time = time;
    this.title1 = title1;
    this.title2 = title2;
    this.type = type;
  }

  @NonNull
  public static ItemDiscoverCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component, which is null unless one has been set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource, and when attachToRoot is true it also
    // adds the new view to root.
    return ViewDataBinding.<ItemDiscoverCoursePageBinding>inflateInternal(inflater, R.layout.item_discover_course_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view stays detached, so parent layout parameters
    // are not applied until a caller adds it somewhere.
    return ViewDataBinding.<ItemDiscoverCoursePageBinding>inflateInternal(inflater, R.layout.item_discover_course_page, null, false, component);
  }

  public static ItemDiscoverCoursePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCoursePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from this layout, because the cast assumes the library
    // returns this binding type.
    return (ItemDiscoverCoursePageBinding)bind(component, view, R.layout.item_discover_course_page);
  }
}
