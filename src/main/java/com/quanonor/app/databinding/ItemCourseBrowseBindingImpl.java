/*
 * Binds an inflated item_course_browse layout with a RelativeLayout root and eleven children that
 * have ids. mapBindings fills a twelve-slot array from sViewsWithIds. The private constructor
 * casts each slot to its widget type and passes the views to the superclass in its parameter
 * order. It then clears the root's tag, stores this binding on the root and invalidates. No
 * variables or observable fields exist, so executeBindings only clears the dirty flags.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemCourseBrowseBindingImpl extends ItemCourseBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: iv_cover 1, type 2, title1 3, title2 4, state 5, layout_price
        // 6, price_hint 7, price 8, unit 9, coupons 10, f_code 11.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.title2, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.layout_price, 6);
        sViewsWithIds.put(R.id.price_hint, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.coupons, 10);
        sViewsWithIds.put(R.id.f_code, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCourseBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCourseBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, coupons, the first superclass argument, comes from slot 10 and fCode from
        // slot 11, while ivCover comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set.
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

    /**
     * Set to all bits before the constructor body runs, then narrowed to 0x1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
