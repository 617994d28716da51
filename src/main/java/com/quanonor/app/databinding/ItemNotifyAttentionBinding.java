/*
 * Exposes five views of the item_notify_attention layout and one bindable NotifyBean variable,
 * plus static factories for the binding. The views are a LinearLayout, an ImageView and three
 * TextViews. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_notify_attention, and attaching goes through ViewDataBinding.bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The variable is written only
 * through the abstract setItemdata, so the concrete subclass decides how a new value is stored and
 * when the views are refreshed. getItemdata returns whatever was last stored in mItemdata.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.bean.NotifyBean;

public abstract class ItemNotifyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout followN;

  @NonNull
  public final TextView followY;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field stays null until setItemdata stores a value, and it is protected so the subclass can
   * assign it.
   */
  @Bindable
  protected NotifyBean mItemdata;

  /**
   * The views come in alphabetical field order. mItemdata is not a parameter and starts out null.
   */
  protected ItemNotifyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout followN,
      TextView followY,
      ImageView ivHead,
      TextView tvTimeInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followN = followN;
    this.followY = followY;
    this.ivHead = ivHead;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * This is abstract, so each layout implementation supplies its own storing and rebinding. Null
   * is allowed by the annotation.
   */
  public abstract void setItemdata(@Nullable NotifyBean Itemdata);

  @Nullable
  public NotifyBean getItemdata() {
    // This returns the stored value as it is, so it is null if setItemdata has not been called
    // yet.
    return mItemdata;
  }

  @NonNull
  public static ItemNotifyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyAttentionBinding>inflateInternal(inflater, R.layout.item_notify_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<ItemNotifyAttentionBinding>inflateInternal(inflater, R.layout.item_notify_attention, null, false, component);
  }

  public static ItemNotifyAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding that ViewDataBinding.bind returns for item_notify_attention on this
    // view.
    return (ItemNotifyAttentionBinding)bind(component, view, R.layout.item_notify_attention);
  }
}
