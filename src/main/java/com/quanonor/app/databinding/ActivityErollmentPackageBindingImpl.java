/*
 * Wires the views of the activity_erollment_package layout into the fields of
 * ActivityErollmentPackageBinding. A static table gives 43 view ids their slots, and mapBindings
 * fills a 44-entry array from the inflated tree. The private constructor casts each slot and
 * passes it on in the parent's parameter order. With no variables or observed fields, binding
 * state is a single dirty flag set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.quanonor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonor.app.R;

public class ActivityErollmentPackageBindingImpl extends ActivityErollmentPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. The constructor indexes by slot number, not
        // by id, so this table and the cast list must agree. For example, R.id.end_price is slot
        // 24 and reaches the endPrice parameter as bindings[24], third in the call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ic_cover, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.unit, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.time1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.layout_course, 12);
        sViewsWithIds.put(R.id.hint99, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.hint1, 15);
        sViewsWithIds.put(R.id.hint2, 16);
        sViewsWithIds.put(R.id.hint9, 17);
        sViewsWithIds.put(R.id.hint3, 18);
        sViewsWithIds.put(R.id.hint4, 19);
        sViewsWithIds.put(R.id.total_price, 20);
        sViewsWithIds.put(R.id.unit2, 21);
        sViewsWithIds.put(R.id.coupons_end_price, 22);
        sViewsWithIds.put(R.id.unit3, 23);
        sViewsWithIds.put(R.id.end_price, 24);
        sViewsWithIds.put(R.id.unit8, 25);
        sViewsWithIds.put(R.id.real_price, 26);
        sViewsWithIds.put(R.id.unit4, 27);
        sViewsWithIds.put(R.id.layout_deposit, 28);
        sViewsWithIds.put(R.id.point2, 29);
        sViewsWithIds.put(R.id.point1, 30);
        sViewsWithIds.put(R.id.point_image, 31);
        sViewsWithIds.put(R.id.point3, 32);
        sViewsWithIds.put(R.id.point_image2, 33);
        sViewsWithIds.put(R.id.hint10, 34);
        sViewsWithIds.put(R.id.hint11, 35);
        sViewsWithIds.put(R.id.price_order, 36);
        sViewsWithIds.put(R.id.unit6, 37);
        sViewsWithIds.put(R.id.price_end, 38);
        sViewsWithIds.put(R.id.unit7, 39);
        sViewsWithIds.put(R.id.hint5, 40);
        sViewsWithIds.put(R.id.real_price_2, 41);
        sViewsWithIds.put(R.id.unit5, 42);
        sViewsWithIds.put(R.id.submit, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityErollmentPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 44 is one more than the highest slot (43, submit), so slots 0 to 43 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields means nothing is observed, in line with onFieldChange returning false.
     */
    private ActivityErollmentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order while slots follow the table,
        // so the indexes jump around. unit8 is the last parameter but sits in slot 25, and hint9
        // (slot 17) comes before hint99 (slot 13). Since most entries are TextViews, checking both
        // lists against each other is the only guard.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            );
        // The root here is a RelativeLayout, so this cast must match the layout's top-level
        // element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
