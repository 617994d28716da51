/*
 * Connects the full notification row to a NotifyBean. Four text views get the delete text, content
 * text, publish time and a styled title. Thirteen other views are only located by id for the
 * caller's use. It uses the same flag scheme as the other rows: bit 0x1 when the bean changes, bit
 * 0x2 on invalidate, and executeBindings consumes both together.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemNotifyBindingImpl extends ItemNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 17 hold the views found by id. Slot 0 is the root, and slots 1 to 4 are the
        // four text views that receive bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.vip, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.ll_middle, 8);
        sViewsWithIds.put(R.id.layout_right, 9);
        sViewsWithIds.put(R.id.fl_right, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.tran, 12);
        sViewsWithIds.put(R.id.play, 13);
        sViewsWithIds.put(R.id.tv_del_status, 14);
        sViewsWithIds.put(R.id.follow_b, 15);
        sViewsWithIds.put(R.id.follow_y, 16);
        sViewsWithIds.put(R.id.line, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters. For example, slot 10 is
        // flRight, slot 1 is tvTitle, slot 4 is tvTimeInfo and slot 6 is vip.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four bound text views have their tags cleared here; the id-mapped
        // views keep their tags.
        this.tvDelTitle.setTag(null);
        this.tvMiddleTitle.setTag(null);
        this.tvTimeInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so every text is
                // re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted, and it must be a NotifyBean or null. Other ids return false so a
        // caller can tell the variable is unknown.
        boolean variableSet = true;
        // 2 is the id of the itemdata variable
        if (2 == variableId) {
            setItemdata((com.quanonor.app.bean.NotifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemdata(@Nullable com.quanonor.app.bean.NotifyBean Itemdata) {
        // The field is written first and then bit 0x1 is raised under the lock, so the scheduled
        // pass always sees this bean.
        this.mItemdata = Itemdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock. A setter racing with this pass sets a new bit
            // that survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonor.app.bean.NotifyBean itemdata = mItemdata;
        java.lang.String itemdataDelString = null;
        android.text.SpannableString itemdataSpannableString = null;
        java.lang.String itemdataPublishTime = null;
        java.lang.String itemdataContentString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // All four getters are read whenever either bit is set, because one itemdata bit
                // cannot tell which property changed.
                if (itemdata != null) {
                    // read itemdata.delString
                    itemdataDelString = itemdata.getDelString();
                    // read itemdata.spannableString
                    itemdataSpannableString = itemdata.getSpannableString();
                    // read itemdata.publishTime
                    itemdataPublishTime = itemdata.getPublishTime();
                    // read itemdata.contentString
                    itemdataContentString = itemdata.getContentString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every text is set to null, which clears stale text from a recycled
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelTitle, itemdataDelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleTitle, itemdataContentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInfo, itemdataPublishTime);
            // tvTitle receives a SpannableString, so its spans are shown. The other three get
            // plain strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemdataSpannableString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemdata
        flag 1 (0x2L): null
    flag mapping end*/
}
