/*
 * Exposes four views of the item_period_html layout: a FoldTextView, a hint text view, an image
 * and the LinearLayout that holds content. It also provides static factories that inflate the
 * layout or bind to an existing root. Every factory reaches a library call that constructs the
 * concrete subclass. That subclass looks the views up and passes them into the protected
 * constructor, after which the public fields are fixed for the binding's lifetime.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.view.FoldTextView;

public abstract class ItemPeriodHtmlBinding extends ViewDataBinding {
  @NonNull
  public final FoldTextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Takes the four views in the order content, hint, image, layoutContent. The subclass call must
   * use the same order, because the types alone do not prevent hint and content from being swapped
   * when both are TextView-compatible.
   */
  protected ItemPeriodHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoldTextView content,
      TextView hint,
      ImageView image,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hint = hint;
    this.image = image;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static ItemPeriodHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeriodHtmlBinding>inflateInternal(inflater, R.layout.item_period_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemPeriodHtmlBinding>inflateInternal(inflater, R.layout.item_period_html, null, false, component);
  }

  public static ItemPeriodHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeriodHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_period_html, since the lookup is tied to that layout id.
    return (ItemPeriodHtmlBinding)bind(component, view, R.layout.item_period_html);
  }
}
