/*
 * Exposes the item_task_note layout's count text, empty LinearLayout, hint text and RecyclerView
 * as typed fields, and creates or attaches the binding. The inflate and bind overloads all end in
 * the library's inflateInternal or bind with R.layout.item_task_note, and the component-free
 * versions supply DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;

public abstract class ItemTaskNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and set once here from views the subclass has already found;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemTaskNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      LinearLayout empty,
      TextView emptyHint,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.empty = empty;
    this.emptyHint = emptyHint;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false the returned binding's root is not added to root, which then only
   * supplies layout params.
   */
  @NonNull
  public static ItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskNoteBinding>inflateInternal(inflater, R.layout.item_task_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskNoteBinding>inflateInternal(inflater, R.layout.item_task_note, null, false, component);
  }

  public static ItemTaskNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_task_note.
   */
  @Deprecated
  public static ItemTaskNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskNoteBinding)bind(component, view, R.layout.item_task_note);
  }
}
