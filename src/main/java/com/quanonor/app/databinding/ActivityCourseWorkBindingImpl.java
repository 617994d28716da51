/*
 * This is the concrete binding for the course work layout. The constructor runs mapBindings once
 * to fill a 17-slot array, passes the typed views to the parent in its parameter order, keeps the
 * root LinearLayout privately, and marks the binding dirty. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock. Because there are no variables, a rebind changes no view.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityCourseWorkBindingImpl extends ActivityCourseWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is the id-to-slot table; the ids take slots 1 to 16, and slot 0 is the root, which has
     * no public field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.hint1, 5);
        sViewsWithIds.put(R.id.hint2, 6);
        sViewsWithIds.put(R.id.hint3, 7);
        sViewsWithIds.put(R.id.next, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.hint4, 10);
        sViewsWithIds.put(R.id.hint5, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.hint6, 14);
        sViewsWithIds.put(R.id.hint7, 15);
        sViewsWithIds.put(R.id.image3, 16);
    }

    // -1 marks every binding as dirty until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the sixteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCourseWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout order, but arguments follow the field order; for example, image1
        // is bindings[4] while hint4 is bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout has no field in the parent, so it is held here; the tag used to
        // find it during mapping is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing here is bound per variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This read happens under the lock that guards every write to mDirtyFlags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is discarded, since there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit completes the rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
