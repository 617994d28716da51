/*
 * Holds typed references to the named views of the item_discover_video layout, plus one bindable
 * slot of type DiscoverListBean.RecordsBean, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do take one, and those hand the
 * layout id to ViewDataBinding. A subclass supplies setItemdata and the view lookups. Callers
 * inflate or bind once, then call setItemdata whenever the row shows another record.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.util.SampleCoverVideo;

public abstract class ItemDiscoverVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutBot;

  @NonNull
  public final RelativeLayout layoutCon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeN;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  @NonNull
  public final ImageView volly;

  @Bindable
  protected DiscoverListBean.RecordsBean mItemdata;

  /**
   * Each view arrives already cast by the subclass, in this fixed parameter order;
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected ItemDiscoverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image, RelativeLayout layoutBot, RelativeLayout layoutCon,
      LinearLayout layoutContent, View line, TextView timeN, TextView tvSubTitle, TextView tvTitle,
      SampleCoverVideo videoItemPlayer, ImageView volly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.layoutBot = layoutBot;
    this.layoutCon = layoutCon;
    this.layoutContent = layoutContent;
    this.line = line;
    this.timeN = timeN;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
    this.volly = volly;
  }

  /**
   * Stores the record and schedules a rebind rather than touching the views at once; null is
   * accepted.
   */
  public abstract void setItemdata(@Nullable DiscoverListBean.RecordsBean itemdata);

  @Nullable
  public DiscoverListBean.RecordsBean getItemdata() {
    return mItemdata;
  }

  @NonNull
  public static ItemDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself; with true it is added to root during inflation.
    return ViewDataBinding.<ItemDiscoverVideoBinding>inflateInternal(inflater, R.layout.item_discover_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without any container's layout params.
    return ViewDataBinding.<ItemDiscoverVideoBinding>inflateInternal(inflater, R.layout.item_discover_video, null, false, component);
  }

  public static ItemDiscoverVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding mapper returns this binding type for this layout id.
    return (ItemDiscoverVideoBinding)bind(component, view, R.layout.item_discover_video);
  }
}
