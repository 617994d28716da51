/*
 * Builds the binding for a list item whose root is a LinearLayout and which holds thirty id'd
 * views, among them a CardView, a RectIndicatorView and a NestedScrollViewPager. The constructor
 * maps the tree into 31 slots and casts each view to the type the superclass expects. It passes
 * the views in the superclass's parameter order, tags the root and schedules a rebind. The binding
 * has no variables or observable fields, so executeBindings clears the dirty flag and writes to no
 * view.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemHomeContent1BindingImpl extends ItemHomeContent1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run in table order from view_space at 1 to look_txt at 30; slot 0 is the root,
        // which gives the 31 passed to mapBindings.
        sViewsWithIds.put(R.id.view_space, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.layout_color, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.img_head, 5);
        sViewsWithIds.put(R.id.layout_info, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.layout_follow, 9);
        sViewsWithIds.put(R.id.follow, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.layout_center, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.image_view, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.tags, 16);
        sViewsWithIds.put(R.id.big_like, 17);
        sViewsWithIds.put(R.id.layout_content_view, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.layout_bottom, 20);
        sViewsWithIds.put(R.id.linked, 21);
        sViewsWithIds.put(R.id.ic_like, 22);
        sViewsWithIds.put(R.id.linked_txt, 23);
        sViewsWithIds.put(R.id.comment, 24);
        sViewsWithIds.put(R.id.comment_img, 25);
        sViewsWithIds.put(R.id.comment_txt, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.look, 28);
        sViewsWithIds.put(R.id.look_img, 29);
        sViewsWithIds.put(R.id.look_txt, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeContent1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemHomeContent1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given, in superclass order rather than slot
        // order. The first, bindings[17], is the R.id.big_like view as an ImageView, and the
        // third, bindings[24], is R.id.comment as a RelativeLayout. If a view's type changes in
        // the layout, this cast throws ClassCastException. If an id is removed, its slot stays
        // null and the superclass receives null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.quanonor.app.util.RectIndicatorView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.hb.hblib.widget.NestedScrollViewPager) bindings[13]
            );
        // The root is slot 0 and is cast to LinearLayout, so the layout's root element must be
        // one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings resets
        // the flag.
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
     * Declares no variables: every id returns true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the same lock that invalidateAll uses. An invalidation that
     * arrives after the reset sets a fresh flag for the next pass.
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
     * Set to all bits after the super call, then narrowed to 0x1 by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
