/*
 * Maps every view with an id in an inflated activity_auth_image tree into the fields of
 * ActivityAuthImageBinding, then reports nothing left to bind. The public constructor calls
 * ViewDataBinding.mapBindings once, which walks the tree and fills a 36-slot array using the
 * sViewsWithIds table. The private constructor casts those slots and passes them to the parent
 * constructor. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityAuthImageBindingImpl extends ActivityAuthImageBinding {

    /**
     * Null, so mapBindings treats no child of the tree as an included binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 35
     * ids listed fill slots 1 through 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.layout_check, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.upload_hint, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.reset, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.reset_upload, 13);
        sViewsWithIds.put(R.id.hint1, 14);
        sViewsWithIds.put(R.id.frame1, 15);
        sViewsWithIds.put(R.id.circle1, 16);
        // Worked example: R.id.hint2_1 goes to slot 17, which the private constructor casts to
        // TextView and passes as the parent's hint21 field.
        sViewsWithIds.put(R.id.hint2_1, 17);
        sViewsWithIds.put(R.id.hint2, 18);
        sViewsWithIds.put(R.id.frame2, 19);
        sViewsWithIds.put(R.id.circle2, 20);
        sViewsWithIds.put(R.id.hint3_1, 21);
        sViewsWithIds.put(R.id.hint3, 22);
        sViewsWithIds.put(R.id.frame3, 23);
        sViewsWithIds.put(R.id.circle3, 24);
        sViewsWithIds.put(R.id.hint4_1, 25);
        sViewsWithIds.put(R.id.hint4, 26);
        sViewsWithIds.put(R.id.frame4, 27);
        sViewsWithIds.put(R.id.circle4, 28);
        sViewsWithIds.put(R.id.hint5_1, 29);
        sViewsWithIds.put(R.id.hint5, 30);
        sViewsWithIds.put(R.id.layout_image, 31);
        sViewsWithIds.put(R.id.layout_big, 32);
        sViewsWithIds.put(R.id.big_image, 33);
        sViewsWithIds.put(R.id.img_close, 34);
        sViewsWithIds.put(R.id.img_download, 35);
    }

    public ActivityAuthImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least one more than the highest slot in sViewsWithIds: the
        // highest is 35, so the size is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class, or construction throws ClassCastException.
     * Because the arguments follow the parent's field order, slot numbers jump around, for example
     * back is slot 2 and bigImage is slot 33.
     */
    private ActivityAuthImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lzy.imagepicker.big.ImageWatcher) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view, exposed as layoutParent, and its plain tag is cleared once
        // mapping has finished with it.
        this.layoutParent.setTag(null);
        // Records this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later from the view alone.
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so writes and
        // reads of mDirtyFlags never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads true from construction until the first executeBindings clears the flags, because
        // the constructor calls invalidateAll.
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
