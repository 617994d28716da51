/*
 * Holds typed references to the five views with ids in the activity_collect_update layout: a
 * root-level RelativeLayout, a content LinearLayout, cancel and save TextViews and an EditText.
 * Static factories either inflate that layout, attached to a parent or not, or bind a view already
 * inflated from it. Each path ends in ViewDataBinding.inflateInternal or bind, which return the
 * concrete binding for this layout. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the @Deprecated overloads.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityCollectUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * The one editable field in the layout; unlike the create layout, there is no ImageView here.
   */
  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView save;

  protected ActivityCollectUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      EditText edittext,
      LinearLayout layoutContent,
      RelativeLayout layoutParent,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edittext = edittext;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.save = save;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters, as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivityCollectUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectUpdateBinding>inflateInternal(inflater, R.layout.activity_collect_update, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the returned tree is left unattached.
   */
  @NonNull
  public static ActivityCollectUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectUpdateBinding>inflateInternal(inflater, R.layout.activity_collect_update, null, false, component);
  }

  /**
   * The view must come from an activity_collect_update tree, since the result is cast to this
   * type.
   */
  public static ActivityCollectUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectUpdateBinding)bind(component, view, R.layout.activity_collect_update);
  }
}
