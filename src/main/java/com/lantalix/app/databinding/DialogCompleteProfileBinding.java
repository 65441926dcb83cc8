/*
 * Holds typed references to six views of the complete-profile dialog layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component. All of them end in one of two library calls, inflateInternal or bind, both keyed by
 * R.layout.dialog_complete_profile. The protected constructor stores the views it is given once,
 * and the final fields keep them for the binding's life.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;

public abstract class DialogCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View iconDrag;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewSkipNowButton;

  /**
   * Parameter order is the contract with the subclass, which casts array slots into these
   * positions. Three TextViews sit next to each other, so swapping two of them still compiles but
   * points a field at the wrong view.
   */
  protected DialogCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button buttonContinue, View iconDrag,
      TextView textViewDescription, TextView textViewDialogTitle, TextView textViewSkipNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonContinue = buttonContinue;
    this.iconDrag = iconDrag;
    this.textViewDescription = textViewDescription;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewSkipNowButton = textViewSkipNowButton;
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog root is added under root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteProfileBinding>inflateInternal(inflater, R.layout.dialog_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogCompleteProfileBinding>inflateInternal(inflater, R.layout.dialog_complete_profile, null, false, component);
  }

  public static DialogCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_complete_profile, since the lookup is
    // keyed by that layout id.
    return (DialogCompleteProfileBinding)bind(component, view, R.layout.dialog_complete_profile);
  }
}
