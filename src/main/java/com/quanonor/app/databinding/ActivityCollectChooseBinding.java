/*
 * Holds typed references to the eleven views with ids in the activity_collect_choose layout, from
 * its root layoutParent down through a content LinearLayout with cancel and save, a FrameLayout
 * with a SmartRefreshLayout, RecyclerView and EmptyView, to a dialog RelativeLayout with two
 * buttons. Static factories inflate the layout or bind an existing view, and both paths end in
 * ViewDataBinding calls that build the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones. The concrete subclass fills
 * layoutParent with the layout's root view.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class ActivityCollectChooseBinding extends ViewDataBinding {
  /**
   * Button in the dialog group; cancel below is a separate view in the content group.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Set from slot 0, so this field is the root view of the inflated layout.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive in field name order; the subclass maps its slot array onto these parameters.
   */
  protected ActivityCollectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnSubmit,
      TextView cancel,
      EmptyView emptyView,
      LinearLayout layoutContent,
      RelativeLayout layoutDialog,
      FrameLayout layoutFrame,
      RelativeLayout layoutParent,
      RecyclerView recyclerView,
      TextView save,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.layoutDialog = layoutDialog;
    this.layoutFrame = layoutFrame;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.save = save;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectChooseBinding>inflateInternal(inflater, R.layout.activity_collect_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the root view.
   */
  @NonNull
  public static ActivityCollectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectChooseBinding>inflateInternal(inflater, R.layout.activity_collect_choose, null, false, component);
  }

  /**
   * The view must come from an activity_collect_choose tree, or the cast fails.
   */
  public static ActivityCollectChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectChooseBinding)bind(component, view, R.layout.activity_collect_choose);
  }
}
