/*
 * Fills the task detail binding from its inflated RelativeLayout root. mapBindings gathers the
 * root and ten id-bearing views into an eleven-slot array, and the private constructor casts them
 * in the parent's field order. invalidateAll then queues an initial pass. There are no variables
 * or observed fields, so the binding pass only resets mDirtyFlags.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10. Slot 0 is the root, which is why the array has 11 entries.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.layout_frame, 6);
        sViewsWithIds.put(R.id.layout_input, 7);
        sViewsWithIds.put(R.id.hint_input, 8);
        sViewsWithIds.put(R.id.ic_guide, 9);
        sViewsWithIds.put(R.id.send, 10);
    }

    public ActivityTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the layoutCon field instead of a separate private root field,
        // so its tag is cleared through layoutCon below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[10]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the layout tag on the root before setRootTag records this binding there. Doing it
        // through layoutCon works because layoutCon is bindings[0].
        this.layoutCon.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, so callers setting variables see success with no
        // effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
