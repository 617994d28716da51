/*
 * Concrete binding for activity_work_detail. At construction it walks the inflated tree once,
 * collects the 27 id-bearing views plus the root into a 28-slot array, and hands them by position
 * to the parent constructor. After that it only tracks a dirty flag: the layout binds no
 * expressions or variables, so a rebind does nothing but clear the flag. The slot numbers in the
 * static table must agree with the indices read in the private constructor.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding {

    /**
     * The layout has no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * take slots 1 through 27, which is why 28 slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.ic_star, 4);
        sViewsWithIds.put(R.id.ic_more, 5);
        sViewsWithIds.put(R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.layout_he, 8);
        sViewsWithIds.put(R.id.img_head, 9);
        sViewsWithIds.put(R.id.follow, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.layout_frame, 12);
        sViewsWithIds.put(R.id.layout_input, 13);
        sViewsWithIds.put(R.id.hint_input, 14);
        sViewsWithIds.put(R.id.send, 15);
        sViewsWithIds.put(R.id.layout_big, 16);
        sViewsWithIds.put(R.id.big_image, 17);
        sViewsWithIds.put(R.id.img_close, 18);
        sViewsWithIds.put(R.id.img_download, 19);
        sViewsWithIds.put(R.id.layout_guide, 20);
        sViewsWithIds.put(R.id.image, 21);
        sViewsWithIds.put(R.id.con, 22);
        sViewsWithIds.put(R.id.confirm, 23);
        sViewsWithIds.put(R.id.layout_share_guide, 24);
        sViewsWithIds.put(R.id.layout_hint, 25);
        sViewsWithIds.put(R.id.more, 26);
        sViewsWithIds.put(R.id.big_like, 27);
    }

    public ActivityWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before super can be called, so it is built here and passed
        // through the chained private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. Each cast must match the view's class in the
        // layout: for example, slot 17 must hold an ImageWatcher, or construction throws
        // ClassCastException. Slot 0, the root, becomes layoutCon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lzy.imagepicker.big.ImageWatcher) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag the root carried for the mapping step. setRootTag then records this
        // binding on the root, so later bind calls on the same view find it.
        this.layoutCon.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock. requestRebind then schedules executeBindings
     * instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings resets the flag to zero. The lock keeps the read
     * consistent with writers on other threads.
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
     * No variable fields exist here, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero local fields are registered, so no change event is acted on and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so executing bindings only resets the flag. After
     * that, hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
