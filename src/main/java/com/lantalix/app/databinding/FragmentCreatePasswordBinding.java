/*
 * Gives typed access to the twelve views of the fragment_create_password layout and holds an
 * AuthenticationViewModel variable for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of the inherited
 * bind lookup for the same id. A subclass supplies setViewModel, which writes the protected
 * mViewModel field that getViewModel returns.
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

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set exactly once, in the constructor.
   */
  @NonNull
  public final Button buttonReset;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelDescription;

  /**
   * The edit fields and their TextInputLayout wrappers are kept as separate references, so callers
   * can reach both the typed text and the wrapping layout.
   */
  @NonNull
  public final TextInputEditText passwordConfirmEdit;

  @NonNull
  public final TextInputLayout passwordConfirmInput;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final ProgressBar progressBarStrength;

  @NonNull
  public final TextView textViewConfirmPasswordValidationMessage;

  @NonNull
  public final TextView textViewPasswordStrength;

  @NonNull
  public final TextView textViewPasswordValidationMessage;

  /**
   * Protected so the concrete subclass can assign it; it is null until setViewModel runs.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * The parameter order must match the order in which a subclass passes the resolved views; fields
   * of the same type, such as the five TextViews, would be silently swapped if that order were
   * changed.
   */
  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonReset, ImageView closeButton, TextView label,
      TextView labelDescription, TextInputEditText passwordConfirmEdit,
      TextInputLayout passwordConfirmInput, TextInputEditText passwordEdit,
      TextInputLayout passwordInput, ProgressBar progressBarStrength,
      TextView textViewConfirmPasswordValidationMessage, TextView textViewPasswordStrength,
      TextView textViewPasswordValidationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReset = buttonReset;
    this.closeButton = closeButton;
    this.label = label;
    this.labelDescription = labelDescription;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordEdit = passwordEdit;
    this.passwordInput = passwordInput;
    this.progressBarStrength = progressBarStrength;
    this.textViewConfirmPasswordValidationMessage = textViewConfirmPasswordValidationMessage;
    this.textViewPasswordStrength = textViewPasswordStrength;
    this.textViewPasswordValidationMessage = textViewPasswordValidationMessage;
  }

  /**
   * Abstract, so whether setting the view model schedules a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for a view that has already been
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed to fragment_create_password; a root from another
    // layout would not produce this type.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
