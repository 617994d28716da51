/*
 * Typed binding for item_work_reply that exposes eleven of its views as final fields: eight text
 * views, the imgHead and zan image views, and the layoutName container. Instances come from the
 * inflate overloads, which build a new tree, or from bind, which wraps an existing one. Overloads
 * missing a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * call the ViewDataBinding helpers with this layout's id.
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

public abstract class ItemWorkReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView icZanCount;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView lookComment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView zan;

  /**
   * The parameters follow the field names in alphabetical order, not their position in the layout,
   * so the subclass must pass views in exactly this order. Swapping two TextView arguments would
   * still compile but would bind the wrong views.
   */
  protected ItemWorkReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView hint,
      TextView icZanCount,
      ImageView imgHead,
      LinearLayout layoutName,
      TextView lookComment,
      TextView name,
      TextView name2,
      TextView replay,
      TextView time,
      ImageView zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hint = hint;
    this.icZanCount = icZanCount;
    this.imgHead = imgHead;
    this.layoutName = layoutName;
    this.lookComment = lookComment;
    this.name = name;
    this.name2 = name2;
    this.replay = replay;
    this.time = time;
    this.zan = zan;
  }

  @NonNull
  public static ItemWorkReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root for layout parameters and adds the view to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemWorkReplyBinding>inflateInternal(inflater, R.layout.item_work_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<ItemWorkReplyBinding>inflateInternal(inflater, R.layout.item_work_reply, null, false, component);
  }

  public static ItemWorkReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so view should be the root of an item_work_reply
    // inflation.
    return (ItemWorkReplyBinding)bind(component, view, R.layout.item_work_reply);
  }
}
