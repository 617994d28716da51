/*
 * Ties the item_problem layout to a question record: it exposes the layout's RecyclerView and
 * holds the record that the concrete subclass draws. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_problem, and the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated. setItemdata is
 * abstract, so storing the record and scheduling a redraw belong to the subclass, while
 * getItemdata only reads what was stored.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.ui.ask.bean.QuestionListBean;

public abstract class ItemProblemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Written by the subclass's setItemdata and read in its executeBindings. It stays null until a
   * record is set, and a null record leaves the bound text empty.
   */
  @Bindable
  protected QuestionListBean.RecordsBean mItemdata;

  protected ItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setItemdata(@Nullable QuestionListBean.RecordsBean Itemdata);

  @Nullable
  public QuestionListBean.RecordsBean getItemdata() {
    return mItemdata;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the new view is also added
    // to root.
    return ViewDataBinding.<ItemProblemBinding>inflateInternal(inflater, R.layout.item_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the parent layout
    // params from the XML are not applied.
    return ViewDataBinding.<ItemProblemBinding>inflateInternal(inflater, R.layout.item_problem, null, false, component);
  }

  public static ItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_problem, because the lookup is keyed by that
    // layout id.
    return (ItemProblemBinding)bind(component, view, R.layout.item_problem);
  }
}
