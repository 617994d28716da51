/*
 * Typed access to the item_video_recommend layout, exposing the hint text and the layoutContent
 * container with no data variables. All inflate and bind overloads resolve through ViewDataBinding
 * with R.layout.item_video_recommend. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

@SuppressWarnings("unused")
public abstract class ItemVideoRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Receives hint and layoutContent already located by the subclass; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected ItemVideoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false uses root only for layout parameters and leaves adding the view
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRecommendBinding>inflateInternal(inflater, R.layout.item_video_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemVideoRecommendBinding>inflateInternal(inflater, R.layout.item_video_recommend, null, false, component);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_video_recommend; the cast expects this
    // layout's binding type.
    return (ItemVideoRecommendBinding)bind(component, view, R.layout.item_video_recommend);
  }
}
