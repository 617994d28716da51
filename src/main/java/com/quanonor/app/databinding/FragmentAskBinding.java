/*
 * Gives typed access to the views of fragment_ask. One member, includeTitle, is itself a binding
 * for the included title_notify layout rather than a view. Callers obtain an instance through
 * inflate or bind. The final fields are filled once through the protected constructor, and the
 * nested binding is kept in step with this one by the concrete subclass.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * This is a nested binding, not a View. Its views are reached through its own fields, and its
   * root sits inside this layout's tree.
   */
  @NonNull
  public final TitleNotifyBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAskMy;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Arguments follow alphabetical field order. The subclass pulls them from slots 1, 6, 5, 4, 3 and 2
   * in that order, so both lists must change together.
   */
  protected FragmentAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TitleNotifyBinding includeTitle, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvAskMy, TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAskMy = tvAskMy;
    this.tvCenterTitle = tvCenterTitle;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot decides whether
   * the new tree is added to it.
   */
  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component travels untyped to inflateInternal along with the fragment_ask layout id.
    return ViewDataBinding.<FragmentAskBinding>inflateInternal(inflater, R.layout.fragment_ask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree is returned unattached.
    return ViewDataBinding.<FragmentAskBinding>inflateInternal(inflater, R.layout.fragment_ask, null, false, component);
  }

  @NonNull
  public static FragmentAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ask tree, because the binding is looked up by that
    // layout id.
    return (FragmentAskBinding)bind(component, view, R.layout.fragment_ask);
  }
}
