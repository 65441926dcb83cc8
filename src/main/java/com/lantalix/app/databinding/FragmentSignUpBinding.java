/*
 * Declares the typed holder for the views of the fragment_sign_up layout and for its
 * AuthenticationViewModel variable. The static inflate and bind factories pass the layout id to
 * the ViewDataBinding machinery. That machinery builds the concrete subclass, which fills the
 * final view fields through the protected constructor. Callers then hand over a view model with
 * setViewModel. The subclass stores it in mViewModel, where getViewModel and the binding
 * expressions read it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalix.app.R;
import com.lantalix.app.authentication.AuthenticationViewModel;

/**
 * Abstract because the view-model setter and the rebinding logic live in the subclass; this type
 * fixes only the public view fields and the factory signatures.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final ProgressBar connectionLoading;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final ImageView imageViewBackButton;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewConnectWith;

  @NonNull
  public final TextView textViewSignUpTitle;

  @NonNull
  public final TextView textViewWelcomeBack;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignUp, ProgressBar connectionLoading, TextInputEditText emailEdit,
      ImageView imageViewBackButton, ImageView imageViewFacebook, ImageView imageViewGoogle,
      ImageView imageViewLogo, TextInputEditText passwordEdit,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutPassword,
      TextView textViewConnectWith, TextView textViewSignUpTitle, TextView textViewWelcomeBack) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // document passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignUp = buttonSignUp;
    this.connectionLoading = connectionLoading;
    this.emailEdit = emailEdit;
    this.imageViewBackButton = imageViewBackButton;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewGoogle = imageViewGoogle;
    this.imageViewLogo = imageViewLogo;
    this.passwordEdit = passwordEdit;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewConnectWith = textViewConnectWith;
    this.textViewSignUpTitle = textViewSignUpTitle;
    this.textViewWelcomeBack = textViewWelcomeBack;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_sign_up; the cast assumes that layout id maps
    // to this binding type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
