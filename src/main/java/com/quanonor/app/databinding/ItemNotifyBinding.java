/*
 * Holds the view handles and the itemdata variable of the item_notify row, plus static factories
 * that inflate or wrap that layout. Every factory ends in inflateInternal or bind with
 * R.layout.item_notify. That call returns the concrete subclass, which fills these final fields
 * through the protected constructor. Callers then hand a NotifyBean to setItemdata, whose
 * behaviour is defined by the subclass.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.bean.NotifyBean;

public abstract class ItemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView followB;

  @NonNull
  public final TextView followY;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CoordinatorLayout layoutRight;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final ImageView play;

  @NonNull
  public final View tran;

  @NonNull
  public final TextView tvDelStatus;

  @NonNull
  public final TextView tvDelTitle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vip;

  /**
   * The bean the subclass reads when it rebinds. It stays null until setItemdata is called.
   */
  @Bindable
  protected NotifyBean mItemdata;

  protected ItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRight, TextView followB, TextView followY, ImageView ivHead, ImageView ivImg,
      CoordinatorLayout layoutRight, View line, LinearLayout llMiddle, ImageView play, View tran,
      TextView tvDelStatus, TextView tvDelTitle, TextView tvMiddleTitle, TextView tvName,
      TextView tvTimeInfo, TextView tvTitle, ImageView vip) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRight = flRight;
    this.followB = followB;
    this.followY = followY;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.layoutRight = layoutRight;
    this.line = line;
    this.llMiddle = llMiddle;
    this.play = play;
    this.tran = tran;
    this.tvDelStatus = tvDelStatus;
    this.tvDelTitle = tvDelTitle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvName = tvName;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTitle = tvTitle;
    this.vip = vip;
  }

  public abstract void setItemdata(@Nullable NotifyBean Itemdata);

  @Nullable
  public NotifyBean getItemdata() {
    // Returns the last bean passed to setItemdata, or null. It does not trigger a bind.
    return mItemdata;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, null, false, component);
  }

  public static ItemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_notify instead of inflating a new one.
    return (ItemNotifyBinding)bind(component, view, R.layout.item_notify);
  }
}
