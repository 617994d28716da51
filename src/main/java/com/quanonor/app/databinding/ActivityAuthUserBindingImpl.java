/*
 * Fills the fields of ActivityAuthUserBinding from an inflated activity_auth_user tree and has no
 * expressions to keep in sync. The public constructor has mapBindings walk the tree once into a
 * 26-slot array guided by sViewsWithIds. The private constructor casts each slot and passes it to
 * the parent, then keeps slot 0, the root, in its own field. One long, mDirtyFlags, records
 * whether a rebind is pending. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it, always while holding the instance lock.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityAuthUserBindingImpl extends ActivityAuthUserBinding {

    /**
     * Null, so mapBindings never treats a child view as a separate included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the bindings array. The 25 ids take slots 1 to 25, and slot 0
     * stays for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.layout_1, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.layout_2, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.layout_3, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.layout_4, 13);
        sViewsWithIds.put(R.id.number, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.next, 16);
        sViewsWithIds.put(R.id.layout_picker, 17);
        sViewsWithIds.put(R.id.layout_card, 18);
        sViewsWithIds.put(R.id.card_1, 19);
        // Worked example: R.id.card_1 maps to slot 19, which becomes the parent's card1 field as a
        // TextView.
        sViewsWithIds.put(R.id.card_2, 20);
        sViewsWithIds.put(R.id.cancel, 21);
        sViewsWithIds.put(R.id.layout_picker2, 22);
        sViewsWithIds.put(R.id.tv_cancel, 23);
        sViewsWithIds.put(R.id.tv_submit, 24);
        sViewsWithIds.put(R.id.wheel, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 must be at least one more than the highest slot in sViewsWithIds,
        // which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAuthUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views' real classes, or construction fails with
        // ClassCastException. The order follows the parent's fields, so address takes slot 5 and
        // back takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[25]
            );
        // Slot 0 is the root view itself, not a child with an id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind or DataBindingUtil.getBinding on
        // that view can return it.
        setRootTag(root);
        // Called last, once every field is assigned, to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the reads and the clear in the other two methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until the first executeBindings, because construction ends in invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
