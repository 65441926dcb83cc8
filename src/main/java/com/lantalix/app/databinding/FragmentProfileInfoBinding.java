/*
 * Holds typed references to the views of the profile-info layout and the ProfileViewModel bound to
 * them. It also offers static factories that build a binding either by inflating that layout or by
 * attaching to a view already inflated from it. Every factory ends in a ViewDataBinding helper
 * with R.layout.fragment_profile_info. The concrete subclass those helpers create supplies
 * setViewModel and the actual view updates. Callers inflate or bind first and set the view model
 * afterwards; the view fields are fixed at construction and never reassigned.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewProfileSetupDescription;

  @NonNull
  public final TextView textViewProfileSetupTitle;

  @NonNull
  public final TextView textViewSkipNowButton;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the seven views arrive
   * already resolved from the layout and are stored unchanged.
   */
  protected FragmentProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button buttonContinue, ImageView imageViewClose,
      TextView textViewProfileSetupDescription, TextView textViewProfileSetupTitle,
      TextView textViewSkipNowButton, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonContinue = buttonContinue;
    this.imageViewClose = imageViewClose;
    this.textViewProfileSetupDescription = textViewProfileSetupDescription;
    this.textViewProfileSetupTitle = textViewProfileSetupTitle;
    this.textViewSkipNowButton = textViewSkipNowButton;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the returned root is not added to it.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, but with an
   * explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root view.
   */
  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to fragment_profile_info, the layout id passed along
   * with it.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileInfoBinding)bind(component, view, R.layout.fragment_profile_info);
  }
}
