/*
 * Builds the item_work_footer binding by walking the inflated tree once with mapBindings into a
 * ten-slot array, slot 0 being the root LinearLayout and slots 1 to 9 the views in sViewsWithIds.
 * The private constructor casts each slot to its view type and passes it to the superclass, then
 * tags the root and requests a first rebind. The layout has no variables, so executeBindings only
 * clears mDirtyFlags.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemWorkFooterBindingImpl extends ItemWorkFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.desc, 1);
        sViewsWithIds.put(R.id.layout_tag, 2);
        sViewsWithIds.put(R.id.auto_line, 3);
        sViewsWithIds.put(R.id.theme, 4);
        sViewsWithIds.put(R.id.laine, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.look_count, 7);
        sViewsWithIds.put(R.id.liked, 8);
        sViewsWithIds.put(R.id.like_count, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorkFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: autoLine from slot 3 comes first, desc
        // from slot 1 second, and likeCount from slot 9 before liked from slot 8.
        super(bindingComponent, root, 0
            , (com.hb.hblib.widget.AutoNewLineLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag records this binding on it, so the binding
        // can be looked up from the root.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
