/*
 * Gives typed access to five views of the activity_splash layout through public final fields.
 * Instances come from the static inflate overloads, which create the views from
 * R.layout.activity_splash, or from the bind overloads, which wrap a view already made from it.
 * All of these end in ViewDataBinding's inflateInternal or bind with this layout id. The protected
 * constructor is the only place the fields are set.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.view.AlignTextView;

/**
 * Holds the views of activity_splash that carry ids: the first-start agreement panel and its two
 * buttons. The root RelativeLayout stays private to the subclass.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView exit;

  /**
   * Typed as the app's AlignTextView, so the layout must use that class for this id; hint2 has the
   * same requirement.
   */
  @NonNull
  public final AlignTextView hint1;

  @NonNull
  public final AlignTextView hint2;

  @NonNull
  public final LinearLayout layoutGuide;

  /**
   * Parameters are in alphabetical order of field name; a subclass passes its views in this order,
   * so adding a view means inserting a parameter at its sorted place.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree,
      TextView exit,
      AlignTextView hint1,
      AlignTextView hint2,
      LinearLayout layoutGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.exit = exit;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.layoutGuide = layoutGuide;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, the new view only
    // takes layout parameters from root and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two overloads that inflate; every other inflate overload delegates to one of
    // them.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root view is attached to nothing.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // For a view already created from activity_splash; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind receives this layout's id, and its result is cast to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
