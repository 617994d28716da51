/*
 * Concrete binding for item_period_note, rooted at a LinearLayout. A single mapBindings walk fills
 * a twelve-slot array, and the constructor forwards eleven of those views to the parent in the
 * parent's parameter order. Nothing is bound from data here. The dirty flag only records that a
 * pass was requested, and the scheduled executeBindings clears it and updates no view.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemPeriodNoteBindingImpl extends ItemPeriodNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers assigned by mapBindings, running from header at 1 to content at 11. Slot 0
        // is the root, so the array holds 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.scroll_slide_view, 3);
        sViewsWithIds.put(R.id.head_home_recyclerview, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.empty_hint, 6);
        sViewsWithIds.put(R.id.layout_author, 7);
        sViewsWithIds.put(R.id.author, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.content, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPeriodNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPeriodNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order. For example, author comes first, so
        // slot 8 leads, then content from slot 11, then empty from slot 5. A new view needs an id
        // entry above, a larger array size and a matching position here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.quanonor.app.view.ScrollSlideView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once it is captured, before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id is not examined and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock, so a flag raised by another thread during the
            // pass survives to trigger the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set. invalidateAll in the constructor then sets the value to 0x1, and any
     * nonzero value means a pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
