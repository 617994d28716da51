/*
 * Connects the views of the layout behind ActivityErollmentBinding to that class's fields. A
 * static table gives 52 view ids their slots in an array. The public constructor has mapBindings
 * walk the inflated tree and fill that array. The private constructor then casts each slot to its
 * widget type and hands it to the parent constructor. The layout has no variables or observed
 * fields, so binding state is one dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.quanonor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonor.app.R;

public class ActivityErollmentBindingImpl extends ActivityErollmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, which is reached without an id, so numbering starts at 1. Slots must be unique and
        // below 53, the size given to mapBindings. For example, R.id.count goes to slot 14, which
        // the private constructor passes as the second view argument.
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
        sViewsWithIds.put(R.id.time22, 11);
        sViewsWithIds.put(R.id.layout_count, 12);
        sViewsWithIds.put(R.id.count_hint, 13);
        sViewsWithIds.put(R.id.count, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.layout_coupons, 16);
        sViewsWithIds.put(R.id.coupons, 17);
        sViewsWithIds.put(R.id.coupons_hint, 18);
        sViewsWithIds.put(R.id.coupons_price, 19);
        sViewsWithIds.put(R.id.coupons_right, 20);
        sViewsWithIds.put(R.id.layout_code, 21);
        sViewsWithIds.put(R.id.f_code, 22);
        sViewsWithIds.put(R.id.f_code_hint, 23);
        sViewsWithIds.put(R.id.f_code_price, 24);
        sViewsWithIds.put(R.id.f_code_right, 25);
        sViewsWithIds.put(R.id.line3, 26);
        sViewsWithIds.put(R.id.hint1, 27);
        sViewsWithIds.put(R.id.hint2, 28);
        sViewsWithIds.put(R.id.hint3, 29);
        sViewsWithIds.put(R.id.hint4, 30);
        sViewsWithIds.put(R.id.total_price, 31);
        sViewsWithIds.put(R.id.unit2, 32);
        sViewsWithIds.put(R.id.coupons_end_price, 33);
        sViewsWithIds.put(R.id.unit3, 34);
        sViewsWithIds.put(R.id.real_price, 35);
        sViewsWithIds.put(R.id.unit4, 36);
        sViewsWithIds.put(R.id.layout_deposit, 37);
        sViewsWithIds.put(R.id.point2, 38);
        sViewsWithIds.put(R.id.point1, 39);
        sViewsWithIds.put(R.id.point_image, 40);
        sViewsWithIds.put(R.id.point3, 41);
        sViewsWithIds.put(R.id.point_image2, 42);
        sViewsWithIds.put(R.id.hint10, 43);
        sViewsWithIds.put(R.id.hint11, 44);
        sViewsWithIds.put(R.id.price_order, 45);
        sViewsWithIds.put(R.id.unit6, 46);
        sViewsWithIds.put(R.id.price_end, 47);
        sViewsWithIds.put(R.id.unit7, 48);
        sViewsWithIds.put(R.id.hint5, 49);
        sViewsWithIds.put(R.id.real_price_2, 50);
        sViewsWithIds.put(R.id.unit5, 51);
        sViewsWithIds.put(R.id.submit, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used with an already inflated root. mapBindings returns 53 entries: slot 0 is the root and
     * slots 1 to 52 are the id'd views from the table above.
     */
    public ActivityErollmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots. Zero local fields means nothing is observed, which matches
     * onFieldChange returning false.
     */
    private ActivityErollmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match both the view's real class in the layout and the parent
        // constructor's parameter order. Many parameters share the TextView type, so a swapped
        // index, such as the adjacent TextView slots bindings[14] and bindings[13], still compiles
        // but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            );
        // Slot 0 is the root LinearLayout, which has no id entry and no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, so the view keeps no stale tag.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so later lookups on the same view return it.
        setRootTag(root);
        // Field initialisers have run by this point, so this replaces the all-ones start value
        // with the single bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout binds no variables; any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the instance lock, so a flag set by invalidateAll on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass. After
            // it, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
