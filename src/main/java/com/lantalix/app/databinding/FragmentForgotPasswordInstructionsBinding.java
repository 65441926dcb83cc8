/*
 * Gives typed access to the layout R.layout.fragment_forgot_password_instructions. Five public
 * final fields hold its button, close image and three labels, and a protected mViewModel holds the
 * bound AuthenticationViewModel. The inflate overloads build the binding through
 * ViewDataBinding.inflateInternal, and the bind overloads attach one to a view that is already
 * inflated. setViewModel is abstract and left to the concrete subclass; getViewModel returns the
 * stored field.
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
import com.lantalix.app.authentication.AuthenticationViewModel;

public abstract class FragmentForgotPasswordInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOpenEmail;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelResendEmail;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable-listener slots;
   * FragmentForgotPasswordInstructionsBindingImpl passes 0 because nothing here is observed.
   */
  protected FragmentForgotPasswordInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOpenEmail, ImageView closeButton, TextView label,
      TextView labelDescription, TextView labelResendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenEmail = buttonOpenEmail;
    this.closeButton = closeButton;
    this.label = label;
    this.labelDescription = labelDescription;
    this.labelResendEmail = labelResendEmail;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() as the component for adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentForgotPasswordInstructionsBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached and gets no parent layout params.
    return ViewDataBinding.<FragmentForgotPasswordInstructionsBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_instructions, null, false, component);
  }

  public static FragmentForgotPasswordInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_forgot_password_instructions, since the
    // lookup is keyed by that layout id.
    return (FragmentForgotPasswordInstructionsBinding)bind(component, view, R.layout.fragment_forgot_password_instructions);
  }
}
