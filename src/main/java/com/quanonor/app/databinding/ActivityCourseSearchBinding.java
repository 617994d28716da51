/*
 * Holds typed references to the course search layout's views, created either from a fresh inflate
 * or from an existing tree. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, or to the internals those
 * share. Every path ends with the data binding runtime building the binding for
 * R.layout.activity_course_search. The fields are final and are assigned once, in the constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View space;

  /**
   * The views arrive by position and are stored under the same names. If a subclass swapped two
   * arguments of the same type, such as line and space, the code would compile but bind the wrong
   * views.
   */
  protected ActivityCourseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, EditText editSearch, EmptyView emptyView,
      ImageView icClear, FrameLayout layoutFrame, RelativeLayout layoutParent,
      RelativeLayout layoutSearch, View line, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.icClear = icClear;
    this.layoutFrame = layoutFrame;
    this.layoutParent = layoutParent;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space = space;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens only when root is non-null and attachToRoot is true; otherwise the tree is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component must be a DataBindingComponent; it is passed to the runtime along with
    // the layout id.
    return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, null, false, component);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, which is why the cast to this type
    // holds for a view from that layout.
    return (ActivityCourseSearchBinding)bind(component, view, R.layout.activity_course_search);
  }
}
