/*
 * Ties the item_publish_image layout to a binding that exposes three views: a PublishImageLayout,
 * a FrameLayout and a plain View. It declares no data variables. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_publish_image, and the shorter overloads
 * supply DataBindingUtil's default component. bind wraps a view that was already inflated.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.view.richtext.PublishImageLayout;

public abstract class ItemPublishImageBinding extends ViewDataBinding {
  @NonNull
  public final PublishImageLayout image;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Held only as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  protected ItemPublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublishImageLayout image,
      FrameLayout layoutFrame,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutFrame = layoutFrame;
    this.line = line;
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<ItemPublishImageBinding>inflateInternal(inflater, R.layout.item_publish_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without the parent layout
    // params from the XML.
    return ViewDataBinding.<ItemPublishImageBinding>inflateInternal(inflater, R.layout.item_publish_image, null, false, component);
  }

  public static ItemPublishImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_publish_image, because the lookup uses that
    // layout id.
    return (ItemPublishImageBinding)bind(component, view, R.layout.item_publish_image);
  }
}
