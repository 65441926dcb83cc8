/*
 * Declares the typed binding for the fragment_profile_weight layout. It holds public final fields
 * for nine of its views, including a Lottie animation view and a UnitSwitchComponent, together
 * with the bindable ProfileViewModel. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed. The
 * abstract setViewModel leaves storing and observing the model to the implementing subclass.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;
import com.lantalix.app.profile.UnitSwitchComponent;

public abstract class FragmentProfileWeightBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageViewDecrementButton;

  @NonNull
  public final ImageView imageViewIncrementButton;

  @NonNull
  public final ImageView imageViewScroller;

  @NonNull
  public final ProgressBar progressBarGoals;

  @NonNull
  public final UnitSwitchComponent switchWeightUnits;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass can
   * register. The nine views are stored in the order given, so the subclass's cast order
   * determines which view each field holds.
   */
  protected FragmentProfileWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Button buttonSubmit, ImageView close,
      ImageView imageViewDecrementButton, ImageView imageViewIncrementButton,
      ImageView imageViewScroller, ProgressBar progressBarGoals,
      UnitSwitchComponent switchWeightUnits, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.imageViewDecrementButton = imageViewDecrementButton;
    this.imageViewIncrementButton = imageViewIncrementButton;
    this.imageViewScroller = imageViewScroller;
    this.progressBarGoals = progressBarGoals;
    this.switchWeightUnits = switchWeightUnits;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated inflate and bind overloads fetch DataBindingUtil's default component and
   * forward to the overloads that accept it.
   */
  @NonNull
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile_weight into root, attaching it only when attachToRoot is
    // true, and returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentProfileWeightBinding>inflateInternal(inflater, R.layout.fragment_profile_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout with no parent and no attachment.
    return ViewDataBinding.<FragmentProfileWeightBinding>inflateInternal(inflater, R.layout.fragment_profile_weight, null, false, component);
  }

  @NonNull
  public static FragmentProfileWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast succeeds only for a view from
    // R.layout.fragment_profile_weight.
    return (FragmentProfileWeightBinding)bind(component, view, R.layout.fragment_profile_weight);
  }
}
