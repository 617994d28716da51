/*
 * Exposes eleven views of the item_period_note layout as typed fields, including a RecyclerView, a
 * ScrollSlideView, a RelativeLayout header and the author row with its image and text views.
 * Static factories either inflate the layout or attach to an already inflated root. The
 * no-component overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call the library. The library builds the concrete subclass, and that
 * subclass resolves all eleven views in one walk before handing them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.view.ScrollSlideView;

public abstract class ItemPeriodNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView author;

  @NonNull
  public final TextView content;

  /**
   * The empty container and its emptyHint text are separate fields, so each can be shown, hidden
   * or changed independently.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RecyclerView headHomeRecyclerview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollSlideView scrollSlideView;

  @NonNull
  public final TextView time;

  /**
   * Views are passed in alphabetical order of field name, from author to time. Several parameters
   * share the TextView type, so a call in the wrong order would compile but bind fields such as
   * hint and name to the wrong widgets.
   */
  protected ItemPeriodNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView author,
      TextView content,
      LinearLayout empty,
      TextView emptyHint,
      RecyclerView headHomeRecyclerview,
      RelativeLayout header,
      TextView hint,
      LinearLayout layoutAuthor,
      TextView name,
      ScrollSlideView scrollSlideView,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.content = content;
    this.empty = empty;
    this.emptyHint = emptyHint;
    this.headHomeRecyclerview = headHomeRecyclerview;
    this.header = header;
    this.hint = hint;
    this.layoutAuthor = layoutAuthor;
    this.name = name;
    this.scrollSlideView = scrollSlideView;
    this.time = time;
  }

  @NonNull
  public static ItemPeriodNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload lets the caller pass a parent for layout parameters and choose
    // whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeriodNoteBinding>inflateInternal(inflater, R.layout.item_period_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemPeriodNoteBinding>inflateInternal(inflater, R.layout.item_period_note, null, false, component);
  }

  public static ItemPeriodNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeriodNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_period_note, because the binding is created over the existing
    // hierarchy for that layout id.
    return (ItemPeriodNoteBinding)bind(component, view, R.layout.item_period_note);
  }
}
