/*
 * Exposes the single text view of the discover hint layout and offers the usual inflate and bind
 * entry points. Inflating and binding both go through the data binding library, which returns the
 * concrete subclass. That subclass passes the located view into the protected constructor. The
 * layout declares no variables, so callers set the text on hinta directly.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

/**
 * Holds one final view reference that is set when the binding is built.
 */
public abstract class ItemDiscoverHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView hinta;

  /**
   * The only view argument is the hint text, stored once and never replaced.
   */
  protected ItemDiscoverHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hinta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hinta = hinta;
  }

  @NonNull
  public static ItemDiscoverHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverHintBinding>inflateInternal(inflater, R.layout.item_discover_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view that the caller must add to a container.
    return ViewDataBinding.<ItemDiscoverHintBinding>inflateInternal(inflater, R.layout.item_discover_hint, null, false, component);
  }

  public static ItemDiscoverHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this hint layout.
    return (ItemDiscoverHintBinding)bind(component, view, R.layout.item_discover_hint);
  }
}
