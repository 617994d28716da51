/*
 * Holds the view handles of the item_period_class row, which has no data variable. The views
 * include the header, a content area with an author block and an expandable description, and an
 * empty-state block with its hint. Callers set text and visibility through these public fields.
 * Every inflate and bind factory resolves to R.layout.item_period_class, and the returned subclass
 * fills the fields once through the protected constructor.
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

public abstract class ItemPeriodClassBinding extends ViewDataBinding {
  /**
   * Image in the description block. Its role is decided by callers, since nothing is bound.
   */
  @NonNull
  public final ImageView descAll;

  /**
   * The empty-state container, separate from layoutContent. Callers choose which one is shown.
   */
  @NonNull
  public final LinearLayout empty;

  /**
   * Text for the empty state.
   */
  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layoutAuthor;

  /**
   * Holds the normal content, as opposed to the empty block.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDesc;

  @NonNull
  public final TextView title;

  /**
   * Plain View handles, as typed in the constructor. view2 is a TextView despite the shared
   * prefix.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final View view5;

  protected ItemPeriodClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView descAll, LinearLayout empty, TextView emptyHint, RelativeLayout header, TextView hint,
      LinearLayout layoutAuthor, RelativeLayout layoutContent, RelativeLayout layoutDesc,
      TextView title, View view1, TextView view2, View view5) {
    // Passes the observable-field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.descAll = descAll;
    this.empty = empty;
    this.emptyHint = emptyHint;
    this.header = header;
    this.hint = hint;
    this.layoutAuthor = layoutAuthor;
    this.layoutContent = layoutContent;
    this.layoutDesc = layoutDesc;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public static ItemPeriodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root. With false, root only provides layout
    // params.
    return ViewDataBinding.<ItemPeriodClassBinding>inflateInternal(inflater, R.layout.item_period_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent.
    return ViewDataBinding.<ItemPeriodClassBinding>inflateInternal(inflater, R.layout.item_period_class, null, false, component);
  }

  public static ItemPeriodClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeriodClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_period_class view instead of inflating a new one.
    return (ItemPeriodClassBinding)bind(component, view, R.layout.item_period_class);
  }
}
