/*
 * Declares the typed view holder for the activity_person layout. Most of its fields pair a
 * LinearLayout row with the TextView inside it, for name, sex, age, two addresses and qq. It also
 * exposes an image row, a back button and a RelativeLayout description row with a label and text.
 * The static inflate overloads create a new binding from the layout, and the bind overloads wrap a
 * view inflated earlier. The overloads that lack a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The root LinearLayout
 * is not exposed here, and a concrete subclass supplies every field through the protected
 * constructor.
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

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddress2;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final RelativeLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView sex;

  /**
   * Receives views in alphabetical field order, from address through sex. Each argument is
   * assigned to its final field exactly once.
   */
  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView address2,
      TextView age,
      ImageView back,
      TextView desc,
      TextView descLabel,
      ImageView image,
      LinearLayout layoutAddress,
      LinearLayout layoutAddress2,
      LinearLayout layoutAge,
      RelativeLayout layoutDesc,
      LinearLayout layoutImage,
      LinearLayout layoutName,
      LinearLayout layoutQq,
      LinearLayout layoutSex,
      TextView name,
      TextView qq,
      TextView sex) {
    // Runs the base ViewDataBinding setup before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address2 = address2;
    this.age = age;
    this.back = back;
    this.desc = desc;
    this.descLabel = descLabel;
    this.image = image;
    this.layoutAddress = layoutAddress;
    this.layoutAddress2 = layoutAddress2;
    this.layoutAge = layoutAge;
    this.layoutDesc = layoutDesc;
    this.layoutImage = layoutImage;
    this.layoutName = layoutName;
    this.layoutQq = layoutQq;
    this.layoutSex = layoutSex;
    this.name = name;
    this.qq = qq;
    this.sex = sex;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only pass inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_person and returns its binding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is a detached view without container
    // layout params.
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, null, false, component);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    // Wraps an existing activity_person view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets ViewDataBinding.bind select the binding by layout id, then casts the result to this
    // type.
    return (ActivityPersonBinding)bind(component, view, R.layout.activity_person);
  }
}
