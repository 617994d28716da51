/*
 * Holds typed references to the views of the activity_bind_start layout and offers static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_bind_start. Both bind overloads wrap a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The nine fields are final and set once by the protected
 * constructor, which takes the views in the alphabetical order of the field names, so a subclass
 * must supply each mapped view in that order.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityBindStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bind;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout layoutBegin;

  @NonNull
  public final FrameLayout layoutFail;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView msgImg;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * ActivityBindStartBindingImpl passes 0.
   */
  protected ActivityBindStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView bind,
      ImageView image,
      FrameLayout layoutBegin,
      FrameLayout layoutFail,
      View line,
      View line2,
      TextView msg,
      ImageView msgImg) {
    // The superclass must be initialised before the view fields are assigned, as Java requires
    // super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bind = bind;
    this.image = image;
    this.layoutBegin = layoutBegin;
    this.layoutFail = layoutFail;
    this.line = line;
    this.line2 = line2;
    this.msg = msg;
    this.msgImg = msgImg;
  }

  @NonNull
  public static ActivityBindStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached and attachToRoot has no effect; with a parent and
    // attachToRoot true, the layout is added to it.
    return ViewDataBinding.<ActivityBindStartBinding>inflateInternal(inflater, R.layout.activity_bind_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityBindStartBinding>inflateInternal(inflater, R.layout.activity_bind_start, null, false, component);
  }

  public static ActivityBindStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_bind_start, whose id is
    // passed so the library builds the matching binding.
    return (ActivityBindStartBinding)bind(component, view, R.layout.activity_bind_start);
  }
}
