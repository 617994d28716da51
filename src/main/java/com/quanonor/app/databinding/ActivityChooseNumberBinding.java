/*
 * Holds typed references to the four views with ids in the activity_choose_number layout, a back
 * ImageView, a RecyclerView, an overlay TextView and a SideIndexBar, and gives static factories
 * that inflate that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass, so callers get the
 * views without looking them up by id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.view.SideIndexBar;

public abstract class ActivityChooseNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  /**
   * Subclasses pass in the views they found in the inflated tree; the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ActivityChooseNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView cpCityRecyclerview,
      TextView cpOverlay,
      SideIndexBar cpSideIndexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseNumberBinding>inflateInternal(inflater, R.layout.activity_choose_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseNumberBinding>inflateInternal(inflater, R.layout.activity_choose_number, null, false, component);
  }

  /**
   * The view must come from an activity_choose_number tree; the result is cast to this type.
   */
  public static ActivityChooseNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseNumberBinding)bind(component, view, R.layout.activity_choose_number);
  }
}
