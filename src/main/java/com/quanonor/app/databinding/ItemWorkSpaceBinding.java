/*
 * Typed binding for item_work_space, exposing the TextView end. New trees come from inflate and
 * existing ones from bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which pass the layout id to ViewDataBinding.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemWorkSpaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView end;

  /**
   * Holds the end view handed in by the subclass. Because the field is final, it stays tied to
   * that one view.
   */
  protected ItemWorkSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView end) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
  }

  @NonNull
  public static ItemWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkSpaceBinding>inflateInternal(inflater, R.layout.item_work_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemWorkSpaceBinding>inflateInternal(inflater, R.layout.item_work_space, null, false, component);
  }

  public static ItemWorkSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_work_space.
    return (ItemWorkSpaceBinding)bind(component, view, R.layout.item_work_space);
  }
}
