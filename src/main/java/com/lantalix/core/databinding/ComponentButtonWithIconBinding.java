/*
 * Declares the three view fields of a button component, a ConstraintLayout wrapper with a leading
 * image and a title, and the static factories for component_button_with_icon. Each factory either
 * inflates that layout or binds a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * bind.
 */
package com.lantalix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.core.R;

public abstract class ComponentButtonWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutWrapper;

  @NonNull
  public final ImageView imageViewStartDrawable;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Called once by a subclass with the views already resolved; the fields are final afterward.
   */
  protected ComponentButtonWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutWrapper,
      ImageView imageViewStartDrawable, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutWrapper = constraintLayoutWrapper;
    this.imageViewStartDrawable = imageViewStartDrawable;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ComponentButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; the view is attached to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentButtonWithIconBinding>inflateInternal(inflater, R.layout.component_button_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentButtonWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ComponentButtonWithIconBinding>inflateInternal(inflater, R.layout.component_button_with_icon, null, false, component);
  }

  public static ComponentButtonWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentButtonWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from component_button_with_icon, because that
    // layout id decides which binding class is built.
    return (ComponentButtonWithIconBinding)bind(component, view, R.layout.component_button_with_icon);
  }
}
