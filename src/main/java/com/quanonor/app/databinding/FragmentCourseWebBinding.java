/*
 * Exposes the RecyclerView of layout fragment_course_web as a final, typed field. An instance
 * comes from inflate, which inflates the layout, or from bind, which wraps an already inflated
 * view. Both go through ViewDataBinding, which builds the concrete subclass and passes the view to
 * the protected constructor.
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

public abstract class FragmentCourseWebBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCourseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // FragmentCourseWebBindingImpl passes 0, so no fields are observed by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentCourseWebBinding>inflateInternal(inflater, R.layout.fragment_course_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCourseWebBinding>inflateInternal(inflater, R.layout.fragment_course_web, null, false, component);
  }

  public static FragmentCourseWebBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) argument order selects ViewDataBinding's static bind
    // helper; the cast narrows its base-type result.
    return (FragmentCourseWebBinding)bind(component, view, R.layout.fragment_course_web);
  }
}
