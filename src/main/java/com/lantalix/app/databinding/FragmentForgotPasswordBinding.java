/*
 * Gives typed access to the forgot-password screen's layout. Seven public final fields hold the
 * views found in the inflated layout, and a protected mViewModel holds the bound
 * AuthenticationViewModel. The inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with R.layout.fragment_forgot_password. The bind overloads
 * attach a binding to a view that is already inflated. setViewModel is abstract so the concrete
 * subclass can mark its state dirty and schedule a rebind, while getViewModel just returns the
 * stored field.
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

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar connectionLoading;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelDescription;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount reserves that many observable-listener slots in the base class;
   * FragmentForgotPasswordBindingImpl passes 3.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend, ImageView close, ProgressBar connectionLoading,
      TextInputEditText emailEdit, TextInputLayout emailInput, TextView label,
      TextView labelDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.close = close;
    this.connectionLoading = connectionLoading;
    this.emailEdit = emailEdit;
    this.emailInput = emailInput;
    this.label = label;
    this.labelDescription = labelDescription;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so binding
    // adapters resolve against the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, so no parent supplies its
    // layout params.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_forgot_password, because the lookup is
    // keyed by that layout id.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
