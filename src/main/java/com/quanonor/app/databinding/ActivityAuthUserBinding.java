/*
 * Gives calling code typed references to each view with an id in the activity_auth_user layout.
 * These include the EditText fields name and number, TextView labels, divider views, container
 * layouts and a WheelPicker from the wheelpicker library. Instances come from the static inflate
 * methods, which build a new tree, or the bind methods, which wrap an existing one. Both delegate
 * to ViewDataBinding with R.layout.activity_auth_user, which returns the concrete subclass that
 * finds these views and passes them to the constructor. Each field is final and assigned once.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.quanonor.app.R;

/**
 * An abstract holder: the subclass decides which inflated view fills each field, and this class
 * only stores them.
 */
public abstract class ActivityAuthUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView card1;

  @NonNull
  public final TextView card2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutPicker;

  @NonNull
  public final LinearLayout layoutPicker2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * name and number are the only EditText fields here, so they are the ones that take typed input.
   * The other text views are plain TextView.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as WheelPicker rather than View, so the picker's own API can be called without a cast.
   */
  @NonNull
  public final WheelPicker wheel;

  /**
   * Parameters follow alphabetical field order, not their position in the layout, so callers must
   * pass them in exactly this sequence.
   */
  protected ActivityAuthUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, TextView cancel, TextView card, TextView card1,
      TextView card2, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layoutCard, RelativeLayout layoutHeader,
      RelativeLayout layoutPicker, LinearLayout layoutPicker2, View line1, View line2, View line3,
      View line4, EditText name, TextView next, EditText number, TextView title, TextView tvCancel,
      TextView tvSubmit, WheelPicker wheel) {
    // Both the base class and every final field must be set before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.cancel = cancel;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutCard = layoutCard;
    this.layoutHeader = layoutHeader;
    this.layoutPicker = layoutPicker;
    this.layoutPicker2 = layoutPicker2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.name = name;
    this.next = next;
    this.number = number;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wheel = wheel;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ActivityAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_auth_user with the caller's component and returns the matching
    // binding cast to this type.
    return ViewDataBinding.<ActivityAuthUserBinding>inflateInternal(inflater, R.layout.activity_auth_user, root, attachToRoot, component);
  }

  /**
   * Creates a tree with no parent and without attaching it, using the default component; the
   * caller places the root view itself.
   */
  @NonNull
  public static ActivityAuthUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityAuthUserBinding>inflateInternal(inflater, R.layout.activity_auth_user, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set through setContentView.
   */
  public static ActivityAuthUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed on R.layout.activity_auth_user, and the cast throws ClassCastException if a
    // different binding type comes back.
    return (ActivityAuthUserBinding)bind(component, view, R.layout.activity_auth_user);
  }
}
