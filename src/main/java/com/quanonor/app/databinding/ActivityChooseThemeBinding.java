/*
 * Holds typed references to the four views with ids in the activity_choose_theme layout, a back
 * ImageView, a content TextView, a RecyclerView and a submit TextView, and gives static factories
 * that inflate that layout or bind an existing view from it. All paths end in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and pass it to the @Deprecated
 * ones.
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

public abstract class ActivityChooseThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * Arguments arrive in field order, not in the order of the layout; the subclass sorts them from
   * its slot array.
   */
  protected ActivityChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView content,
      RecyclerView recyclerView,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseThemeBinding>inflateInternal(inflater, R.layout.activity_choose_theme, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so the returned tree is left unattached.
   */
  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseThemeBinding>inflateInternal(inflater, R.layout.activity_choose_theme, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_choose_theme, since the result is cast to this
   * type.
   */
  public static ActivityChooseThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseThemeBinding)bind(component, view, R.layout.activity_choose_theme);
  }
}
