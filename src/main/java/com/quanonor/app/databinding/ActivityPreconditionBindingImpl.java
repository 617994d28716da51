/*
 * Concrete binding for activity_precondition. The constructor runs mapBindings once into a 20-slot
 * array and casts slots into the parent's fields. It keeps the unnamed outer LinearLayout from
 * slot 0 privately. layoutParent is a separate inner view in slot 2, not the root. Since the
 * layout declares no variables, rebinding reduces to a dirty bit that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityPreconditionBindingImpl extends ActivityPreconditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers the id-bearing views from 1 in layout order. Each tag row is followed by its
        // arrow and state, so layout_tag1, arrow1 and ic_state1 get slots 3, 4 and 5, while
        // hint_cc and layout_qq fall between rows 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.layout_parent, 2);
        sViewsWithIds.put(R.id.layout_tag1, 3);
        sViewsWithIds.put(R.id.arrow1, 4);
        sViewsWithIds.put(R.id.ic_state1, 5);
        sViewsWithIds.put(R.id.layout_tag2, 6);
        sViewsWithIds.put(R.id.arrow2, 7);
        sViewsWithIds.put(R.id.ic_state2, 8);
        sViewsWithIds.put(R.id.layout_tag3, 9);
        sViewsWithIds.put(R.id.arrow3, 10);
        sViewsWithIds.put(R.id.ic_state3, 11);
        sViewsWithIds.put(R.id.hint_cc, 12);
        sViewsWithIds.put(R.id.layout_qq, 13);
        sViewsWithIds.put(R.id.layout_tag4, 14);
        sViewsWithIds.put(R.id.arrow4, 15);
        sViewsWithIds.put(R.id.ic_state4, 16);
        sViewsWithIds.put(R.id.layout_tag5, 17);
        sViewsWithIds.put(R.id.arrow5, 18);
        sViewsWithIds.put(R.id.ic_state5, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreconditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots: the root in slot 0 plus the nineteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPreconditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots into the parent's alphabetical order. For example, arrow4 is fourth and
        // comes from bindings[15], and layoutTag5 is last and comes from bindings[17].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Holds the outer root separately because it has no id; the inner layoutParent passed
        // above is a different view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to recognize the root of this layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 because the layout has nothing else to track; a non-zero value
                // means a rebind is pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically under the lock, so hasPendingBindings returns
            // false after this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
