/*
 * Concrete binding for item_video_header_content. One mapBindings pass over the view tree fills a
 * 20-slot array, and the private constructor casts each slot to its view type and hands the views
 * to the parent. The binding then marks itself dirty and requests a rebind. There are no variables
 * and no observed fields, so setVariable stores nothing and executeBindings only clears the dirty
 * flags, which are guarded by synchronized(this).
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

@SuppressWarnings("unused")
public class ItemVideoHeaderContentBindingImpl extends ItemVideoHeaderContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids get slots 1 to 19; slot 0 is the ConstraintLayout root, giving the 20 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.layout_video, 1);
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
    sViewsWithIds.put(R.id.share, 13);
    sViewsWithIds.put(R.id.layout_hint, 14);
    sViewsWithIds.put(R.id.re_hint, 15);
    sViewsWithIds.put(R.id.hint, 16);
    sViewsWithIds.put(R.id.desc_hint, 17);
    sViewsWithIds.put(R.id.layout_tag, 18);
    sViewsWithIds.put(R.id.autoLine, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVideoHeaderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must exceed the highest index assigned above, here 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemVideoHeaderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slots are read out of order:
    // autoLine is slot 19, countHint slot 3, title slot 2.
    super(bindingComponent, root, 0
        , (com.hb.hblib.widget.AutoNewLineLayout) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every bit with 0x1, turning the initial all-ones value into 0x1, so
        // hasPendingBindings stays true until executeBindings clears it.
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
    // Reports true for any id even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
