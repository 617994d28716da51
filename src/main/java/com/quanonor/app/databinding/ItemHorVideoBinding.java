/*
 * Wraps the card, cover image, time text and title text of the item_hor_video layout in final
 * fields. It offers static factories that inflate that layout or bind to a view built from it.
 * Each factory ends in a ViewDataBinding call keyed by R.layout.item_hor_video, and the overloads
 * that omit a component pass the default from DataBindingUtil.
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

public abstract class ItemHorVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already found by a subclass, in the fixed order cardView, ivCover, time, title.
   * Both TextViews share a type, so a wrong order would not fail a cast.
   */
  protected ItemHorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView ivCover,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorVideoBinding>inflateInternal(inflater, R.layout.item_hor_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller is responsible for adding the root to
    // the screen.
    return ViewDataBinding.<ItemHorVideoBinding>inflateInternal(inflater, R.layout.item_hor_video, null, false, component);
  }

  public static ItemHorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists rather than inflating one, then casts the library result
    // to this type.
    return (ItemHorVideoBinding)bind(component, view, R.layout.item_hor_video);
  }
}
