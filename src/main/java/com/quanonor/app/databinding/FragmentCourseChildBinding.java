/*
 * Exposes the two views of layout fragment_course_child, a RecyclerView and a SmartRefreshLayout,
 * as final, typed fields. Callers obtain an instance from an inflate method, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. ViewDataBinding creates the
 * concrete subclass in both cases and passes the located views to the protected constructor, which
 * sets each field once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class FragmentCourseChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentCourseChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // FragmentCourseChildBindingImpl passes 0, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is also attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCourseChildBinding>inflateInternal(inflater, R.layout.fragment_course_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent-derived layout parameters.
    return ViewDataBinding.<FragmentCourseChildBinding>inflateInternal(inflater, R.layout.fragment_course_child, null, false, component);
  }

  public static FragmentCourseChildBinding bind(@NonNull View view) {
    // Relies on the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) order resolves to ViewDataBinding's static bind helper; the
    // cast narrows its result.
    return (FragmentCourseChildBinding)bind(component, view, R.layout.fragment_course_child);
  }
}
