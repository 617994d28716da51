/*
 * Declares the views of the task detail layout: a header with a back button and topTitle, a
 * SmartRefreshLayout over a RecyclerView, and an input row inside a FrameLayout. The input row
 * holds an EditText, a guide icon and a send image. Here the root RelativeLayout is itself one of
 * the fields, layoutCon. The static inflate and bind factories build or wrap the
 * R.layout.activity_task_detail layout. Each returns a subclass that sets all eleven final fields
 * in its constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText hintInput;

  @NonNull
  public final ImageView icGuide;

  /**
   * This is the layout's root view, the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutCon;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * The eleven views arrive from the subclass in field-name order. Every field is annotated
   * NonNull, so each argument is expected to be a located view.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText hintInput, ImageView icGuide, RelativeLayout layoutCon,
      FrameLayout layoutFrame, RelativeLayout layoutHeader, LinearLayout layoutInput,
      RecyclerView recyclerView, ImageView send, SmartRefreshLayout smartRefreshLayout,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hintInput = hintInput;
    this.icGuide = icGuide;
    this.layoutCon = layoutCon;
    this.layoutFrame = layoutFrame;
    this.layoutHeader = layoutHeader;
    this.layoutInput = layoutInput;
    this.recyclerView = recyclerView;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the deprecated overload below that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root and supplies its layout
    // params.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_task_detail layout. The library returns
    // a binding of that layout, which is cast here.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
