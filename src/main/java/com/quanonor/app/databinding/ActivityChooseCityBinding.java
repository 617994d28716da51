/*
 * Gives typed access to five views of activity_choose_city: an ImageView, a RecyclerView, two
 * TextViews and a SideIndexBar. It also offers static factories for the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_choose_city. The bind
 * overloads wrap an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes views in the alphabetical
 * order of the field names and assigns each final field once.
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

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final TextView title;

  /**
   * ActivityChooseCityBindingImpl passes slots 1, 3, 4, 5 and 2 here, in that order, because the
   * slot numbers follow its id table and not this parameter list.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView cpCityRecyclerview,
      TextView cpOverlay,
      SideIndexBar cpSideIndexBar,
      TextView title) {
    // The superclass is set up first; the fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.title = title;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the layout unattached even if attachToRoot is true.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to its
    // container.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving activity_choose_city to this binding type; a view
    // from another layout would not give it.
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
