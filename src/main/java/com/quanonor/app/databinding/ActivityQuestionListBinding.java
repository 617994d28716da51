/*
 * Exposes the ten id-carrying views of activity_question_list as final typed fields. Static entry
 * points either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument looks up DataBindingUtil's default component and forwards to its
 * deprecated twin. The twin hands the fixed layout resource to ViewDataBinding, and a concrete
 * subclass then fills every field once through the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanonor.app.R;

public abstract class ActivityQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnAnswerAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, not the view-slot order a subclass maps. Two TextViews passed
   * out of sequence would therefore swap silently, since the types still match. _localFieldCount
   * is the number of observable fields the parent tracks.
   */
  protected ActivityQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      TextView btnAnswerAdd,
      ImageView ivBack,
      RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout,
      TabLayout tabLayout,
      TextView theme,
      TextView tvAnswerCount,
      TextView tvCenterTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAnswerAdd = btnAnswerAdd;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.theme = theme;
    this.tvAnswerCount = tvAnswerCount;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The given parent supplies layout params. With attachToRoot false, the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_question_list, so the returned binding is typed to this
    // one layout.
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the forwarded call passes null and false, so the view comes back detached.
   */
  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means no layout params are taken from any container.
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the parent's general binding result to this layout's type.
    return (ActivityQuestionListBinding)bind(component, view, R.layout.activity_question_list);
  }
}
