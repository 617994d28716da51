/*
 * Gives typed access to the views of the main layout, R.layout.activity_main. That includes a
 * ViewPager, two guide overlays and, as layoutTap, the nested binding of an included layout. The
 * static inflate and bind methods delegate to the data binding library, which creates a subclass
 * instance and fills the final fields through the protected constructor. Callers then use the
 * fields directly, reaching the included layout's own views through layoutTap.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView con;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView icCourse;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShareGuide;

  /**
   * A binding object rather than a view. Its own fields expose the views of the included
   * layout_main_tap.
   */
  @NonNull
  public final LayoutMainTapBinding layoutTap;

  @NonNull
  public final ImageView more;

  /**
   * Typed as a plain View because the layout declares no more specific widget type for it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final ImageView transView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. Each reference, the nested layoutTap binding included, is stored
   * once and never reassigned.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView con,
      TextView confirm,
      TextView icCourse,
      ImageView image,
      RelativeLayout layoutGuide,
      LinearLayout layoutParent,
      RelativeLayout layoutShareGuide,
      LayoutMainTapBinding layoutTap,
      ImageView more,
      View space,
      ImageView transView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.confirm = confirm;
    this.icCourse = icCourse;
    this.image = image;
    this.layoutGuide = layoutGuide;
    this.layoutParent = layoutParent;
    this.layoutShareGuide = layoutShareGuide;
    this.layoutTap = layoutTap;
    this.more = more;
    this.space = space;
    this.transView = transView;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, and root, when given, supplies
   * the layout parameters. Uses the library's default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding the library creates
    // for its root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters
   * yet.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an already inflated activity_main root view using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_main to this binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
