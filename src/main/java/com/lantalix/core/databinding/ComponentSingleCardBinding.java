/*
 * Declares the two view fields of a single-card component, a leading image and a title, and the
 * static factories for component_single_card. Each factory inflates the layout or binds an
 * existing view, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.core.R;

public abstract class ComponentSingleCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStartDrawable;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Called once by a subclass with views already found; the final fields never change afterward.
   */
  protected ComponentSingleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewStartDrawable, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStartDrawable = imageViewStartDrawable;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ComponentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; the view is attached only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSingleCardBinding>inflateInternal(inflater, R.layout.component_single_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ComponentSingleCardBinding>inflateInternal(inflater, R.layout.component_single_card, null, false, component);
  }

  public static ComponentSingleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSingleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from component_single_card.
    return (ComponentSingleCardBinding)bind(component, view, R.layout.component_single_card);
  }
}
