/*
 * Implements the discover video row binding: it collects the inflated views into an array by
 * binding tag and by id, passes them to the parent, and tracks what changed in a bitmask.
 * setItemdata and invalidateAll set bits and request a rebind. executeBindings later snapshots and
 * clears the bits under the lock and, if either bit was set, copies the record's main title into
 * tvTitle. The title is the only value bound here; callers fill the other views themselves.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public class ItemDiscoverVideoBindingImpl extends ItemDiscoverVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (tvTitle) are
        // found by their binding tags instead, so 12 slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.video_item_player, 5);
        sViewsWithIds.put(R.id.layout_con, 6);
        sViewsWithIds.put(R.id.volly, 7);
        sViewsWithIds.put(R.id.timeN, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.layout_bot, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDiscoverVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array, one slot per view in the table
        // above plus the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.quanonor.app.util.SampleCoverVideo) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that were used to locate the root and the title view.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root, so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title even if setItemdata was never
        // called; in that case the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. It falls inside the 0x3 mask in
                // executeBindings, so it rebinds the title just as a new itemdata does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidate or setItemdata call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of itemdata
        if (2 == variableId) {
            setItemdata((com.quanonor.app.bean.DiscoverListBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemdata(@Nullable com.quanonor.app.bean.DiscoverListBean.RecordsBean Itemdata) {
        this.mItemdata = Itemdata;
        synchronized(this) {
            // Example: once the first pass has cleared the flags to 0, this makes them 0x1, and
            // 0x1 & 0x3 is non-zero, so the next pass rebinds the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass cost one view update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0, so no observed field can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter that runs during this
            // pass sets its bit afresh and gets its own rebind, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemdataMainTitle = null;
        com.quanonor.app.bean.DiscoverListBean.RecordsBean itemdata = mItemdata;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the title stays null, so tvTitle is given null instead of
                // keeping the previous record's title.
                if (itemdata != null) {
                    // read itemdata.mainTitle
                    itemdataMainTitle = itemdata.getMainTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemdataMainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemdata
        flag 1 (0x2L): null
    flag mapping end*/
}
