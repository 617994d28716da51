/*
 * Holds typed references to the six views with ids in the activity_collect_create layout: the root
 * layoutParent, a content LinearLayout, cancel and save texts, an ImageView and an EditText.
 * Static factories inflate the layout or bind an existing view; both paths end in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the @Deprecated ones, so the two
 * families differ only in who picks the component.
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

import com.quanonor.app.R;

public abstract class ActivityCollectCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Set from slot 0 by the subclass, so this field is the layout's root view.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView save;

  /**
   * Parameters follow field name order; the subclass picks each one from its slot array.
   */
  protected ActivityCollectCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      EditText edittext,
      ImageView image,
      LinearLayout layoutContent,
      RelativeLayout layoutParent,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edittext = edittext;
    this.image = image;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.save = save;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityCollectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectCreateBinding>inflateInternal(inflater, R.layout.activity_collect_create, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller adds the returned view.
   */
  @NonNull
  public static ActivityCollectCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectCreateBinding>inflateInternal(inflater, R.layout.activity_collect_create, null, false, component);
  }

  /**
   * The view must come from an activity_collect_create tree, since the result is cast to this
   * type.
   */
  public static ActivityCollectCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectCreateBinding)bind(component, view, R.layout.activity_collect_create);
  }
}
