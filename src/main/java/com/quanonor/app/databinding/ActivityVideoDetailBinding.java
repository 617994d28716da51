/*
 * Gives typed access to the views of the activity_video_detail layout through public final fields,
 * and provides factories that either inflate that layout or bind an existing tree built from it.
 * The no-component overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the layout id to the data binding library, which returns the
 * concrete subclass whose constructor fills every field.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.util.DetailCoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers see only the view fields and factories; the library supplies the subclass.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigLike;

  @NonNull
  public final TextView con;

  @NonNull
  public final TextView confirm;

  /**
   * The app's own DetailCoverVideo view. The subclass casts slot 5 to this type, so changing the
   * view class in the layout requires the field type to match.
   */
  @NonNull
  public final DetailCoverVideo detailPlay;

  @NonNull
  public final EditText hintInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive in alphabetical field order, from bigLike to smartRefreshLayout, and a subclass
   * must keep that order. Several arguments share a type (ImageView, TextView, FrameLayout,
   * RelativeLayout), so a swap would compile but bind the wrong view.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigLike, TextView con, TextView confirm, DetailCoverVideo detailPlay,
      EditText hintInput, ImageView image, FrameLayout layoutFrame, RelativeLayout layoutGuide,
      LinearLayout layoutInput, RelativeLayout layoutParent, FrameLayout layoutShare,
      RecyclerView recyclerView, TextView send, ImageView shareImage,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigLike = bigLike;
    this.con = con;
    this.confirm = confirm;
    this.detailPlay = detailPlay;
    this.hintInput = hintInput;
    this.image = image;
    this.layoutFrame = layoutFrame;
    this.layoutGuide = layoutGuide;
    this.layoutInput = layoutInput;
    this.layoutParent = layoutParent;
    this.layoutShare = layoutShare;
    this.recyclerView = recyclerView;
    this.send = send;
    this.shareImage = shareImage;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding from this path belongs to
    // activity_video_detail.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  /**
   * The given view must come from activity_video_detail, since the binding is resolved through
   * that layout id.
   */
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the inherited static bind returns.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
