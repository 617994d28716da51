/*
 * Ties the item_task_detail layout to a binding that exposes six views: an ImageView, a
 * LinearLayout, three TextViews and a RecyclerView. It declares no data variables. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_task_detail, and the shorter
 * overloads supply DataBindingUtil's default component. bind wraps a view that was already
 * inflated, and the cast in the deprecated bind needs that view to come from this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

public abstract class ItemTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView author;

  /**
   * A container inside the root; in the subclass's slot order it comes before the author image,
   * name and other text views.
   */
  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vip;

  protected ItemTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView author,
      LinearLayout layoutAuthor,
      TextView name,
      RecyclerView recyclerView,
      TextView time,
      TextView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.layoutAuthor = layoutAuthor;
    this.name = name;
    this.recyclerView = recyclerView;
    this.time = time;
    this.vip = vip;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view whose parent layout
    // params from the XML are not applied.
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, null, false, component);
  }

  public static ItemTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_task_detail, because the lookup uses that
    // layout id.
    return (ItemTaskDetailBinding)bind(component, view, R.layout.item_task_detail);
  }
}
