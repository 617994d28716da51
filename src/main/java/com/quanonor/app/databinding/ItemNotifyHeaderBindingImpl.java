/*
 * Shows a NotifyBean's header string in a one-view row whose root is itself the TextView.
 * setItemdata and invalidateAll raise bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings consumes the bits and sets the section text.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotifyHeaderBindingImpl extends ItemNotifyHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id. The single slot is filled by the tagged root.
        sViewsWithIds = null;
    }

    public ItemNotifyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root, which is also tvSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNotifyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Because tvSection is the root, this clears the root's own plain tag. setRootTag then
        // links the same view to this binding.
        this.tvSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass even if no bean is ever set, which clears the text
                // to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 maps to itemdata; other ids return false.
        boolean variableSet = true;
        // 2 is the id of the itemdata variable
        if (2 == variableId) {
            setItemdata((com.quanonor.app.bean.NotifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemdata(@Nullable com.quanonor.app.bean.NotifyBean Itemdata) {
        // Stores the bean, then raises bit 0x1 and schedules the pass.
        this.mItemdata = Itemdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a concurrent setItemdata from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemdataHeader = null;
        com.quanonor.app.bean.NotifyBean itemdata = mItemdata;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the header null, so the section text is cleared rather than
                // left from an earlier bean.
                if (itemdata != null) {
                    // read itemdata.header
                    itemdataHeader = itemdata.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is written only when bit 0x1 or 0x2 was set. For example, flags 0x1 & 0x3 =
            // 0x1 is non-zero, so it is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection, itemdataHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemdata
        flag 1 (0x2L): null
    flag mapping end*/
}
