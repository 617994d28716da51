/*
 * Binds one RecordsBean to the item_discover layout by writing its main title and subtitle into
 * two TextViews. setItemdata, or setVariable, stores the item and sets a dirty bit, and
 * requestRebind then schedules executeBindings. That pass reads the flags, clears them and copies
 * the titles. Two bits are in use: 0x1 when the item changed and 0x2 when everything must be
 * redrawn.
 */
package com.quanonor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;

public class ItemDiscoverBindingImpl extends ItemDiscoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are left for tvTitle and tvSubTitle, which mapBindings finds by their binding
    // tags, so the id table starts at 3.
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.count, 6);
    sViewsWithIds.put(R.id.author, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, the two tagged title views, and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same property id that setItemdata reports to notifyPropertyChanged. A value of
    // another type fails the cast with ClassCastException.
    if (2 == variableId) {
      setItemdata((DiscoverListBean.RecordsBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemdata(@Nullable DiscoverListBean.RecordsBean Itemdata) {
    this.mItemdata = Itemdata;
    synchronized(this) {
      // OR keeps any full-rebind bit already set, so a pending 0x2 is not lost.
      mDirtyFlags |= 0x1L;
    }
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
      // Reading and zeroing under the lock means a setter running during this pass sets a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscoverListBean.RecordsBean itemdata = mItemdata;
    java.lang.String subTitle = null;
    java.lang.String mainTitle = null;

    // Mask 0x3 covers both bits: after setItemdata the flags are 0x1, after invalidateAll they are
    // 0x2, and either gives a non-zero result.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both titles stay null, so both TextViews are emptied.
                if (itemdata != null) {
                    // read itemdata.mainTitle
                    mainTitle = itemdata.getMainTitle();
                    // read itemdata.subTitle
                    subTitle = itemdata.getSubTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mainTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemdata
      flag 1 (0x2L): null
    flag mapping end*/
}
