/*
 * Binds fragment_home. mapBindings fills a 10-slot view array, the private constructor spreads it
 * over the nine parent fields and the LinearLayout root, and a single dirty-flag word under the
 * object's lock records whether a rebind is pending. invalidateAll sets that word and requests a
 * rebind. executeBindings clears it, since no observable fields are tracked.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike fragment_discover, where layoutChild is the root in slot 0, here layout_child
        // maps to slot 1 and the root is a separate LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_child, 1);
        sViewsWithIds.put(R.id.alight, 2);
        sViewsWithIds.put(R.id.follow, 3);
        sViewsWithIds.put(R.id.follow_message, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.ic_message, 7);
        sViewsWithIds.put(R.id.point_message, 8);
        sViewsWithIds.put(R.id.view_pager_content, 9);
    }
    /**
     * The root LinearLayout from bindings[0]. Only this class holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, ic_message sits in slot 7 but is the
        // fourth argument, matching icMessage's position in FragmentHomeBinding's constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only checks for a nonzero
                // value.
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
            // Copies and resets the flags in one locked step, so an invalidateAll on another
            // thread cannot be lost in between.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set before construction finishes. invalidateAll then leaves 1 and
     * executeBindings leaves 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
