/*
 * This is the concrete binding for the course package layout. One mapBindings pass over the
 * inflated tree fills a 26-slot array; its entries are cast and passed by position to the parent
 * constructor, and one extra FrameLayout is kept privately. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock. Because the
 * layout has no variables or observed fields, a rebind does nothing but clear it.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityCoursePackageBindingImpl extends ActivityCoursePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is the id-to-slot table for mapBindings. Slots 0 and 1 are missing because they hold
     * the root and a view that has no id here, so the ids run from 2 to 25.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_item2, 2);
        sViewsWithIds.put(R.id.layout_con, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.layout_price, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.title_hint, 11);
        sViewsWithIds.put(R.id.title2, 12);
        sViewsWithIds.put(R.id.time12, 13);
        sViewsWithIds.put(R.id.hint1, 14);
        sViewsWithIds.put(R.id.layout_parent, 15);
        sViewsWithIds.put(R.id.layout_always, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.view_pager_content, 18);
        sViewsWithIds.put(R.id.layout_header, 19);
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.title_name, 21);
        sViewsWithIds.put(R.id.collect, 22);
        sViewsWithIds.put(R.id.zixun, 23);
        sViewsWithIds.put(R.id.next, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }

    // -1 marks every binding as dirty until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCoursePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots: the 24 ids, plus the root at slot 0 and the FrameLayout at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, bindings[20] is back, and bindings[0], the root, is parent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.hb.hblib.widget.NestedScrollViewPager) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 1 has no public field, so it is held here; the tag used to find it during mapping
        // is cleared, just as the root's is.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // parent is slot 0, the root RelativeLayout; its mapping tag is cleared once every view
        // has been found.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit this layout has. It stays set until executeBindings
                // runs, so hasPendingBindings returns true in between.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read happens under the same lock that invalidateAll and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted without being stored, since no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
