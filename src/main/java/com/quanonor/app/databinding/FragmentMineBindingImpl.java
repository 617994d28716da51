/*
 * Fills FragmentMineBinding from a fragment_mine tree whose root is a RelativeLayout. The static
 * table gives each of the 24 ids a slot from 1 to 24, and mapBindings fills a 25-slot array with
 * slot 0 for the root. The constructor casts those slots in the parent's alphabetical parameter
 * order and then starts a binding pass. The layout declares no variables and observes no fields,
 * so binding only sets and clears one dirty bit.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 24 are listed in order, which together with the root's slot 0 makes the
        // 25 passed to mapBindings. An added id needs a new slot, a larger count and a new cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.user_bg, 3);
        sViewsWithIds.put(R.id.trans_view, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.img_head, 6);
        sViewsWithIds.put(R.id.layout_hint, 7);
        sViewsWithIds.put(R.id.layout_y, 8);
        sViewsWithIds.put(R.id.y_follow, 9);
        sViewsWithIds.put(R.id.layout_b, 10);
        sViewsWithIds.put(R.id.b_follow, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.layout_info, 13);
        sViewsWithIds.put(R.id.publish_count, 14);
        sViewsWithIds.put(R.id.like_count, 15);
        sViewsWithIds.put(R.id.new_count, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.view_pager_content, 19);
        sViewsWithIds.put(R.id.layout_header, 20);
        sViewsWithIds.put(R.id.top_name, 21);
        sViewsWithIds.put(R.id.ic_more, 22);
        sViewsWithIds.put(R.id.ic_message, 23);
        sViewsWithIds.put(R.id.point_message, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of its field's id, so appBarLayout comes from slot 1, bFollow
        // from 11 (R.id.b_follow) and yFollow from 9. The list follows the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, and this cast requires the layout's top element to be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared on the line above before setRootTag associates this binding
        // with it.
        setRootTag(root);
        // Lowers the flags from their all-ones initial value to 0x1 and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It is written under the lock, then requestRebind is called
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without variable fields, every id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock, which ends the pending state. No view property is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones only until the constructor calls invalidateAll, then 0x1, then 0 after each
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
