/*
 * Concrete binding for activity_course. The constructor runs mapBindings once over the inflated
 * tree, filling a 28-slot array, and passes 27 views from it to ActivityCourseBinding by fixed
 * index while keeping the root RelativeLayout for itself. The binding has no variables or observed
 * fields, so after construction the only state is mDirtyFlags. invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityCourseBindingImpl extends ActivityCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's id order, with 0 left for the root; for example,
        // layout_con is 1 and submit is 27, the highest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_con, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.layout_price, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.coupons, 7);
        sViewsWithIds.put(R.id.f_code, 8);
        sViewsWithIds.put(R.id.begin_course, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.title2, 11);
        sViewsWithIds.put(R.id.time12, 12);
        sViewsWithIds.put(R.id.time22, 13);
        sViewsWithIds.put(R.id.layout_count, 14);
        sViewsWithIds.put(R.id.count_hint1, 15);
        sViewsWithIds.put(R.id.count, 16);
        sViewsWithIds.put(R.id.count_hint2, 17);
        sViewsWithIds.put(R.id.layout_always, 18);
        sViewsWithIds.put(R.id.indicator, 19);
        sViewsWithIds.put(R.id.view_pager_content, 20);
        sViewsWithIds.put(R.id.layout_header, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.title_name, 23);
        sViewsWithIds.put(R.id.collect, 24);
        sViewsWithIds.put(R.id.zixun, 25);
        sViewsWithIds.put(R.id.next, 26);
        sViewsWithIds.put(R.id.submit, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 equals the root plus the 27 ids listed, so every slot index used below stays in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indexes jump: back is
        // bindings[22], beginCourse is bindings[9] and collect is bindings[24]. Each cast must
        // match the view type found at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.hb.hblib.widget.NestedScrollViewPager) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // The root RelativeLayout has no field in the parent and stays private here; its tag is
        // cleared after mapping, and setRootTag links root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; requestRebind schedules
                // executeBindings, which resets the flag.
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
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flag under the same lock that invalidateAll and hasPendingBindings
        // use; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
