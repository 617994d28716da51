/*
 * Typed access to the item_work_comment layout, exposing ten views. These are the imgHead image,
 * the name, content and time texts, the icZanCount text, the replay and zan icons, a line divider
 * view, the lookComment text and a nested RecyclerView. It has no data variables, so values go
 * straight onto these fields. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.item_work_comment. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unused")
public abstract class ItemWorkCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView icZanCount;

  @NonNull
  public final ImageView imgHead;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView lookComment;

  @NonNull
  public final TextView name;

  /**
   * A RecyclerView inside the item; it needs its own layout manager and adapter before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView zan;

  /**
   * Parameters follow alphabetical field order; the subclass reads each view from its slot, and
   * slot order differs from this order.
   */
  protected ItemWorkCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView icZanCount, ImageView imgHead, View line, TextView lookComment,
      TextView name, RecyclerView recyclerView, ImageView replay, TextView time, ImageView zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icZanCount = icZanCount;
    this.imgHead = imgHead;
    this.line = line;
    this.lookComment = lookComment;
    this.name = name;
    this.recyclerView = recyclerView;
    this.replay = replay;
    this.time = time;
    this.zan = zan;
  }

  @NonNull
  public static ItemWorkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters, and the caller must then add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkCommentBinding>inflateInternal(inflater, R.layout.item_work_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemWorkCommentBinding>inflateInternal(inflater, R.layout.item_work_comment, null, false, component);
  }

  @NonNull
  public static ItemWorkCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from item_work_comment; the cast expects this layout's binding type.
    return (ItemWorkCommentBinding)bind(component, view, R.layout.item_work_comment);
  }
}
