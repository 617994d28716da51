/*
 * Concrete binding for item_work_comment. The constructor runs one mapBindings pass to fill an
 * 11-slot array, casts the ten id'd views to their types for the parent constructor and keeps the
 * ConstraintLayout root. It then marks itself dirty and requests a rebind. It has no variables and
 * observes no fields, so executeBindings only resets the dirty flags, and the flag reads and
 * writes in these methods are under synchronized(this).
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
public class ItemWorkCommentBindingImpl extends ItemWorkCommentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 10; slot 0 is the root, which is why 11 slots are mapped below.
    sViewsWithIds.put(R.id.img_head, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.time, 4);
    sViewsWithIds.put(R.id.ic_zan_count, 5);
    sViewsWithIds.put(R.id.replay, 6);
    sViewsWithIds.put(R.id.zan, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.look_comment, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemWorkCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemWorkCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, not slot order: content is slot 3,
    // icZanCount slot 5, imgHead slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be fetched from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x1; the initial all-ones value becomes 0x1, and
        // hasPendingBindings stays true until executeBindings runs.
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
    // Returns true for every id while storing nothing, as there are no variables.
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
        // Zero observed fields, so no change is ever reported.
        return false;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
