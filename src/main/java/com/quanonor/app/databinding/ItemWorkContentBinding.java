/*
 * Exposes seven views of the item_work_content layout as typed fields and creates or attaches the
 * binding. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_work_content, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemWorkContentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View icPlay;

  @NonNull
  public final ImageView icVoice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final LinearLayout layoutVoiceParent;

  /**
   * Another plain View reference, like icPlay.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  /**
   * Parameters are in field-name order; the subclass maps its slot indexes onto this order.
   */
  protected ItemWorkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icPlay,
      ImageView icVoice,
      ImageView image,
      TextView imageDesc,
      LinearLayout layoutVoiceParent,
      View line,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.icVoice = icVoice;
    this.image = image;
    this.imageDesc = imageDesc;
    this.layoutVoiceParent = layoutVoiceParent;
    this.line = line;
    this.time = time;
  }

  @NonNull
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkContentBinding>inflateInternal(inflater, R.layout.item_work_content, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkContentBinding>inflateInternal(inflater, R.layout.item_work_content, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_work_content.
   */
  public static ItemWorkContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkContentBinding)bind(component, view, R.layout.item_work_content);
  }
}
