/*
 * Supplies the concrete binding for activity_enrollment_info. A static table assigns every id in
 * the layout to a slot in the array that mapBindings fills. The private constructor casts each
 * slot into the matching parent field and keeps the root as mboundView0. With no variables or
 * observed fields, the one long dirty flag decides whether bindings are pending. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityEnrollmentInfoBindingImpl extends ActivityEnrollmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is held for the root, so the 22 ids here take slots 1 through 22 and the array
        // requested below has 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.hint_title1, 4);
        sViewsWithIds.put(R.id.layout_child1, 5);
        sViewsWithIds.put(R.id.icon1, 6);
        sViewsWithIds.put(R.id.hint1, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.arrow1, 9);
        sViewsWithIds.put(R.id.hint_title2, 10);
        sViewsWithIds.put(R.id.layout_child3, 11);
        sViewsWithIds.put(R.id.icon3, 12);
        sViewsWithIds.put(R.id.hint3, 13);
        sViewsWithIds.put(R.id.arrow3, 14);
        sViewsWithIds.put(R.id.layout_child4, 15);
        sViewsWithIds.put(R.id.icon4, 16);
        sViewsWithIds.put(R.id.hint4, 17);
        sViewsWithIds.put(R.id.arrow4, 18);
        sViewsWithIds.put(R.id.layout_child5, 19);
        sViewsWithIds.put(R.id.icon5, 20);
        sViewsWithIds.put(R.id.hint5, 21);
        sViewsWithIds.put(R.id.arrow5, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEnrollmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A public constructor with the component and root view. It builds the view array first
        // and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEnrollmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are lined up with the parent's sorted field order rather than slot order.
        // For example, arrow1 comes first and takes bindings[9] because R.id.arrow1 was put at 9,
        // and back takes bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root. Its tag was cleared just before, which
        // drops the layout marker that mapBindings read.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 0x1 is enough to mark the whole binding as stale, since only
                // one bit is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check consistent with invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, the value is ignored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
