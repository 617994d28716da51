/*
 * Typed view holder for the activity_answer_detail layout, exposing nineteen views with ids as
 * final fields. They include a SmartRefreshLayout, a RecyclerView, an EditText with a send view,
 * and an ImageWatcher from the image picker library. Static inflate and bind factories connect a
 * view hierarchy to this type through R.layout.activity_answer_detail. Overloads that omit the
 * component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.lzy.imagepicker.big.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAnswerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageWatcher bigImage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final EditText hintInput;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutBig;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final ConstraintLayout layoutHe;

  @NonNull
  public final LinearLayout layoutPut;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Parameters arrive in alphabetical field order, from back through tvCenterTitle. Each is stored
   * unchanged in the matching final field after the base class records the component, root and
   * local field count.
   */
  protected ActivityAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageWatcher bigImage, TextView follow, EditText hintInput,
      ImageView imgClose, ImageView imgDownload, ImageView imgHead, ImageView ivMore,
      RelativeLayout layoutBig, FrameLayout layoutFrame, ConstraintLayout layoutHe,
      LinearLayout layoutPut, RelativeLayout layoutTitle, View line, TextView name,
      RecyclerView rvList, TextView send, SmartRefreshLayout smartRefreshLayout,
      TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bigImage = bigImage;
    this.follow = follow;
    this.hintInput = hintInput;
    this.imgClose = imgClose;
    this.imgDownload = imgDownload;
    this.imgHead = imgHead;
    this.ivMore = ivMore;
    this.layoutBig = layoutBig;
    this.layoutFrame = layoutFrame;
    this.layoutHe = layoutHe;
    this.layoutPut = layoutPut;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.name = name;
    this.rvList = rvList;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCenterTitle = tvCenterTitle;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated view but does
   * not receive it as a child, so the caller adds it later.
   */
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds. The type argument sets the
    // return type without an explicit cast.
    return ViewDataBinding.<ActivityAnswerDetailBinding>inflateInternal(inflater, R.layout.activity_answer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerDetailBinding>inflateInternal(inflater, R.layout.activity_answer_detail, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from activity_answer_detail, using the default
   * component.
   */
  public static ActivityAnswerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the inherited bind
    // chooses the binding type by layout id.
    return (ActivityAnswerDetailBinding)bind(component, view, R.layout.activity_answer_detail);
  }
}
