/*
 * Binds a QuestionsBean to the item_problem_answer layout. The constructor captures the root, a
 * text view without an id and the btnGoanswer view, then requests an initial pass. setItemdata, or
 * setVariable with id 2, stores the item and sets bit 0x1, while invalidateAll sets bit 0x2. On
 * the next frame executeBindings takes both bits and, if either is set, writes the item's main
 * title into the id-less text view.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemProblemAnswerBindingImpl extends ItemProblemAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_goanswer needs an id entry, at slot 2. Slot 1 is filled by mapBindings for the
        // id-less view that receives the title, and slot 0 is the root, giving the array size of
        // 3.
        sViewsWithIds.put(R.id.btn_goanswer, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProblemAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProblemAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the text view that executeBindings fills. It is kept privately because it has
        // no id and therefore no public field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 is reserved for a changed itemdata.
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
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (2 == variableId) {
            setItemdata((com.quanonor.app.ui.ask.bean.QuestionListBean.RecordsBean.QuestionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemdata(@Nullable com.quanonor.app.ui.ask.bean.QuestionListBean.RecordsBean.QuestionsBean Itemdata) {
        this.mItemdata = Itemdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding with id 2 before the
        // rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the item bit and the invalidate-all bit. For example, the
        // constructor leaves 0x2, and a setItemdata call before the first frame raises it to 0x3.
        // One pass then sees a nonzero result and writes the title once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields a null title. A non-null title is converted with String.valueOf,
            // so a title of 42 would be shown as the text "42".
            java.lang.Object value = mItemdata != null ? mItemdata.getMainTitle() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value == null ? null : java.lang.String.valueOf(value));
        }
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces that with 0x2. Any
     * nonzero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
