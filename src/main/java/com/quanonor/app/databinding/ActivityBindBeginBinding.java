/*
 * Holds the three views of R.layout.activity_bind_begin, namely a back image, a bind text view and
 * an image, and offers static inflate and bind helpers for that layout. The non-deprecated helpers
 * pass DataBindingUtil's default component to the deprecated ones that take a component
 * explicitly.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityBindBeginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bind;

  @NonNull
  public final ImageView image;

  /**
   * The parent receives the component, root and observed-field count; the three views are then
   * stored in the parameter order back, bind, image.
   */
  protected ActivityBindBeginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView bind,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bind = bind;
    this.image = image;
  }

  @NonNull
  public static ActivityBindBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the view to root only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBeginBinding>inflateInternal(inflater, R.layout.activity_bind_begin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityBindBeginBinding>inflateInternal(inflater, R.layout.activity_bind_begin, null, false, component);
  }

  public static ActivityBindBeginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBeginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindBeginBinding)bind(component, view, R.layout.activity_bind_begin);
  }
}
