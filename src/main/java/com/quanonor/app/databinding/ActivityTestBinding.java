/*
 * Exposes three views of the activity_test layout as public final fields: an upload button, a
 * LinearLayout and an InsertImageLayout. The static inflate overloads create the views from
 * R.layout.activity_test and the bind overloads wrap an existing view. All of them reach
 * ViewDataBinding, which constructs ActivityTestBindingImpl. That subclass fills the fields once
 * through the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.view.richtext.InsertImageLayout;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  /**
   * Typed as the app's InsertImageLayout, so the view with R.id.image_insert must be of that class
   * or the subclass's cast fails.
   */
  @NonNull
  public final InsertImageLayout imageInsert;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Parameters are in alphabetical order of field name, and ActivityTestBindingImpl's super call
   * passes its slots in this same order.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload,
      InsertImageLayout imageInsert,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.imageInsert = imageInsert;
    this.llContent = llContent;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two overloads that inflate; every other inflate overload delegates to one of
    // them.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root view attached to nothing.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind with this layout's id and casts its result to this type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
