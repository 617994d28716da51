/*
 * Connects a notification row to a NotifyBean: it finds the row's views once and later pushes the
 * bean's avatar and publish time into them. Its only state is the bit mask mDirtyFlags, guarded by
 * synchronized(this). setItemdata and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits in one locked step, then reads the bean and writes the views.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemNotifyAttentionBindingImpl extends ItemNotifyAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 5. Slot 0 is the root, and slots 1 and 2 hold ivHead
        // and tvTimeInfo, the two views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.follow_n, 4);
        sViewsWithIds.put(R.id.follow_y, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotifyAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 6 slots. The private
        // constructor then casts the slots and hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotifyAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order. A wrong slot gives a field the
        // wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeInfo.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this bit alone makes
                // it re-read every expression.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the only variable. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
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
        // The bean is stored before bit 0x1 is raised, so the next pass reads the new value.
        // notifyPropertyChanged(2) informs listeners of itemdata.
        this.mItemdata = Itemdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemdataAvatar = null;
        com.quanonor.app.bean.NotifyBean itemdata = mItemdata;
        java.lang.String itemdataPublishTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both values null, and they are still applied. For example,
                // setItemdata(null) before the first pass gives flags 0x2 | 0x1 = 0x3, and both
                // views then receive null.
                if (itemdata != null) {
                    // read itemdata.avatar
                    itemdataAvatar = itemdata.getAvatar();
                    // read itemdata.publishTime
                    itemdataPublishTime = itemdata.getPublishTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.quanonor.app.bindingadapter.CustomBindingAdapter.loadCircleImg(this.ivHead, itemdataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInfo, itemdataPublishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemdata
        flag 1 (0x2L): null
    flag mapping end*/
}
