/*
 * Declares the typed view holder for the activity_period layout. It exposes the root LinearLayout,
 * two title and hint rows, a status and period chooser, and a SmartRefreshLayout wrapping a
 * RecyclerView next to an EmptyView. Static inflate overloads turn the layout into a new binding,
 * and bind overloads wrap an already inflated view. Each overload that lacks a component argument
 * fetches DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes one. The fields are filled only through the protected constructor, which a concrete
 * subclass calls with views it has located.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class ActivityPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView choosePeriod;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTitleHint;

  @NonNull
  public final LinearLayout layoutTitleHint2;

  @NonNull
  public final TextView node;

  @NonNull
  public final TextView node2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Takes the views in alphabetical field order rather than layout order. The subclass must cast
   * each bindings slot to the matching parameter type, or construction fails with
   * ClassCastException.
   */
  protected ActivityPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView choosePeriod,
      EmptyView emptyView,
      LinearLayout layoutParent,
      LinearLayout layoutTitleHint,
      LinearLayout layoutTitleHint2,
      TextView node,
      TextView node2,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView status,
      TextView title,
      TextView title2) {
    // Runs the base setup with the root and local field count before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.choosePeriod = choosePeriod;
    this.emptyView = emptyView;
    this.layoutParent = layoutParent;
    this.layoutTitleHint = layoutTitleHint;
    this.layoutTitleHint2 = layoutTitleHint2;
    this.node = node;
    this.node2 = node2;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.status = status;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static ActivityPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_period under root. When attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.<ActivityPeriodBinding>inflateInternal(inflater, R.layout.activity_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without container layout params.
    return ViewDataBinding.<ActivityPeriodBinding>inflateInternal(inflater, R.layout.activity_period, null, false, component);
  }

  public static ActivityPeriodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_period, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id, and the result is cast to this
    // type.
    return (ActivityPeriodBinding)bind(component, view, R.layout.activity_period);
  }
}
