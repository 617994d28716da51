/*
 * Holds the single section-title view and the itemdata variable of the item_notify_header row. Its
 * inflate and bind factories all resolve to R.layout.item_notify_header. The subclass implements
 * setItemdata and turns the bean into section text.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.bean.NotifyBean;

public abstract class ItemNotifyHeaderBinding extends ViewDataBinding {
  /**
   * The only view handle. In this row it is also the root view.
   */
  @NonNull
  public final TextView tvSection;

  /**
   * The bean whose header text the subclass shows. It is null until set.
   */
  @Bindable
  protected NotifyBean mItemdata;

  protected ItemNotifyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSection = tvSection;
  }

  public abstract void setItemdata(@Nullable NotifyBean Itemdata);

  @Nullable
  public NotifyBean getItemdata() {
    return mItemdata;
  }

  @NonNull
  public static ItemNotifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemNotifyHeaderBinding>inflateInternal(inflater, R.layout.item_notify_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemNotifyHeaderBinding>inflateInternal(inflater, R.layout.item_notify_header, null, false, component);
  }

  public static ItemNotifyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated header view rather than creating a new one.
    return (ItemNotifyHeaderBinding)bind(component, view, R.layout.item_notify_header);
  }
}
