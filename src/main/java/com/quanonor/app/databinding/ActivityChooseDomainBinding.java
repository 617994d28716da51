/*
 * Gives typed access to the back ImageView and the RecyclerView of activity_choose_domain, with
 * static factories for the binding. Inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.activity_choose_domain. The bind overloads wrap an
 * already inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The protected constructor sets both final fields once, back first.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

public abstract class ActivityChooseDomainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ActivityChooseDomainBindingImpl fills these from slots 1 and 2 and passes 0 observable fields.
   */
  protected ActivityChooseDomainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChooseDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null nothing is attached; otherwise attachToRoot controls whether the layout is
    // added to root.
    return ViewDataBinding.<ActivityChooseDomainBinding>inflateInternal(inflater, R.layout.activity_choose_domain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<ActivityChooseDomainBinding>inflateInternal(inflater, R.layout.activity_choose_domain, null, false, component);
  }

  public static ActivityChooseDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDomainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_choose_domain, whose id selects the
    // binding.
    return (ActivityChooseDomainBinding)bind(component, view, R.layout.activity_choose_domain);
  }
}
