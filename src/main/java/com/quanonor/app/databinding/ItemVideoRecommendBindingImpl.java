/*
 * Concrete binding for item_video_recommend. The constructor maps the LinearLayout root, hint and
 * layout_content in one tree pass, passes the two child views to the parent, then marks itself
 * dirty and requests a rebind. With no variables and no observed fields, executeBindings just
 * clears the dirty flags held under synchronized(this).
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
public class ItemVideoRecommendBindingImpl extends ItemVideoRecommendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // hint takes slot 1 and layout_content slot 2; slot 0 is the root, so three slots are mapped
    // below.
    sViewsWithIds.put(R.id.hint, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemVideoRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemVideoRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and the parent's parameter order match: hint is slot 1, layoutContent slot
    // 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x1, so the initial all-ones value becomes 0x1 and a rebind stays
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set, meaning executeBindings has not run since the last
      // invalidation.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, because this binding has no variables.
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
        // No observed fields exist, so no change is handled.
        return false;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
