/*
 * Concrete binding for item_task_text. The constructor finds the RelativeLayout root and iv_img in
 * one mapBindings pass, then marks itself dirty and requests a rebind. setVariable routes id 1 to
 * setData. executeBindings clears the flags, which are guarded by synchronized(this), without
 * writing to any view.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.ui.ask.bean.AnswerBean;

@SuppressWarnings("unused")
public class ItemTaskTextBindingImpl extends ItemTaskTextBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_img takes slot 1 and slot 0 is the root, so mapBindings below needs 2 slots.
    sViewsWithIds.put(R.id.iv_img, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemTaskTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTaskTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x2, so the initial all-ones value becomes 0x2 and a rebind
        // stays pending until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidation until executeBindings resets the flags to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.quanonor.app.ui.ask.bean.AnswerBean) variable);
    }
    else {
      // Any id other than 1 returns false, telling the caller the variable does not belong here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AnswerBean Data) {
    // Stores the reference only; no dirty bit is set and no rebind is requested here.
    this.mData = Data;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags to 0; no view values are written.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
