/*
 * Holds typed references to the reaction time test screen's start button, back image and title,
 * description and guideline text views, and creates instances by inflating that layout or binding
 * an existing view. Overloads without a component supply the default binding component and
 * forward, and the overloads taking one pass the layout resource to the ViewDataBinding base. A
 * ReactionTimeTestViewModel is kept as a bindable field, readable through the getter and assigned
 * only by a subclass.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.reactiontest.ReactionTimeTestViewModel;

public abstract class FragmentReactionTimeTestBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStartTest;

  @NonNull
  public final ImageView imageViewBackButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewGuideline;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until a subclass's setViewModel stores a model, and returned as is by getViewModel.
   */
  @Bindable
  protected ReactionTimeTestViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, so each view goes to the parameter with its own
   * name.
   */
  protected FragmentReactionTimeTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonStartTest, ImageView imageViewBackButton,
      TextView textViewDescription, TextView textViewGuideline, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartTest = buttonStartTest;
    this.imageViewBackButton = imageViewBackButton;
    this.textViewDescription = textViewDescription;
    this.textViewGuideline = textViewGuideline;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract because storing the model and scheduling the rebind belong to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable ReactionTimeTestViewModel viewModel);

  @Nullable
  public ReactionTimeTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReactionTimeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionTimeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentReactionTimeTestBinding>inflateInternal(inflater, R.layout.fragment_reaction_time_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionTimeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionTimeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view receives no container layout parameters.
    return ViewDataBinding.<FragmentReactionTimeTestBinding>inflateInternal(inflater, R.layout.fragment_reaction_time_test, null, false, component);
  }

  @NonNull
  public static FragmentReactionTimeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionTimeTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout, since the binding is resolved from this
    // layout id before the cast.
    return (FragmentReactionTimeTestBinding)bind(component, view, R.layout.fragment_reaction_time_test);
  }
}
