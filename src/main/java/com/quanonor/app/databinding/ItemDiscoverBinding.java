/*
 * Defines the view holder for item_discover: seven views exposed as final fields, plus one
 * bindable item of type DiscoverListBean.RecordsBean. Setting that item goes through the abstract
 * setItemdata, which the implementing subclass uses to store it and schedule a rebind. getItemdata
 * reads the stored value back. The static inflate and bind methods all resolve to the
 * item_discover layout, falling back to the default binding component when none is given.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;

public abstract class ItemDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView author;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DiscoverListBean.RecordsBean mItemdata;

  protected ItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView author, CardView cardView, TextView count, ImageView ivCover,
      ConstraintLayout layoutContent, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cardView = cardView;
    this.count = count;
    this.ivCover = ivCover;
    this.layoutContent = layoutContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can update its dirty flags while storing the value. Null is
   * allowed and empties the shown titles on the next pass.
   */
  public abstract void setItemdata(@Nullable DiscoverListBean.RecordsBean itemdata);

  @Nullable
  public DiscoverListBean.RecordsBean getItemdata() {
    // Returns the last value given to setItemdata, or null before any call.
    return mItemdata;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_discover using root for layout params, and attaches the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover, null, false, component);
  }

  public static ItemDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoverBinding)bind(component, view, R.layout.item_discover);
  }
}
