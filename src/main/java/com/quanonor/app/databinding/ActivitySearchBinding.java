/*
 * Exposes ten id-bearing views of activity_search as final typed fields, including an EmptyView, a
 * MagicIndicator and a ViewPager beside the input and text views. Static inflate overloads create
 * the views from the fixed layout, and bind overloads wrap a view already inflated from it. Calls
 * without a component use DataBindingUtil's default and delegate to deprecated overloads, which
 * reach ViewDataBinding. A subclass sets every field once via the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hb.hblib.widget.EmptyView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quanonor.app.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * layoutContent and layoutParent are both LinearLayouts, so only their position in the
   * constructor keeps them apart.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutSearch2;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Assignments follow parameter order. Swapping two same-typed arguments, such as cancel and
   * tvSearch2, compiles but binds the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      EditText editSearch,
      EmptyView emptyView,
      ImageView icClear,
      MagicIndicator indicator,
      LinearLayout layoutContent,
      LinearLayout layoutParent,
      RelativeLayout layoutSearch2,
      TextView tvSearch2,
      ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.icClear = icClear;
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.layoutSearch2 = layoutSearch2;
    this.tvSearch2 = tvSearch2;
    this.viewPagerContent = viewPagerContent;
  }

  /**
   * Inflates under the given parent; attachToRoot controls whether the view is added to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_search for every inflate path.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component: null parent, attachToRoot false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search, using the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result to this layout's binding type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
