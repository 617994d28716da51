/*
 * Exposes the btnGoanswer text view of the item_problem_answer layout and holds one bindable
 * QuestionsBean item. The concrete subclass writes that item into a text view that has no public
 * field. Callers set the item through setItemdata, and getItemdata returns whatever was last set.
 * The static factories inflate the layout or bind to an existing root, and the no-component
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.ui.ask.bean.QuestionListBean;

public abstract class ItemProblemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoanswer;

  /**
   * Written only through setItemdata, which also marks the binding dirty, and may be null.
   * Assigning the field directly would skip the rebind request, so the displayed text would not
   * change.
   */
  @Bindable
  protected QuestionListBean.RecordsBean.QuestionsBean mItemdata;

  protected ItemProblemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoanswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoanswer = btnGoanswer;
  }

  /**
   * The implementation stores the value, raises a property-change notification and schedules a
   * pass that refreshes the displayed text.
   */
  public abstract void setItemdata(@Nullable QuestionListBean.RecordsBean.QuestionsBean Itemdata);

  @Nullable
  public QuestionListBean.RecordsBean.QuestionsBean getItemdata() {
    // Returns the stored reference, or null if nothing has been set yet.
    return mItemdata;
  }

  @NonNull
  public static ItemProblemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProblemAnswerBinding>inflateInternal(inflater, R.layout.item_problem_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root.
    return ViewDataBinding.<ItemProblemAnswerBinding>inflateInternal(inflater, R.layout.item_problem_answer, null, false, component);
  }

  public static ItemProblemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_problem_answer.
    return (ItemProblemAnswerBinding)bind(component, view, R.layout.item_problem_answer);
  }
}
