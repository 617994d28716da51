/*
 * Resolves the twenty named views of the header layout in one tree walk and hands them to the
 * parent constructor. mapBindings fills a 21-slot array: slot 0 holds the ConstraintLayout root,
 * and slots 1 to 20 follow the id table below. The binding has no variables or observed fields, so
 * its dirty-flag cycle only records whether a pass is pending, and executeBindings writes nothing
 * to the views.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemCouseHeaderContentBindingImpl extends ItemCouseHeaderContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry sends a view id to its array slot. R.id.autoLine goes to 20, which is why
    // bindings[20] is the first constructor argument, the one for the autoLine field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.theme, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.count_hint, 3);
    sViewsWithIds.put(R.id.look_count, 4);
    sViewsWithIds.put(R.id.time_hint, 5);
    sViewsWithIds.put(R.id.time, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.img_head, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.desc, 10);
    sViewsWithIds.put(R.id.like_count, 11);
    sViewsWithIds.put(R.id.liked, 12);
    sViewsWithIds.put(R.id.collect, 13);
    sViewsWithIds.put(R.id.share, 14);
    sViewsWithIds.put(R.id.layout_hint, 15);
    sViewsWithIds.put(R.id.re_hint, 16);
    sViewsWithIds.put(R.id.hint, 17);
    sViewsWithIds.put(R.id.desc_hint, 18);
    sViewsWithIds.put(R.id.layout_tag, 19);
    sViewsWithIds.put(R.id.autoLine, 20);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCouseHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ItemCouseHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: collect is slot 13, countHint
    // slot 3, desc slot 10, and so on. Adding a view therefore means updating both the id table
    // and this list.
    super(bindingComponent, root, 0
        , (com.hb.hblib.widget.AutoNewLineLayout) bindings[20]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can record this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind bit; requestRebind then schedules executeBindings, which
        // zeroes the flags again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
