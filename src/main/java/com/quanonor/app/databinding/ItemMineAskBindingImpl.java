/*
 * Binds an item_mine_ask tree that contains an included item_ask_inlist layout, so this binding
 * owns a nested ItemAskInlistBinding. mapBindings builds the nested binding from the include table
 * into slot 3 and puts the two ids in slots 1 and 2, with the root in slot 0. Each lifecycle call
 * is passed on to the nested binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. Because of that, the outer binding never reports finished while the inner one
 * still has pending work.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemMineAskBindingImpl extends ItemMineAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four slots. The include is declared on the root (index 0), goes
        // to slot 3 and uses R.layout.item_ask_inlist.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_ask_inlist"}, new int[] {3}, new int[] {R.layout.item_ask_inlist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMineAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root, two ids and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here rather than 0, and the nested binding in slot 3 comes
        // first.
        super(bindingComponent, root, 1
            , (com.quanonor.app.databinding.ItemAskInlistBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This registers the nested binding as contained in this one before the first rebind.
        setContainedBinding(this.includeAnswerInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value set here is 0x2, not the 0x1 used by the layouts without includes.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both bindings are dirty before the single
        // requestRebind call.
        includeAnswerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is checked only when this binding's own flags are clear.
        if (includeAnswerInfo.hasPendingBindings()) {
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
        // The same owner is passed down so the included layout follows the same lifecycle.
        includeAnswerInfo.setLifecycleOwner(lifecycleOwner);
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
        // The nested binding is executed after this one's flags are cleared.
        executeBindingsOn(includeAnswerInfo);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
