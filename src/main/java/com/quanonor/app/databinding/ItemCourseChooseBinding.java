/*
 * Gives typed access to the item_course_choose layout: one ImageView named check, one LinearLayout
 * named layoutCount and twelve TextViews, each set once in the constructor and held as a final
 * field. Inflation goes through ViewDataBinding.inflateInternal with this layout id, and binding
 * an existing view goes through ViewDataBinding.bind. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). ItemCourseChooseBindingImpl finds the views in
 * the tree and passes them up.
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

/**
 * The fields are public and final, so callers read child views directly, with no findViewById.
 * Each field is annotated non-null because the subclass fills every one from the mapped tree.
 */
public abstract class ItemCourseChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView choose;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView fuck;

  @NonNull
  public final TextView hintCount1;

  @NonNull
  public final TextView hintCount2;

  @NonNull
  public final TextView itemCoupons;

  @NonNull
  public final TextView itemFCode;

  @NonNull
  public final TextView itemPriceOld;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemUnit1;

  /**
   * This is the only container among the fields, so count, hintCount1 and hintCount2 are reached
   * through their own fields rather than through this layout.
   */
  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final TextView quoat;

  @NonNull
  public final TextView time;

  /**
   * Parameters are in alphabetical order of field name, not in the order the views appear in the
   * layout. A caller must therefore match each argument by name, not by tree position.
   * _localFieldCount is the number of observables the subclass will track;
   * ItemCourseChooseBindingImpl passes 0.
   */
  protected ItemCourseChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check,
      TextView choose,
      TextView count,
      TextView fuck,
      TextView hintCount1,
      TextView hintCount2,
      TextView itemCoupons,
      TextView itemFCode,
      TextView itemPriceOld,
      TextView itemTitle1,
      TextView itemUnit1,
      LinearLayout layoutCount,
      TextView quoat,
      TextView time) {
    // The base constructor must run first; only after it returns are the fields assigned, one from
    // each matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.choose = choose;
    this.count = count;
    this.fuck = fuck;
    this.hintCount1 = hintCount1;
    this.hintCount2 = hintCount2;
    this.itemCoupons = itemCoupons;
    this.itemFCode = itemFCode;
    this.itemPriceOld = itemPriceOld;
    this.itemTitle1 = itemTitle1;
    this.itemUnit1 = itemUnit1;
    this.layoutCount = layoutCount;
    this.quoat = quoat;
    this.time = time;
  }

  @NonNull
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the inflated view to root only when attachToRoot is true; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ItemCourseChooseBinding>inflateInternal(inflater, R.layout.item_course_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the view to a container and
    // supply layout params itself.
    return ViewDataBinding.<ItemCourseChooseBinding>inflateInternal(inflater, R.layout.item_course_choose, null, false, component);
  }

  public static ItemCourseChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_course_choose inflation, because
    // the lookup is keyed on that layout id.
    return (ItemCourseChooseBinding)bind(component, view, R.layout.item_course_choose);
  }
}
