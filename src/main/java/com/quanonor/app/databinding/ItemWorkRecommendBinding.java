/*
 * Typed binding for item_work_recommend that exposes its RecyclerView as recyclerView. The inflate
 * overloads build a fresh view tree, while bind wraps one that is already inflated. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms, which hand the layout id to ViewDataBinding.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

public abstract class ItemWorkRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView found by the subclass. The field is final, so it points to the same
   * view for the binding's lifetime.
   */
  protected ItemWorkRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkRecommendBinding>inflateInternal(inflater, R.layout.item_work_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkRecommendBinding>inflateInternal(inflater, R.layout.item_work_recommend, null, false, component);
  }

  public static ItemWorkRecommendBinding bind(@NonNull View view) {
    // The view should come from item_work_recommend, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkRecommendBinding)bind(component, view, R.layout.item_work_recommend);
  }
}
