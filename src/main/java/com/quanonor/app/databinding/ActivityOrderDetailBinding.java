/*
 * Gives typed access to the views of the order detail layout. It creates instances either by
 * inflating that layout or by attaching to a view tree already inflated from it. The protected
 * constructor receives every view already looked up and stores each in a final field, so a
 * subclass such as ActivityOrderDetailBindingImpl must do the lookup and call it once per binding.
 * The parent-taking inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_order_detail, and so do the parentless ones. The bind overloads end in
 * ViewDataBinding.bind, and the short forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

/**
 * Abstract with a protected constructor, so an instance needs a subclass that can locate the
 * views; callers reach instances through the static factories below.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView courseClose;

  @NonNull
  public final TextView courseOpen;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView delayTime;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint10;

  @NonNull
  public final TextView hint100;

  @NonNull
  public final TextView hint11;

  @NonNull
  public final TextView hint12;

  @NonNull
  public final TextView hint13;

  @NonNull
  public final TextView hint14;

  @NonNull
  public final TextView hint15;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  @NonNull
  public final TextView hint6;

  @NonNull
  public final TextView hint7;

  @NonNull
  public final TextView hint8;

  @NonNull
  public final TextView hint9;

  @NonNull
  public final TextView hint99;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCancel;

  /**
   * The content container; unlike most fields here, its view has no entry in the subclass's id
   * table and sits at slot 1 of the mapped array.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCourse;

  @NonNull
  public final RelativeLayout layoutDeposit;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutOpen;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutStatus;

  /**
   * Typed as plain View, so only generic View methods are available on line1, line2, lineCourse
   * and the point views without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineCourse;

  @NonNull
  public final TextView pay;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final ImageView pointImage2;

  @NonNull
  public final TextView priceCoupon;

  @NonNull
  public final TextView priceCoupon2;

  @NonNull
  public final TextView priceEnd;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView priceOrder;

  @NonNull
  public final TextView priceReal;

  /**
   * Holds the view whose id is real_price_2.
   */
  @NonNull
  public final TextView realPrice2;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  /**
   * Holds the view whose id is unit2_2, a separate view from unit2.
   */
  @NonNull
  public final TextView unit22;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView unit6;

  @NonNull
  public final TextView unit7;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  @NonNull
  public final ImageView waitPay;

  /**
   * Parameters follow the field order, which is alphabetical by name, and are matched purely by
   * position. Because most of them are TextView, swapping two still compiles but wires each field
   * to the other's view, so a new view must be inserted at the same position here and in the
   * subclass call.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancelAction, CardView cardView, TextView courseClose,
      TextView courseOpen, ImageView cover, TextView delayTime, TextView hint1, TextView hint10,
      TextView hint100, TextView hint11, TextView hint12, TextView hint13, TextView hint14,
      TextView hint15, TextView hint2, TextView hint3, TextView hint4, TextView hint5,
      TextView hint6, TextView hint7, TextView hint8, TextView hint9, TextView hint99,
      RelativeLayout layoutBottom, RelativeLayout layoutCancel, LinearLayout layoutContent,
      LinearLayout layoutCourse, RelativeLayout layoutDeposit, RelativeLayout layoutHeader,
      FrameLayout layoutOpen, RelativeLayout layoutParent, RelativeLayout layoutStatus, View line1,
      View line2, View lineCourse, TextView pay, View point1, View point2, View point3,
      ImageView pointImage, ImageView pointImage2, TextView priceCoupon, TextView priceCoupon2,
      TextView priceEnd, TextView priceOld, TextView priceOrder, TextView priceReal,
      TextView realPrice2, TextView state, TextView title, TextView title1, TextView title2,
      TextView unit1, TextView unit2, TextView unit22, TextView unit3, TextView unit4,
      TextView unit6, TextView unit7, TextView value1, TextView value10, TextView value11,
      TextView value2, TextView value3, TextView value4, TextView value5, TextView value8,
      TextView value9, ImageView waitPay) {
    // The local field count tells the base class how many observable objects it must track; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancelAction = cancelAction;
    this.cardView = cardView;
    this.courseClose = courseClose;
    this.courseOpen = courseOpen;
    this.cover = cover;
    this.delayTime = delayTime;
    this.hint1 = hint1;
    this.hint10 = hint10;
    this.hint100 = hint100;
    this.hint11 = hint11;
    this.hint12 = hint12;
    this.hint13 = hint13;
    this.hint14 = hint14;
    this.hint15 = hint15;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.hint6 = hint6;
    this.hint7 = hint7;
    this.hint8 = hint8;
    this.hint9 = hint9;
    this.hint99 = hint99;
    this.layoutBottom = layoutBottom;
    this.layoutCancel = layoutCancel;
    this.layoutContent = layoutContent;
    this.layoutCourse = layoutCourse;
    this.layoutDeposit = layoutDeposit;
    this.layoutHeader = layoutHeader;
    this.layoutOpen = layoutOpen;
    this.layoutParent = layoutParent;
    this.layoutStatus = layoutStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.lineCourse = lineCourse;
    this.pay = pay;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.pointImage = pointImage;
    this.pointImage2 = pointImage2;
    this.priceCoupon = priceCoupon;
    this.priceCoupon2 = priceCoupon2;
    this.priceEnd = priceEnd;
    this.priceOld = priceOld;
    this.priceOrder = priceOrder;
    this.priceReal = priceReal;
    this.realPrice2 = realPrice2;
    this.state = state;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit22 = unit22;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.unit6 = unit6;
    this.unit7 = unit7;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value8 = value8;
    this.value9 = value9;
    this.waitPay = waitPay;
  }

  /**
   * Inflates against the given parent so its layout parameters apply; when attachToRoot is true
   * the new tree is also added to that parent, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-taking overloads land here; root may be null in this form, and the component is
   * handed to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a parent and is not attached; the
   * caller must add it, for example with setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout as a detached tree.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which layout the view came from; its result is cast
    // to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
