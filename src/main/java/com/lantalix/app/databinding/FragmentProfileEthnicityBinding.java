/*
 * Gives typed access to the submit button, close icon, ethnicity list, progress bar and title of
 * fragment_profile_ethnicity, plus the ProfileViewModel they display. The static inflate and bind
 * methods pass this layout id to ViewDataBinding, which returns the concrete binding. Views are
 * fixed once by the constructor, and mViewModel is the one field that changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

/**
 * Binding for fragment_profile_ethnicity; FragmentProfileEthnicityBindingImpl shows buttonResId and the step progress.
 */
public abstract class FragmentProfileEthnicityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listViewEthnicities;

  /**
   * Its progress and visibility are written by FragmentProfileEthnicityBindingImpl on each binding
   * pass.
   */
  @NonNull
  public final ProgressBar progressBarGoals;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read at the start of every pass in FragmentProfileEthnicityBindingImpl. When it is null, the
   * button text resource and the progress both fall back to 0.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The parameter order must match the slot casts in the subclass: button is slot 2, close 3, list
   * 5, progress bar 1 and title 4.
   */
  protected FragmentProfileEthnicityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      ImageView close,
      RecyclerView listViewEthnicities,
      ProgressBar progressBarGoals,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.listViewEthnicities = listViewEthnicities;
    this.progressBarGoals = progressBarGoals;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Reflects the last value given to setViewModel, and is null before one is set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Pass the future parent as root so that its layout parameters apply. attachToRoot true also
   * inserts the view into it.
   */
  @NonNull
  public static FragmentProfileEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEthnicityBinding>inflateInternal(inflater, R.layout.fragment_profile_ethnicity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, using the default component.
   */
  @NonNull
  public static FragmentProfileEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEthnicityBinding>inflateInternal(inflater, R.layout.fragment_profile_ethnicity, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_profile_ethnicity.
   */
  public static FragmentProfileEthnicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEthnicityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEthnicityBinding)bind(component, view, R.layout.fragment_profile_ethnicity);
  }
}
