/*
 * Fills the twelve view fields of ItemPeriodClassBinding from an inflated tree whose root is a
 * LinearLayout. The static table assigns each child id a slot, and mapBindings fills those slots
 * in one walk of the tree. The private constructor then places each slot in the superclass's
 * parameter order, which is not the registration order. The class keeps only a dirty-flag word:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it and executeBindings
 * clears it. No variables are bound, so a rebind leaves the views as inflated. Any id added to the
 * layout needs a new slot here, a larger array size and a matching argument position below.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemPeriodClassBindingImpl extends ItemPeriodClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are twelve ids in slots 1 to 12, and the root takes slot 0, so the array size is
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_author, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view5, 9);
        sViewsWithIds.put(R.id.empty_hint, 10);
        sViewsWithIds.put(R.id.layout_desc, 11);
        sViewsWithIds.put(R.id.desc_all, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPeriodClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must stay one more than the highest slot in the table above, or mapBindings has
        // no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPeriodClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is the superclass's, not the slot order. For example, the first view
        // argument is bindings[12] (R.id.desc_all), and the next is bindings[6] (R.id.empty).
        // R.id.view2 is cast to TextView, while view1 and view5 stay plain View, so the casts must
        // match the layout's view types.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root's tag is cleared before setRootTag associates this binding with the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone represents the whole binding, because nothing is observed per
                // field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero from construction until executeBindings first clears it.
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
            // The flags are captured and zeroed under one lock, so an invalidation from another
            // thread during a rebind marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer's all-ones value is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
