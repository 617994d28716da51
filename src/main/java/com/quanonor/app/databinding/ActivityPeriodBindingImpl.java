/*
 * Concrete binding for activity_period. The constructor runs mapBindings over the inflated tree
 * into a 13-slot array and casts each slot into the parent constructor. Unlike layouts with an
 * unnamed root, the root LinearLayout here has an id and is stored as layoutParent from slot 0.
 * With no variables or observed fields, the rebind cycle only tracks one dirty bit: invalidateAll
 * sets it and requests a rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityPeriodBindingImpl extends ActivityPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers the id-bearing views in layout order from 1 upward, keeping slot 0 for the root.
        // For example, choose_period gets slot 9 and empty_view gets slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.layout_title_hint2, 2);
        sViewsWithIds.put(R.id.node2, 3);
        sViewsWithIds.put(R.id.title2, 4);
        sViewsWithIds.put(R.id.layout_title_hint, 5);
        sViewsWithIds.put(R.id.node, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.choose_period, 9);
        sViewsWithIds.put(R.id.smart_refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
    }

    public ActivityPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root in slot 0 plus the twelve id-mapped views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameter order. For example, choosePeriod
        // is second in that order and comes from bindings[9], while layoutParent is fourth and
        // comes from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.hb.hblib.widget.EmptyView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Uses layoutParent because it is the same object as the root in slot 0, so clearing its
        // tag removes the marker mapBindings used to find the root.
        this.layoutParent.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit because the layout has nothing else that can become dirty;
                // hasPendingBindings treats any non-zero value as pending.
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
            // Snapshots and zeroes the flags under the lock so that a concurrent invalidateAll is
            // not overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones from field initialization until invalidateAll in the constructor replaces it
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
