/*
 * Concrete binding for the main layout. It maps the inflated tree into a thirteen-slot array, in
 * which slot 12 holds the binding of an included layout, and ties that child binding to this one.
 * Every rebind step is forwarded to the child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on layoutTap. The
 * layout binds no expressions itself, so its own state is just a dirty flag.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1, the LinearLayout later stored as layoutParent, contains the
        // layout_main_tap include, and the include's binding goes into slot 12.
        sIncludes.setIncludes(1, new String[] {"layout_main_tap"}, new int[] {12}, new int[] {R.layout.layout_main_tap});
        // The ids fill slots 2 through 11. Slot 1 has no entry here because that view is reached
        // as the parent of the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.trans_view, 3);
        sViewsWithIds.put(R.id.ic_course, 4);
        sViewsWithIds.put(R.id.layout_share_guide, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.layout_guide, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.con, 10);
        sViewsWithIds.put(R.id.confirm, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root FrameLayout, 1 is layoutParent, 2–11 are the id-mapped
        // views and 12 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 is passed here, against 0 in layouts without includes. The arguments
        // follow the parent constructor's order, so con comes from slot 10 and viewPager from slot
        // 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.quanonor.app.databinding.LayoutMainTapBinding) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding. This must run after the parent constructor has set layoutTap.
        setContainedBinding(this.layoutTap);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, slot 1 was found by its tag rather than by an id, so its tag is cleared
        // as well.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag value is 0x2L here, where the layouts with a field count of 0 use 0x1L.
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so one call refreshes both levels.
        layoutTap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here, even when this
        // binding's own flags are clear.
        if (layoutTap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe the same lifecycle.
        layoutTap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(layoutTap);
    }

    /**
     * Replaced by invalidateAll before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
