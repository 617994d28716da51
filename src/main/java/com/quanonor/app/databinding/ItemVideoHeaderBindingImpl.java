/*
 * Concrete binding for item_video_header. The constructor maps the FrameLayout root and three id'd
 * views in one tree pass, hands the views to the parent constructor, then marks itself dirty and
 * requests a rebind. It has no variables and observes no fields, so executeBindings only clears
 * the dirty flags, which are read and written under synchronized(this).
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
public class ItemVideoHeaderBindingImpl extends ItemVideoHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold layout_user, img_head and name; slot 0 is the root, so mapBindings below
    // needs 4 slots.
    sViewsWithIds.put(R.id.layout_user, 1);
    sViewsWithIds.put(R.id.img_head, 2);
    sViewsWithIds.put(R.id.name, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemVideoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemVideoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: imgHead is slot 2, layoutUser
    // slot 1, name slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x1, so the initial all-ones value becomes 0x1 and a rebind stays
        // pending until executeBindings.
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
    // Returns true for every id without storing anything, as this binding has no variables.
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
        // No local fields are observed, so no change is reported.
        return false;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
