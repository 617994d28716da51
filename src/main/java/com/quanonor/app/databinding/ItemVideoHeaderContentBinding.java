/*
 * Typed access to the item_video_header_content layout, holding nineteen located views. These
 * include the title, lookCount and time texts, the imgHead image, the liked and share icons, the
 * hint texts and the autoLine container. It declares no data variables, so values are set on these
 * public final fields directly. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.item_video_header_content. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.hb.hblib.widget.AutoNewLineLayout;

@SuppressWarnings("unused")
public abstract class ItemVideoHeaderContentBinding extends ViewDataBinding {
  /**
   * Typed as AutoNewLineLayout from com.hb.hblib, so the view with the autoLine id must be that
   * widget or the subclass's cast of its slot fails.
   */
  @NonNull
  public final AutoNewLineLayout autoLine;

  @NonNull
  public final TextView countHint;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descHint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView liked;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reHint;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name; the subclass supplies each view cast from
   * its slot in the bindings array.
   */
  protected ItemVideoHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoNewLineLayout autoLine, TextView countHint, TextView desc,
      TextView descHint, TextView hint, ImageView imgHead, LinearLayout layoutHint,
      RelativeLayout layoutTag, LinearLayout layoutVideo, TextView likeCount, ImageView liked,
      View line1, TextView lookCount, TextView name, TextView reHint, ImageView share, TextView time,
      TextView timeHint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLine = autoLine;
    this.countHint = countHint;
    this.desc = desc;
    this.descHint = descHint;
    this.hint = hint;
    this.imgHead = imgHead;
    this.layoutHint = layoutHint;
    this.layoutTag = layoutTag;
    this.layoutVideo = layoutVideo;
    this.likeCount = likeCount;
    this.liked = liked;
    this.line1 = line1;
    this.lookCount = lookCount;
    this.name = name;
    this.reHint = reHint;
    this.share = share;
    this.time = time;
    this.timeHint = timeHint;
    this.title = title;
  }

  @NonNull
  public static ItemVideoHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHeaderContentBinding>inflateInternal(inflater, R.layout.item_video_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemVideoHeaderContentBinding>inflateInternal(inflater, R.layout.item_video_header_content, null, false, component);
  }

  @NonNull
  public static ItemVideoHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_video_header_content; the cast expects this layout's
    // binding type.
    return (ItemVideoHeaderContentBinding)bind(component, view, R.layout.item_video_header_content);
  }
}
