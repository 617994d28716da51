/*
 * Typed view holder for the activity_answer_add layout, exposing nine views with ids as final
 * fields. These include a RichTextEditor, a send button, an image-add icon and a text view next to
 * them. Static factories either inflate R.layout.activity_answer_add or bind to a view that is
 * already inflated. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.view.richtext.RichTextEditor;

public abstract class ActivityAnswerAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicAdd;

  @NonNull
  public final RichTextEditor richEditor;

  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvInputSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds and casts each view, then passes it here in alphabetical field order. Once
   * the base binding holds the component and root, each view is stored unchanged in its final
   * field.
   */
  protected ActivityAnswerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ImageView ivClose, ImageView ivPicAdd, RichTextEditor richEditor,
      RelativeLayout rlOp, TextView theme, TextView tvCenterTitle, TextView tvInputSize,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivClose = ivClose;
    this.ivPicAdd = ivPicAdd;
    this.richEditor = richEditor;
    this.rlOp = rlOp;
    this.theme = theme;
    this.tvCenterTitle = tvCenterTitle;
    this.tvInputSize = tvInputSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards to the four-argument form. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityAnswerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerAddBinding>inflateInternal(inflater, R.layout.activity_answer_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no layout parameters from a
    // container are applied.
    return ViewDataBinding.<ActivityAnswerAddBinding>inflateInternal(inflater, R.layout.activity_answer_add, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static ActivityAnswerAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for R.layout.activity_answer_add returns this binding
    // type, which means the view must come from that layout.
    return (ActivityAnswerAddBinding)bind(component, view, R.layout.activity_answer_add);
  }
}
