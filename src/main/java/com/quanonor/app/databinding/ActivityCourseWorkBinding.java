/*
 * Exposes the course work layout's views as public final fields and provides the inflate and bind
 * factories for R.layout.activity_course_work. The overloads without a component supply
 * DataBindingUtil's default one. inflate creates a new tree, with or without a parent, while bind
 * attaches a binding to a tree already inflated from this layout.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityCourseWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  @NonNull
  public final TextView hint6;

  @NonNull
  public final TextView hint7;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * Sixteen views come in by position, and several share a type: seven TextView hints, plus next
   * and title, and three ImageViews. A subclass must keep this exact order, or it could bind hint4
   * to the wrong text view without any compile error.
   */
  protected ActivityCourseWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView hint1, TextView hint2, TextView hint3, TextView hint4,
      TextView hint5, TextView hint6, TextView hint7, ImageView image1, ImageView image2,
      ImageView image3, RelativeLayout layoutHeader, View line1, View line2, TextView next,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.hint6 = hint6;
    this.hint7 = hint7;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layoutHeader = layoutHeader;
    this.line1 = line1;
    this.line2 = line2;
    this.next = next;
    this.title = title;
  }

  @NonNull
  public static ActivityCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component must be a DataBindingComponent; the runtime builds the binding for
    // activity_course_work.
    return ViewDataBinding.<ActivityCourseWorkBinding>inflateInternal(inflater, R.layout.activity_course_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityCourseWorkBinding>inflateInternal(inflater, R.layout.activity_course_work, null, false, component);
  }

  @NonNull
  public static ActivityCourseWorkBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of a tree inflated from
    // activity_course_work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, so the cast holds for a view from this layout.
    return (ActivityCourseWorkBinding)bind(component, view, R.layout.activity_course_work);
  }
}
