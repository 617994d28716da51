/*
 * Gives typed access to the detail header views and holds the DiscoverDetailBean they display. A
 * caller inflates or binds the layout, then passes a bean to setItemdata. The subclass stores the
 * bean, flags the change and schedules a rebind that writes the bean's fields into the image and
 * text views. getItemdata returns whatever bean was last set, which can be null before any call or
 * after clearing it.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;

/**
 * Abstract so that the subclass owns change tracking, while this class keeps the views and the
 * current bean.
 */
public abstract class ItemDiscoverDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView author;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected and written only by the subclass's setter, so a change goes through the dirty flags
   * and rebind instead of being assigned directly.
   */
  @Bindable
  protected DiscoverDetailBean mItemdata;

  /**
   * The subclass passes views from fixed slots; for example, tvTitle comes from slot 4 and
   * tvSubTitle from slot 5, so the order must match those casts.
   */
  protected ItemDiscoverDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView author,
      ImageView icClose,
      ImageView ivCover,
      TextView name,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.icClose = icClose;
    this.ivCover = ivCover;
    this.name = name;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also request a rebind; assigning the field alone would not refresh the
   * views.
   */
  public abstract void setItemdata(@Nullable DiscoverDetailBean Itemdata);

  @Nullable
  public DiscoverDetailBean getItemdata() {
    // Returns the stored bean without copying it, and null if none has been set.
    return mItemdata;
  }

  @NonNull
  public static ItemDiscoverDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root right away.
    return ViewDataBinding.<ItemDiscoverDetailHeaderBinding>inflateInternal(inflater, R.layout.item_discover_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent layout parameters are not applied.
    return ViewDataBinding.<ItemDiscoverDetailHeaderBinding>inflateInternal(inflater, R.layout.item_discover_detail_header, null, false, component);
  }

  public static ItemDiscoverDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this header layout, because of the cast.
    return (ItemDiscoverDetailHeaderBinding)bind(component, view, R.layout.item_discover_detail_header);
  }
}
