/*
 * Exposes the six views of the tagged course item layout: a card, the cover and author images, and
 * three text views. Callers obtain an instance through inflate or bind. The library then
 * constructs the concrete subclass, which passes the located views into the protected constructor
 * once. No data variables are declared, so content is set on the views directly.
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
 * Abstract holder; the fields are final and never change after construction.
 */
public abstract class ItemDiscoverCourseTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView author;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuthor;

  /**
   * The subclass passes views by slot. For example, author comes from slot 5 and cardView from
   * slot 1, so reordering these parameters without updating those casts would wire the wrong
   * views.
   */
  protected ItemDiscoverCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView author,
      CardView cardView,
      ImageView ivCover,
      TextView space,
      TextView title,
      TextView tvAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.space = space;
    this.title = title;
    this.tvAuthor = tvAuthor;
  }

  @NonNull
  public static ItemDiscoverCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this one layout resource; root and attachToRoot follow the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ItemDiscoverCourseTagBinding>inflateInternal(inflater, R.layout.item_discover_course_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, so parent layout parameters are not applied here.
    return ViewDataBinding.<ItemDiscoverCourseTagBinding>inflateInternal(inflater, R.layout.item_discover_course_tag, null, false, component);
  }

  public static ItemDiscoverCourseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCourseTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, because of the cast.
    return (ItemDiscoverCourseTagBinding)bind(component, view, R.layout.item_discover_course_tag);
  }
}
