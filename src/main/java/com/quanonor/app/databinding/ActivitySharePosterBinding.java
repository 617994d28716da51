/*
 * Declares 30 public final view fields for the activity_share_poster layout and the static methods
 * that produce a binding for it. The inflate overloads create views from
 * R.layout.activity_share_poster, with or without a parent, and the bind overloads wrap a view
 * already created from that layout. Each path reaches ViewDataBinding, which constructs
 * ActivitySharePosterBindingImpl. That subclass passes every view to the protected constructor,
 * and each field is set exactly once there. Unlike the other bindings in this package, the
 * layout's root view is one of the public fields.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, so the layout must use that class for R.id.card_view or the
   * subclass's cast fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutCounts;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout layoutLogo;

  /**
   * ActivitySharePosterBindingImpl fills this from slot 0 of its bindings array, so it is the
   * layout's root view rather than a child. Callers that change its children or visibility affect
   * the whole screen.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPro;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutPyq;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutWeixin;

  @NonNull
  public final LinearLayout layoutWorkData;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newCount;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView publishCount;

  @NonNull
  public final ImageView reset;

  /**
   * The ScrollView from slot 10. Code that reads the scroll position or measures the content goes
   * through this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView style;

  @NonNull
  public final ImageView transView;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView workTitle;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View workTrans;

  @NonNull
  public final ImageView zxing;

  /**
   * Parameters are in alphabetical order of field name, and ActivitySharePosterBindingImpl's super
   * call follows that order. A new view needs a parameter inserted at its sorted position and a
   * matching argument in that super call.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView content,
      ImageView imgHead,
      LinearLayout layoutCounts,
      LinearLayout layoutError,
      RelativeLayout layoutLogo,
      RelativeLayout layoutParent,
      LinearLayout layoutPro,
      LinearLayout layoutProgress,
      LinearLayout layoutPyq,
      LinearLayout layoutQq,
      LinearLayout layoutSave,
      LinearLayout layoutShare,
      RelativeLayout layoutTitle,
      LinearLayout layoutWeixin,
      LinearLayout layoutWorkData,
      TextView likeCount,
      ImageView logoImage,
      TextView name,
      TextView newCount,
      TextView next,
      TextView publishCount,
      ImageView reset,
      ScrollView scrollView,
      TextView style,
      ImageView transView,
      ImageView userBg,
      TextView workTitle,
      View workTrans,
      ImageView zxing) {
    // _localFieldCount is 0 from the subclass shown, so ViewDataBinding tracks no observable
    // objects for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.content = content;
    this.imgHead = imgHead;
    this.layoutCounts = layoutCounts;
    this.layoutError = layoutError;
    this.layoutLogo = layoutLogo;
    this.layoutParent = layoutParent;
    this.layoutPro = layoutPro;
    this.layoutProgress = layoutProgress;
    this.layoutPyq = layoutPyq;
    this.layoutQq = layoutQq;
    this.layoutSave = layoutSave;
    this.layoutShare = layoutShare;
    this.layoutTitle = layoutTitle;
    this.layoutWeixin = layoutWeixin;
    this.layoutWorkData = layoutWorkData;
    this.likeCount = likeCount;
    this.logoImage = logoImage;
    this.name = name;
    this.newCount = newCount;
    this.next = next;
    this.publishCount = publishCount;
    this.reset = reset;
    this.scrollView = scrollView;
    this.style = style;
    this.transView = transView;
    this.userBg = userBg;
    this.workTitle = workTitle;
    this.workTrans = workTrans;
    this.zxing = zxing;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two overloads that actually inflate. The other passes a null parent; every other
    // inflate overload ends in one of these two.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new root view is attached to nothing.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  public static ActivitySharePosterBinding bind(@NonNull View view) {
    // For a view that already came from activity_share_poster; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind receives this layout's id; its result is cast to this type.
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
