/*
 * Declares the views of the fragment_login layout as public fields, holds an
 * AuthenticationViewModel, and offers static factories that inflate that layout or attach to a
 * view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand
 * R.layout.fragment_login to ViewDataBinding. FragmentLoginBindingImpl supplies the views to the
 * constructor and implements setViewModel, which fills mViewModel for getViewModel to return.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the inflated layout, so callers
   * can use the views directly without a findViewById lookup.
   */
  @NonNull
  public final Button buttonSignIn;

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
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewSignUpTitle;

  @NonNull
  public final TextView textViewWelcomeBack;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * The view arguments come in the same order as the fields above; _localFieldCount is the number
   * of observables the subclass tracks, and the super constructor sizes its observer slots from
   * it.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignIn, ProgressBar connectionLoading, TextInputEditText emailEdit,
      ImageView imageViewBackButton, ImageView imageViewFacebook, ImageView imageViewGoogle,
      ImageView imageViewLogo, TextInputEditText passwordEdit, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutPassword, TextView textViewConnectWith,
      TextView textViewForgotPassword, TextView textViewSignUpTitle, TextView textViewWelcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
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
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewSignUpTitle = textViewSignUpTitle;
    this.textViewWelcomeBack = textViewWelcomeBack;
  }

  /**
   * Implemented by the subclass, which also marks the view model as changed and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the layout id fixes which
    // binding type comes back.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
