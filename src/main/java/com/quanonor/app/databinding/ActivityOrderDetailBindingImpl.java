/*
 * Supplies the concrete views for the order detail binding by looking them up once, when the
 * binding is created. A static table maps each view id to a slot number. The public constructor
 * has ViewDataBinding.mapBindings walk the root view and fill a 71-slot array, and the private
 * constructor casts each slot to its type and hands it to the superclass in field order. The
 * layout has no variables or expressions, so the binding keeps only a dirty flag. invalidateAll
 * sets that flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind separately.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the mapped array, from 2 to 70. Slots 0 and 1 have no
     * entry here; they hold the root layout and layoutContent, the two views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layout_parent, 5);
        sViewsWithIds.put(R.id.layout_status, 6);
        sViewsWithIds.put(R.id.wait_pay, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.delay_time, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.cover, 12);
        sViewsWithIds.put(R.id.title1, 13);
        sViewsWithIds.put(R.id.title2, 14);
        sViewsWithIds.put(R.id.hint1, 15);
        sViewsWithIds.put(R.id.hint2, 16);
        sViewsWithIds.put(R.id.hint3, 17);
        sViewsWithIds.put(R.id.hint4, 18);
        sViewsWithIds.put(R.id.hint5, 19);
        sViewsWithIds.put(R.id.value1, 20);
        sViewsWithIds.put(R.id.value2, 21);
        sViewsWithIds.put(R.id.value3, 22);
        sViewsWithIds.put(R.id.value4, 23);
        sViewsWithIds.put(R.id.value5, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.layout_course, 26);
        sViewsWithIds.put(R.id.hint99, 27);
        sViewsWithIds.put(R.id.layout_open, 28);
        sViewsWithIds.put(R.id.course_open, 29);
        sViewsWithIds.put(R.id.course_close, 30);
        sViewsWithIds.put(R.id.line_course, 31);
        sViewsWithIds.put(R.id.layout_cancel, 32);
        sViewsWithIds.put(R.id.hint6, 33);
        sViewsWithIds.put(R.id.hint7, 34);
        // hint9 is listed before hint8, so hint9 takes slot 35 and hint8 slot 36; the constructor
        // follows the slots, not the order of the names.
        sViewsWithIds.put(R.id.hint9, 35);
        sViewsWithIds.put(R.id.hint8, 36);
        sViewsWithIds.put(R.id.price_old, 37);
        sViewsWithIds.put(R.id.unit1, 38);
        sViewsWithIds.put(R.id.price_coupon, 39);
        sViewsWithIds.put(R.id.unit2, 40);
        sViewsWithIds.put(R.id.price_coupon2, 41);
        // The view with id unit2_2 goes to slot 42, which the constructor passes as the unit22
        // argument.
        sViewsWithIds.put(R.id.unit2_2, 42);
        sViewsWithIds.put(R.id.price_real, 43);
        sViewsWithIds.put(R.id.unit3, 44);
        sViewsWithIds.put(R.id.layout_deposit, 45);
        sViewsWithIds.put(R.id.point2, 46);
        sViewsWithIds.put(R.id.point1, 47);
        sViewsWithIds.put(R.id.point_image, 48);
        sViewsWithIds.put(R.id.point3, 49);
        sViewsWithIds.put(R.id.point_image2, 50);
        sViewsWithIds.put(R.id.hint10, 51);
        sViewsWithIds.put(R.id.hint11, 52);
        sViewsWithIds.put(R.id.hint12, 53);
        sViewsWithIds.put(R.id.hint13, 54);
        sViewsWithIds.put(R.id.price_order, 55);
        sViewsWithIds.put(R.id.unit6, 56);
        sViewsWithIds.put(R.id.value8, 57);
        sViewsWithIds.put(R.id.value9, 58);
        sViewsWithIds.put(R.id.price_end, 59);
        sViewsWithIds.put(R.id.unit7, 60);
        sViewsWithIds.put(R.id.hint14, 61);
        sViewsWithIds.put(R.id.hint15, 62);
        sViewsWithIds.put(R.id.value10, 63);
        sViewsWithIds.put(R.id.value11, 64);
        sViewsWithIds.put(R.id.layout_bottom, 65);
        sViewsWithIds.put(R.id.hint100, 66);
        sViewsWithIds.put(R.id.real_price_2, 67);
        sViewsWithIds.put(R.id.unit4, 68);
        sViewsWithIds.put(R.id.cancel_action, 69);
        sViewsWithIds.put(R.id.pay, 70);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills an array of 71 entries, one more than the highest index in the table, so
     * every slot from 0 to 70 exists; the size must grow whenever the table does.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never being given an observable field. Each
        // argument is the slot the table gives that view's id, cast to the superclass parameter
        // type. For example, back reads bindings[3] because R.id.back maps to 3, and cancelAction
        // reads bindings[69]. A slot whose view does not match its cast fails with
        // ClassCastException at creation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[7]
            );
        // The view's tag is set to null once the view is stored in its field; it is not read again
        // here.
        this.layoutContent.setTag(null);
        // Slot 0 is the root, so the layout's top element must be a LinearLayout or this cast
        // fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock, then asks the base class to schedule executeBindings;
     * setting the flag first makes hasPendingBindings true from this point on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from creation or invalidateAll until executeBindings clears the flags; the lock keeps
     * this read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any id is accepted, the value is discarded and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to write into views, so a pass only clears the dirty flags under
     * the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The initializer runs after the superclass constructor returns, and
     * invalidateAll in the constructor then replaces the value with 0x1. Either value is nonzero,
     * so the binding reports pending work until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
