/*
 * Holds typed references to the views of the activity_work_detail layout, so callers can reach
 * them without looking them up by id. A caller gets an instance from a static inflate method,
 * which builds the view tree from the layout, or from bind, which wraps a tree already inflated
 * from that layout. The fields are final and set once in the constructor, so each one points at
 * the same view for the life of the binding. No layout variables or observable fields are declared
 * here.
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

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * ImageWatcher comes from the imagepicker library, not the Android framework, so the layout must
   * keep that exact class or the cast in the subclass fails.
   */
  @NonNull
  public final ImageWatcher bigImage;

  @NonNull
  public final ImageView bigLike;

  @NonNull
  public final TextView con;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView follow;

  @NonNull
  public final EditText hintInput;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout layoutBig;

  /**
   * layoutCon is filled from slot 0 of the subclass's array, which is the layout's root. It is
   * therefore the same object that getRoot returns, not a child view.
   */
  @NonNull
  public final RelativeLayout layoutCon;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutHe;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutHint;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RelativeLayout layoutShareGuide;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * Arguments come in alphabetical field order, not layout order. The subclass passes them by
   * position from its slot array, so adding or renaming a view means changing both lists together,
   * or a view lands in the wrong field or its cast fails. _localFieldCount is the number of
   * observable fields to track, and the subclass passes zero.
   */
  protected ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageWatcher bigImage, ImageView bigLike, TextView con, TextView confirm,
      TextView follow, EditText hintInput, ImageView icMore, ImageView icStar, ImageView image,
      ImageView imgClose, ImageView imgDownload, ImageView imgHead, RelativeLayout layoutBig,
      RelativeLayout layoutCon, FrameLayout layoutFrame, RelativeLayout layoutGuide,
      ConstraintLayout layoutHe, RelativeLayout layoutHeader, RelativeLayout layoutHint,
      LinearLayout layoutInput, RelativeLayout layoutShareGuide, ImageView more, TextView name,
      RecyclerView recyclerView, ImageView send, SmartRefreshLayout smartRefreshLayout,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bigImage = bigImage;
    this.bigLike = bigLike;
    this.con = con;
    this.confirm = confirm;
    this.follow = follow;
    this.hintInput = hintInput;
    this.icMore = icMore;
    this.icStar = icStar;
    this.image = image;
    this.imgClose = imgClose;
    this.imgDownload = imgDownload;
    this.imgHead = imgHead;
    this.layoutBig = layoutBig;
    this.layoutCon = layoutCon;
    this.layoutFrame = layoutFrame;
    this.layoutGuide = layoutGuide;
    this.layoutHe = layoutHe;
    this.layoutHeader = layoutHeader;
    this.layoutHint = layoutHint;
    this.layoutInput = layoutInput;
    this.layoutShareGuide = layoutShareGuide;
    this.more = more;
    this.name = name;
    this.recyclerView = recyclerView;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topTitle = topTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new tree is returned unattached.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a parent end here. The component is passed through untyped,
   * and the generic type argument fixes the return type.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(inflater, R.layout.activity_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the layout_ attributes on the XML root have no container to resolve
   * against, and the tree is returned unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(inflater, R.layout.activity_work_detail, null, false, component);
  }

  /**
   * Wraps an existing hierarchy. The view must be the root of a tree inflated from
   * activity_work_detail, because the lookup is keyed by that layout id.
   */
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkDetailBinding)bind(component, view, R.layout.activity_work_detail);
  }
}
