/*
 * Declares the view fields of a card component and the static factories for component_card. The
 * card has a title, a subtitle, an end text, a leading image, a button image and a progress bar
 * with its own text. Each factory either inflates the layout or binds an existing view, and a
 * concrete subclass fills the final fields through the protected constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.lantalix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.core.R;

public abstract class ComponentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewButton;

  @NonNull
  public final ImageView imageViewStartDrawable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewEndText;

  @NonNull
  public final TextView textViewProgressText;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must keep that order, since the
   * four TextView arguments would otherwise land in the wrong fields without any compile error.
   */
  protected ComponentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewButton, ImageView imageViewStartDrawable, ProgressBar progressBar,
      TextView textViewEndText, TextView textViewProgressText, TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewButton = imageViewButton;
    this.imageViewStartDrawable = imageViewStartDrawable;
    this.progressBar = progressBar;
    this.textViewEndText = textViewEndText;
    this.textViewProgressText = textViewProgressText;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; the view is attached only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCardBinding>inflateInternal(inflater, R.layout.component_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ComponentCardBinding>inflateInternal(inflater, R.layout.component_card, null, false, component);
  }

  public static ComponentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_card, whose layout id decides which
    // binding class is built.
    return (ComponentCardBinding)bind(component, view, R.layout.component_card);
  }
}
