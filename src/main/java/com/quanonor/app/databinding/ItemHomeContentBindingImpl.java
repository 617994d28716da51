/*
 * Creates the concrete binding for ItemHomeContentBinding, whose layout root is a ConstraintLayout
 * with twenty-three id'd views. The constructor maps the tree into 24 slots and casts each view.
 * It passes the views in the superclass's alphabetical parameter order, tags the root and requests
 * a first rebind. The binding has no variables or observable fields, so executeBindings only
 * clears the dirty flag.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemHomeContentBindingImpl extends ItemHomeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow table order from layout_header at 1 to end at 23; slot 0 holds the
        // root, so mapBindings is asked for 24.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.follow, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.layout_center, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.tags, 11);
        sViewsWithIds.put(R.id.big_like, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.linked, 15);
        sViewsWithIds.put(R.id.ic_like, 16);
        sViewsWithIds.put(R.id.linked_txt, 17);
        sViewsWithIds.put(R.id.comment, 18);
        sViewsWithIds.put(R.id.comment_img, 19);
        sViewsWithIds.put(R.id.comment_txt, 20);
        sViewsWithIds.put(R.id.look, 21);
        sViewsWithIds.put(R.id.look_txt, 22);
        sViewsWithIds.put(R.id.end, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so slots are picked out of sequence.
        // bindings[12] (big_like) comes first as an ImageView, bindings[23] (end) sixth as a
        // TextView, and bindings[8] (viewpager) last as a ViewPager. A type mismatch in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.quanonor.app.util.RectIndicatorView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout root must be that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables exist: any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock that invalidateAll uses, so an invalidation arriving
     * afterward is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set once the super call returns; invalidateAll in the constructor narrows them
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
