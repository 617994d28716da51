/*
 * Binds a DiscoverDetailBean to the detail header views. setVariable or setItemdata stores the
 * bean, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings clears the flags under a lock and, when either bit is set, loads the
 * cover and avatar images and writes the nickname, title and subtitle text. A null bean sends null
 * to every view.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemDiscoverDetailHeaderBindingImpl extends ItemDiscoverDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close icon is found by id, at slot 6. The five views with binding expressions
        // fill slots 1 to 5 through their binding tags, which is why the constructor clears those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDiscoverDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers the root in slot 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags from the bound views once mapBindings has used them to place the
        // views.
        this.ivCover.setTag(null);
        this.author.setTag(null);
        this.name.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        // Stores this binding on the root so bind can return it for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which is separate from the bean-change bit 0x1; executeBindings
                // tests both with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the flags start
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2 and returns false for any other id, so a caller can tell the
        // variable was not applied. A value of the wrong type fails at the cast.
        if (2 == variableId) {
            setItemdata((com.quanonor.app.ui.discover.bean.DiscoverDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemdata(@Nullable com.quanonor.app.ui.discover.bean.DiscoverDetailBean Itemdata) {
        this.mItemdata = Itemdata;
        synchronized(this) {
            // ORs in the bit so an earlier pending invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 2 that setVariable accepts, so property listeners
        // see it before the views are refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them together, so a setItemdata that
            // arrives mid-bind schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when either the bean changed (0x1) or everything was invalidated (0x2). For
        // example, after setItemdata on a fresh instance, the flags are all ones, the mask test
        // passes and both images load.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:url="@{itemdata.mainImage}", android:imagePath="@{itemdata.avatar}"
            com.quanonor.app.bindingadapter.CustomBindingAdapter.loadImage(this.ivCover, mItemdata != null ? mItemdata.getMainImage() : null);
            com.quanonor.app.bindingadapter.CustomBindingAdapter.loadCircleImg(this.author, mItemdata != null ? mItemdata.getAvatar() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Converts a non-null value with String.valueOf before setting it. A null bean or a
            // null nickname gives null text rather than the string "null".
            java.lang.Object value = mItemdata != null ? mItemdata.getNickName() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, value == null ? null : java.lang.String.valueOf(value));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applies the same null handling to the main title.
            java.lang.Object value = mItemdata != null ? mItemdata.getMainTitle() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, value == null ? null : java.lang.String.valueOf(value));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applies the same null handling to the subtitle.
            java.lang.Object value = mItemdata != null ? mItemdata.getSubTitle() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, value == null ? null : java.lang.String.valueOf(value));
        }
    }

    /**
     * All ones at start, so the first rebind passes every 0x3 check even before a bean is set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
