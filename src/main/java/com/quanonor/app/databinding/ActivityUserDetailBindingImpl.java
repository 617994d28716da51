/*
 * Concrete binding for activity_user_detail. It walks the inflated tree once through mapBindings,
 * casts each view it finds into the matching parent field, and links the binding to the root view.
 * No variables or observable fields are bound, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. What the views show is therefore left entirely to the calling
 * code.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {

    /**
     * No included layouts are passed to mapBindings, so none of them gets a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.normal_head, 3);
        sViewsWithIds.put(R.id.user_bg, 4);
        sViewsWithIds.put(R.id.trans_view, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.layout_info, 9);
        sViewsWithIds.put(R.id.sex, 10);
        sViewsWithIds.put(R.id.layout_address, 11);
        sViewsWithIds.put(R.id.age, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.hint1, 14);
        sViewsWithIds.put(R.id.count, 15);
        sViewsWithIds.put(R.id.layout_follow2, 16);
        sViewsWithIds.put(R.id.follow_gz_2, 17);
        sViewsWithIds.put(R.id.follow_xh_2, 18);
        sViewsWithIds.put(R.id.follow_ygz_2, 19);
        sViewsWithIds.put(R.id.layout_info2, 20);
        sViewsWithIds.put(R.id.publish_count, 21);
        sViewsWithIds.put(R.id.like_count, 22);
        sViewsWithIds.put(R.id.new_count, 23);
        sViewsWithIds.put(R.id.desc, 24);
        sViewsWithIds.put(R.id.publish, 25);
        sViewsWithIds.put(R.id.theme, 26);
        sViewsWithIds.put(R.id.smart_refresh_layout, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.empty_view, 29);
        sViewsWithIds.put(R.id.layout_header, 30);
        sViewsWithIds.put(R.id.back, 31);
        sViewsWithIds.put(R.id.image_top, 32);
        sViewsWithIds.put(R.id.layout_follow1, 33);
        sViewsWithIds.put(R.id.follow_gz_1, 34);
        sViewsWithIds.put(R.id.follow_xh_1, 35);
        sViewsWithIds.put(R.id.follow_ygz_1, 36);
        sViewsWithIds.put(R.id.ic_more, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 38-element array. For example, the view with id address lands at
        // index 13, and that index is what the private constructor reads first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After a count of 0 observable fields come the slots, in the parent's alphabetical
        // parameter order rather than slot order: address is slot 13, age is 12, appBarLayout is
        // 1. Editing sViewsWithIds without updating these indices would give a field the wrong
        // view or make the cast fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (com.hb.hblib.widget.EmptyView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag so View.getTag stays free for app code. setRootTag then
        // links this binding to the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // write to this long is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only marks them as applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
