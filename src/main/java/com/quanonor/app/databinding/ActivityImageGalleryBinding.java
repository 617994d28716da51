/*
 * Gives typed access to imageView, imgClose, imgDownload, photoView and spaceView in the
 * activity_image_gallery layout, along with static factories for an instance. Calls without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads.
 * Those pass R.layout.activity_image_gallery to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass constructor fills the final fields once.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownload;

  /**
   * photoView is typed as ImageView, so the view with id photo_view must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView photoView;

  /**
   * spaceView is a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View spaceView;

  /**
   * The four ImageView parameters share a type, so passing them out of order compiles but stores
   * the wrong views.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView imgClose,
      ImageView imgDownload,
      ImageView photoView,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.imgDownload = imgDownload;
    this.photoView = photoView;
    this.spaceView = spaceView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding chosen by this layout id; attachToRoot true needs a non-null
    // root.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, leaving the returned root detached with its layout_ attributes ignored by
    // LayoutInflater.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image_gallery layout for the layout-id
    // lookup and cast to hold.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
