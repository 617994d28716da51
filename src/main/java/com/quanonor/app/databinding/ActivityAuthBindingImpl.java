/*
 * Wires the auth layout's views into ActivityAuthBinding: the static table assigns each view id a
 * slot, mapBindings fills a 28-slot array from the root, and the private constructor casts those
 * slots and passes them to the parent. The layout has no variables or observed fields, so binding
 * state is a single dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, always under the object's lock.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 go to these ids and slot 0 to the root, which is why mapBindings is asked
        // for 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tag, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.layout_tag1, 5);
        sViewsWithIds.put(R.id.ic_state1, 6);
        sViewsWithIds.put(R.id.layout_tag2, 7);
        sViewsWithIds.put(R.id.ic_state2, 8);
        sViewsWithIds.put(R.id.layout_tag3, 9);
        sViewsWithIds.put(R.id.ic_state3, 10);
        sViewsWithIds.put(R.id.layout_desc1, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(R.id.layout_desc2, 14);
        sViewsWithIds.put(R.id.name2, 15);
        sViewsWithIds.put(R.id.desc2, 16);
        sViewsWithIds.put(R.id.yj, 17);
        sViewsWithIds.put(R.id.layout_info2, 18);
        sViewsWithIds.put(R.id.value1, 19);
        sViewsWithIds.put(R.id.value2, 20);
        sViewsWithIds.put(R.id.value3, 21);
        sViewsWithIds.put(R.id.value4, 22);
        // value8 is given slot 23, ahead of value5 to value7, so slot numbers do not follow the
        // value names.
        sViewsWithIds.put(R.id.value8, 23);
        sViewsWithIds.put(R.id.value5, 24);
        sViewsWithIds.put(R.id.value6, 25);
        sViewsWithIds.put(R.id.value7, 26);
        sViewsWithIds.put(R.id.submit, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: value5 to value7 receive bindings[24] to [26]
        // and value8 receives bindings[23], matching the table above; reordering either side means
        // updating both.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used, since no variable or field needs a bit of its
                // own.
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
            // The layout declares no variables, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock; no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
