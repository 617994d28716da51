/*
 * Concrete binding for the payment-failure layout, R.layout.activity_pay_fail. The constructor
 * walks the inflated tree once, fills a seventeen-slot array with the root LinearLayout and
 * sixteen id-bearing views, and passes the views to the parent constructor. After that, the rebind
 * cycle is a single dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, because the layout binds no variables or expressions.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityPayFailBindingImpl extends ActivityPayFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the sixteen ids to slots 1–16, keeping slot 0 for the root. For example, R.id.next
        // takes slot 7 and R.id.line2 takes slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.hint0, 5);
        sViewsWithIds.put(R.id.hint1, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.title1, 8);
        sViewsWithIds.put(R.id.image1, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.title3, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.title4, 15);
        sViewsWithIds.put(R.id.title5, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, the
        // first argument, an ImageView, is slot 2 (back), and the RelativeLayout in seventh place
        // is slot 1 (layout_header). Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: any id is accepted, nothing is stored, and the result is true.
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
        // Clearing the flags under the lock is the whole effect. With no expressions, no view is
        // changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1L before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
