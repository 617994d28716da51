/*
 * Declares the typed view holder for the activity_precondition layout. That layout has five
 * RelativeLayout tag rows, and each row has an arrow ImageView and a state TextView, numbered 1 to
 * 5. The holder also exposes a back button, a hint text, an inner layoutParent and a qq row. The
 * static inflate overloads build a new binding from the layout, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.activity_precondition, and a concrete subclass fills the fields
 * through the protected constructor.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityPreconditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hintCc;

  @NonNull
  public final TextView icState1;

  @NonNull
  public final TextView icState2;

  @NonNull
  public final TextView icState3;

  @NonNull
  public final TextView icState4;

  @NonNull
  public final TextView icState5;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final RelativeLayout layoutTag1;

  @NonNull
  public final RelativeLayout layoutTag2;

  @NonNull
  public final RelativeLayout layoutTag3;

  @NonNull
  public final RelativeLayout layoutTag4;

  @NonNull
  public final RelativeLayout layoutTag5;

  /**
   * Takes views in alphabetical field order: arrows, back, hint, state texts, layouts, then tag
   * rows. The subclass must match this order when it casts slots.
   */
  protected ActivityPreconditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1,
      ImageView arrow2,
      ImageView arrow3,
      ImageView arrow4,
      ImageView arrow5,
      ImageView back,
      TextView hintCc,
      TextView icState1,
      TextView icState2,
      TextView icState3,
      TextView icState4,
      TextView icState5,
      LinearLayout layoutParent,
      LinearLayout layoutQq,
      RelativeLayout layoutTag1,
      RelativeLayout layoutTag2,
      RelativeLayout layoutTag3,
      RelativeLayout layoutTag4,
      RelativeLayout layoutTag5) {
    // Completes the base ViewDataBinding setup before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.back = back;
    this.hintCc = hintCc;
    this.icState1 = icState1;
    this.icState2 = icState2;
    this.icState3 = icState3;
    this.icState4 = icState4;
    this.icState5 = icState5;
    this.layoutParent = layoutParent;
    this.layoutQq = layoutQq;
    this.layoutTag1 = layoutTag1;
    this.layoutTag2 = layoutTag2;
    this.layoutTag3 = layoutTag3;
    this.layoutTag4 = layoutTag4;
    this.layoutTag5 = layoutTag5;
  }

  @NonNull
  public static ActivityPreconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_precondition into a new binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPreconditionBinding>inflateInternal(inflater, R.layout.activity_precondition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreconditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no container layout params.
    return ViewDataBinding.<ActivityPreconditionBinding>inflateInternal(inflater, R.layout.activity_precondition, null, false, component);
  }

  public static ActivityPreconditionBinding bind(@NonNull View view) {
    // Wraps an existing activity_precondition view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreconditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id through ViewDataBinding.bind and casts the result to this
    // type.
    return (ActivityPreconditionBinding)bind(component, view, R.layout.activity_precondition);
  }
}
