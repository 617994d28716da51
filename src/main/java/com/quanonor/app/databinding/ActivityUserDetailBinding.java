/*
 * Exposes the views of the activity_user_detail layout as public final fields, and offers static
 * factories that produce a binding either by inflating that layout or by attaching to a view tree
 * already inflated from it. The factory overloads that take no component pass DataBindingUtil's
 * default component to a deprecated twin. Only those twins hand the layout id to the data binding
 * library. The library builds the concrete subclass, and that subclass's constructor supplies
 * every view. Because the fields are final, each is set once, and callers read views directly from
 * them instead of searching the tree.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hb.hblib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers depend only on the view fields and factories below; the object they
 * actually receive is a subclass that the library creates for this layout.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView age;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EmptyView emptyView;

  /**
   * followGz1/followGz2, followXh1/followXh2 and followYgz1/followYgz2 come in numbered pairs,
   * like layoutFollow1/layoutFollow2. Each name follows a view id such as follow_gz_1, so renaming
   * an id in the layout also renames the field.
   */
  @NonNull
  public final TextView followGz1;

  @NonNull
  public final TextView followGz2;

  @NonNull
  public final LinearLayout followXh1;

  @NonNull
  public final LinearLayout followXh2;

  @NonNull
  public final TextView followYgz1;

  @NonNull
  public final TextView followYgz2;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutFollow1;

  @NonNull
  public final FrameLayout layoutFollow2;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfo2;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newCount;

  @NonNull
  public final ConstraintLayout normalHead;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView publishCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView theme;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView transView;

  @NonNull
  public final ImageView userBg;

  /**
   * Takes the component, the root view and the number of observable local fields for
   * ViewDataBinding, then one view per field in alphabetical field order. A subclass must pass the
   * views in exactly this order. Swapping two arguments of the same type, such as two TextViews,
   * would still compile but would bind the wrong view.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView age, AppBarLayout appBarLayout, ImageView back,
      CardView cardView, TextView count, TextView desc, EmptyView emptyView, TextView followGz1,
      TextView followGz2, LinearLayout followXh1, LinearLayout followXh2, TextView followYgz1,
      TextView followYgz2, TextView hint1, ImageView icMore, ImageView image, ImageView imageTop,
      LinearLayout layoutAddress, FrameLayout layoutFollow1, FrameLayout layoutFollow2,
      FrameLayout layoutHeader, LinearLayout layoutInfo, LinearLayout layoutInfo2,
      TextView likeCount, TextView name, TextView newCount, ConstraintLayout normalHead,
      TextView publish, TextView publishCount, RecyclerView recyclerView, ImageView sex,
      SmartRefreshLayout smartRefreshLayout, TextView theme, Toolbar toolBar, ImageView transView,
      ImageView userBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.age = age;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.cardView = cardView;
    this.count = count;
    this.desc = desc;
    this.emptyView = emptyView;
    this.followGz1 = followGz1;
    this.followGz2 = followGz2;
    this.followXh1 = followXh1;
    this.followXh2 = followXh2;
    this.followYgz1 = followYgz1;
    this.followYgz2 = followYgz2;
    this.hint1 = hint1;
    this.icMore = icMore;
    this.image = image;
    this.imageTop = imageTop;
    this.layoutAddress = layoutAddress;
    this.layoutFollow1 = layoutFollow1;
    this.layoutFollow2 = layoutFollow2;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutInfo2 = layoutInfo2;
    this.likeCount = likeCount;
    this.name = name;
    this.newCount = newCount;
    this.normalHead = normalHead;
    this.publish = publish;
    this.publishCount = publishCount;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.smartRefreshLayout = smartRefreshLayout;
    this.theme = theme;
    this.toolBar = toolBar;
    this.transView = transView;
    this.userBg = userBg;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true. Root may be
   * null, and then the inflated tree gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's resource id to the library, so the result always belongs to
    // activity_user_detail, whatever component is supplied.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view into a hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree stays detached.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_user_detail, because the lookup below is keyed
   * on that layout id.
   */
  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a plain ViewDataBinding.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
