/*
 * Gives calling code typed references to every view with an id in the activity_auth_image layout,
 * so no view lookups are needed. A caller gets an instance in one of two ways. The static inflate
 * methods build a new view tree from R.layout.activity_auth_image, and the bind methods wrap a
 * tree that already exists. Both paths go through ViewDataBinding, which returns the concrete
 * subclass that locates the views and passes them to the constructor. Every field is final and
 * assigned once, so each reference stays tied to the same view for the life of the binding.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.lzy.imagepicker.big.ImageWatcher;

/**
 * This class only stores the views it is handed. The subclass that walks the inflated tree decides
 * which view goes into which field.
 */
public abstract class ActivityAuthImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as the image picker library's ImageWatcher rather than ImageView, so that widget's own
   * methods can be called directly.
   */
  @NonNull
  public final ImageWatcher bigImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final RelativeLayout frame1;

  @NonNull
  public final RelativeLayout frame2;

  @NonNull
  public final RelativeLayout frame3;

  @NonNull
  public final RelativeLayout frame4;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint21;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint31;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint41;

  @NonNull
  public final TextView hint5;

  @NonNull
  public final TextView hint51;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final RelativeLayout layoutBig;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * The concrete binding passes slot 0 of its mapped views here, which is the root of the inflated
   * tree, not a child view.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final TextView resetUpload;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadHint;

  /**
   * The views arrive in alphabetical field order, not layout order. _localFieldCount tells the
   * base class how many observable fields it must track per binding.
   */
  protected ActivityAuthImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageWatcher bigImage, CardView cardView, ImageView check, View circle1,
      View circle2, View circle3, View circle4, RelativeLayout error, RelativeLayout frame1,
      RelativeLayout frame2, RelativeLayout frame3, RelativeLayout frame4, TextView hint1,
      TextView hint2, TextView hint21, TextView hint3, TextView hint31, TextView hint4,
      TextView hint41, TextView hint5, TextView hint51, ImageView image, ImageView imgClose,
      ImageView imgDownload, RelativeLayout layoutBig, RelativeLayout layoutCheck,
      RelativeLayout layoutHeader, LinearLayout layoutImage, RelativeLayout layoutParent,
      TextView next, ProgressBar progress, ImageView reset, TextView resetUpload, TextView title,
      TextView uploadHint) {
    // The base class must be set up before the final fields are assigned, and Java requires each
    // final field to be assigned exactly once in the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bigImage = bigImage;
    this.cardView = cardView;
    this.check = check;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.error = error;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint21 = hint21;
    this.hint3 = hint3;
    this.hint31 = hint31;
    this.hint4 = hint4;
    this.hint41 = hint41;
    this.hint5 = hint5;
    this.hint51 = hint51;
    this.image = image;
    this.imgClose = imgClose;
    this.imgDownload = imgDownload;
    this.layoutBig = layoutBig;
    this.layoutCheck = layoutCheck;
    this.layoutHeader = layoutHeader;
    this.layoutImage = layoutImage;
    this.layoutParent = layoutParent;
    this.next = next;
    this.progress = progress;
    this.reset = reset;
    this.resetUpload = resetUpload;
    this.title = title;
    this.uploadHint = uploadHint;
  }

  /**
   * The tree is added to root only when attachToRoot is true. With a null root, the root element's
   * layout parameters have no parent to resolve against.
   */
  @NonNull
  public static ActivityAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant lets the caller pass its own binding component instead of the default
   * one from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for that layout, cast
    // to this type.
    return ViewDataBinding.<ActivityAuthImageBinding>inflateInternal(inflater, R.layout.activity_auth_image, root, attachToRoot, component);
  }

  /**
   * This parent-less form ends in an inflate with a null parent and attachToRoot false. The caller
   * must therefore add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, so the component is the only choice this
    // overload leaves to the caller.
    return ViewDataBinding.<ActivityAuthImageBinding>inflateInternal(inflater, R.layout.activity_auth_image, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default binding
   * component.
   */
  public static ActivityAuthImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed on R.layout.activity_auth_image. If the binding found is of another
    // type, the cast throws ClassCastException.
    return (ActivityAuthImageBinding)bind(component, view, R.layout.activity_auth_image);
  }
}
