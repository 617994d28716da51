/*
 * Exposes the CardView, cover ImageView and tag TextView of the item_peropd_note_child layout as
 * typed fields. Static factories inflate that layout or bind to an existing root from it. Every
 * factory ends in a library call that constructs the concrete subclass, which finds the three
 * views and supplies them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ItemPeropdNoteChildBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  /**
   * This public field named tag is a TextView and is unrelated to View.getTag or View.setTag on
   * the root.
   */
  @NonNull
  public final TextView tag;

  /**
   * Receives the three views in the order cardView, ivCover, tag. The subclass must pass them in
   * the same order.
   */
  protected ItemPeropdNoteChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView ivCover,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tag = tag;
  }

  @NonNull
  public static ItemPeropdNoteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers can avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeropdNoteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeropdNoteChildBinding>inflateInternal(inflater, R.layout.item_peropd_note_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeropdNoteChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeropdNoteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent. Attaching it and giving it parent-specific layout parameters
    // is left to the caller.
    return ViewDataBinding.<ItemPeropdNoteChildBinding>inflateInternal(inflater, R.layout.item_peropd_note_child, null, false, component);
  }

  public static ItemPeropdNoteChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeropdNoteChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_peropd_note_child is valid here, since the lookup uses that
    // layout id.
    return (ItemPeropdNoteChildBinding)bind(component, view, R.layout.item_peropd_note_child);
  }
}
