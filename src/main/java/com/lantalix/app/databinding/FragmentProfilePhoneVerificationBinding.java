/*
 * Declares the typed binding for the fragment_profile_phone_verification layout. It holds public
 * final fields for six of its views and the bindable ProfileViewModel, plus static factories that
 * either inflate the layout or bind an already inflated view through ViewDataBinding. Storing the
 * view model is left to an implementing subclass through the abstract setViewModel. That subclass
 * also decides which layout slot feeds each view field.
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
import com.lantalix.app.profile.ProfileViewModel;
import com.lantalix.app.verification.CodeComponent;

public abstract class FragmentProfilePhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CodeComponent componentVerifyCode;

  @NonNull
  public final TextView textViewResendCodeButton;

  @NonNull
  public final TextView textViewVerificationDescription;

  @NonNull
  public final TextView textViewVerificationTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. Each view argument is stored as given, so the caller's argument order decides which
   * view lands in which field.
   */
  protected FragmentProfilePhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, ImageView close, CodeComponent componentVerifyCode,
      TextView textViewResendCodeButton, TextView textViewVerificationDescription,
      TextView textViewVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.componentVerifyCode = componentVerifyCode;
    this.textViewResendCodeButton = textViewResendCodeButton;
    this.textViewVerificationDescription = textViewVerificationDescription;
    this.textViewVerificationTitle = textViewVerificationTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
   * deprecated overloads that take a component explicitly.
   */
  @NonNull
  public static FragmentProfilePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile_phone_verification, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentProfilePhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_profile_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the layout is not attached to any parent.
    return ViewDataBinding.<FragmentProfilePhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_profile_phone_verification, null, false, component);
  }

  @NonNull
  public static FragmentProfilePhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhoneVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates or looks up the binding for a view already inflated from this layout. The cast holds
    // only when the view comes from this layout id.
    return (FragmentProfilePhoneVerificationBinding)bind(component, view, R.layout.fragment_profile_phone_verification);
  }
}
