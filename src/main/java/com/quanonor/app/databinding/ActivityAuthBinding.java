/*
 * Declares typed, non-null references to the views of the auth layout, along with static ways to
 * obtain them. Because the class is abstract, a subclass fills every field once through the
 * protected constructor, which forwards the binding component, root view and observed-field count
 * to ViewDataBinding. Callers either inflate the layout, optionally into a parent, or bind a view
 * tree that already exists; both paths resolve the layout by R.layout.activity_auth.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * Each field here is public and final: it is assigned once in the constructor and stays the same
   * view object for the binding's lifetime.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView icState1;

  @NonNull
  public final TextView icState2;

  @NonNull
  public final TextView icState3;

  @NonNull
  public final RelativeLayout layoutDesc1;

  @NonNull
  public final RelativeLayout layoutDesc2;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo2;

  @NonNull
  public final RelativeLayout layoutTag1;

  @NonNull
  public final RelativeLayout layoutTag2;

  @NonNull
  public final RelativeLayout layoutTag3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView yj;

  /**
   * Parameters follow alphabetical field-name order, so a subclass must pass each view in exactly
   * this position; since most are TextView, a swapped pair still compiles.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView desc,
      TextView desc2,
      TextView icState1,
      TextView icState2,
      TextView icState3,
      RelativeLayout layoutDesc1,
      RelativeLayout layoutDesc2,
      RelativeLayout layoutHeader,
      LinearLayout layoutInfo2,
      RelativeLayout layoutTag1,
      RelativeLayout layoutTag2,
      RelativeLayout layoutTag3,
      TextView name,
      TextView name2,
      ScrollView scrollView,
      TextView submit,
      TextView tag,
      TextView value1,
      TextView value2,
      TextView value3,
      TextView value4,
      TextView value5,
      TextView value6,
      TextView value7,
      TextView value8,
      TextView yj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.desc = desc;
    this.desc2 = desc2;
    this.icState1 = icState1;
    this.icState2 = icState2;
    this.icState3 = icState3;
    this.layoutDesc1 = layoutDesc1;
    this.layoutDesc2 = layoutDesc2;
    this.layoutHeader = layoutHeader;
    this.layoutInfo2 = layoutInfo2;
    this.layoutTag1 = layoutTag1;
    this.layoutTag2 = layoutTag2;
    this.layoutTag3 = layoutTag3;
    this.name = name;
    this.name2 = name2;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tag = tag;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.yj = yj;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_auth and returns its binding; with attachToRoot
    // true and a non-null root, the new view is also added to root.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this layout id, and the cast assumes
    // the view came from activity_auth.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
