/*
 * Provides typed, final references to the search bar, the custom TouchRecycleView list, an
 * empty-state ScrollView, the refresh layout and the search text of fragment_home_list. It also
 * provides static factories that inflate that layout or bind to an existing view from it. The
 * overloads without a component use DataBindingUtil's default one, and every inflate overload
 * passes R.layout.fragment_home_list to ViewDataBinding.inflateInternal.
 * FragmentHomeListBindingImpl, further down, calls the protected constructor with the mapped
 * views.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;
import com.quanonor.app.ui.main.home.TouchRecycleView;

public abstract class FragmentHomeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Typed as TouchRecycleView rather than RecyclerView, so the subclass's cast requires that exact
   * view class in the layout.
   */
  @NonNull
  public final TouchRecycleView recyclerView;

  @NonNull
  public final ScrollView scrollEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * The five views are taken in this order. FragmentHomeListBindingImpl passes bindings[1], [4],
   * [5], [3] and [2].
   */
  protected FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutSearch,
      TouchRecycleView recyclerView,
      ScrollView scrollEmpty,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.scrollEmpty = scrollEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result stays detached, and its root's XML layout params are not
    // resolved.
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, null, false, component);
  }

  public static FragmentHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for R.layout.fragment_home_list on the view by a cast.
    return (FragmentHomeListBinding)bind(component, view, R.layout.fragment_home_list);
  }
}
