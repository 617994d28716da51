/*
 * Builds the activity_share_poster binding by mapping 29 id-carrying views plus the root into a
 * 30-slot array and passing them to ActivitySharePosterBinding. The public constructor runs
 * mapBindings with the static id table. The private constructor casts each slot, clears the root's
 * tag, records the binding on root and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings then share only mDirtyFlags, always under the object's own lock.
 */
package com.quanonor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ActivitySharePosterBindingImpl extends ActivitySharePosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: mapBindings is given no included layouts here.
        sIncludes = null;
        // Assigns slots 1 to 29 to view ids in layout order. Slot 0 is the root and is not listed,
        // yet it is still passed to the parent as layoutParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_logo, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.layout_share, 5);
        sViewsWithIds.put(R.id.layout_save, 6);
        sViewsWithIds.put(R.id.layout_weixin, 7);
        sViewsWithIds.put(R.id.layout_pyq, 8);
        sViewsWithIds.put(R.id.layout_qq, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.layout_pro, 11);
        sViewsWithIds.put(R.id.user_bg, 12);
        sViewsWithIds.put(R.id.trans_view, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.img_head, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.style, 17);
        sViewsWithIds.put(R.id.layout_counts, 18);
        sViewsWithIds.put(R.id.publish_count, 19);
        sViewsWithIds.put(R.id.like_count, 20);
        sViewsWithIds.put(R.id.new_count, 21);
        sViewsWithIds.put(R.id.content, 22);
        sViewsWithIds.put(R.id.work_title, 23);
        sViewsWithIds.put(R.id.layout_work_data, 24);
        sViewsWithIds.put(R.id.work_trans, 25);
        sViewsWithIds.put(R.id.zxing, 26);
        sViewsWithIds.put(R.id.layout_progress, 27);
        sViewsWithIds.put(R.id.layout_error, 28);
        sViewsWithIds.put(R.id.reset, 29);
    }

    public ActivitySharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29. Adding an id at slot 30 means raising this to
        // 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order: cardView
        // comes from slot 14 and content from slot 22. Slot 0, the root, is cast to RelativeLayout
        // and becomes layoutParent, so there is no separate private root field. Every cast must
        // match the layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        // Clears the root's plain tag through the inherited field, which is why it must run after
        // the super call assigns layoutParent.
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so the new binding reports pending bindings
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidateAll and the executeBindings that clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: both arguments are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every call, since the super call passed zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so an invalidateAll racing with it
            // is either cleared here or left pending. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds this all-ones value only until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
