/*
 * Declares the birthday step of the profile flow for R.layout.fragment_profile_birthday. Eleven
 * views, among them a Lottie animation, a progress bar, an edit field, a year list and several
 * labels, are exposed as final fields. It also holds a nullable ProfileViewModel that the concrete
 * subclass stores. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the ones that take it, and those build the binding from the layout id
 * through ViewDataBinding.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfileBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  /**
   * The subclass writes no value to this field, the date-dialog icon, the year list or the
   * validation text; only their tags and slots are handled there.
   */
  @NonNull
  public final EditText editTextField;

  @NonNull
  public final ImageView imageViewOpenDateDialog;

  @NonNull
  public final RecyclerView listViewYears;

  @NonNull
  public final ProgressBar progressBarGoals;

  @NonNull
  public final TextView textViewFieldLabel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUpdateTitle;

  @NonNull
  public final TextView textViewValidationError;

  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel; null until
   * then.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Each view argument is already cast by the subclass from its bindings array; _localFieldCount
   * sizes the observer slots kept by ViewDataBinding.
   */
  protected FragmentProfileBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Button buttonSubmit, ImageView close,
      EditText editTextField, ImageView imageViewOpenDateDialog, RecyclerView listViewYears,
      ProgressBar progressBarGoals, TextView textViewFieldLabel, TextView textViewTitle,
      TextView textViewUpdateTitle, TextView textViewValidationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.editTextField = editTextField;
    this.imageViewOpenDateDialog = imageViewOpenDateDialog;
    this.listViewYears = listViewYears;
    this.progressBarGoals = progressBarGoals;
    this.textViewFieldLabel = textViewFieldLabel;
    this.textViewTitle = textViewTitle;
    this.textViewUpdateTitle = textViewUpdateTitle;
    this.textViewValidationError = textViewValidationError;
  }

  /**
   * The implementation stores the model and schedules a rebind; a null model makes the next rebind
   * use its default values.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentProfileBirthdayBinding>inflateInternal(inflater, R.layout.fragment_profile_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBirthdayBinding>inflateInternal(inflater, R.layout.fragment_profile_birthday, null, false, component);
  }

  @NonNull
  public static FragmentProfileBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_profile_birthday layout for the result to be this
    // binding type.
    return (FragmentProfileBirthdayBinding)bind(component, view, R.layout.fragment_profile_birthday);
  }
}
