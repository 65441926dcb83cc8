/*
 * Declares the typed binding for the fragment_verify_account_confirmation layout. It holds handles
 * to the submit button, the check image and four text views, plus a slot for the verification view
 * model. Each static inflate or bind overload reaches ViewDataBinding with this layout's resource
 * id, and the concrete subclass created there passes the located views to the protected
 * constructor and implements setViewModel. getViewModel returns the last stored model, or null
 * before one is set.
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
import com.lantalix.app.verification.VerifyAccountViewModel;

public abstract class FragmentVerifyAccountConfirmationBinding extends ViewDataBinding {
  /**
   * All view handles are final and non-null, and each is assigned once in the constructor.
   */
  @NonNull
  public final Button buttonVerifyConfirmationSubmit;

  @NonNull
  public final ImageView imageViewVerifyConfirmationCheck;

  @NonNull
  public final TextView textViewVerifyConfirmationLabel;

  @NonNull
  public final TextView textViewVerifyConfirmationPhysician;

  @NonNull
  public final TextView textViewVerifyConfirmationPhysicianInfo;

  @NonNull
  public final TextView textViewVerifyConfirmationTitle;

  /**
   * Bindable, so the subclass can notify observers when it changes.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;

  /**
   * The views arrive in declaration order after the component, the root and the observed-field
   * count.
   */
  protected FragmentVerifyAccountConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonVerifyConfirmationSubmit,
      ImageView imageViewVerifyConfirmationCheck, TextView textViewVerifyConfirmationLabel,
      TextView textViewVerifyConfirmationPhysician,
      TextView textViewVerifyConfirmationPhysicianInfo,
      TextView textViewVerifyConfirmationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyConfirmationSubmit = buttonVerifyConfirmationSubmit;
    this.imageViewVerifyConfirmationCheck = imageViewVerifyConfirmationCheck;
    this.textViewVerifyConfirmationLabel = textViewVerifyConfirmationLabel;
    this.textViewVerifyConfirmationPhysician = textViewVerifyConfirmationPhysician;
    this.textViewVerifyConfirmationPhysicianInfo = textViewVerifyConfirmationPhysicianInfo;
    this.textViewVerifyConfirmationTitle = textViewVerifyConfirmationTitle;
  }

  /**
   * Implemented by the subclass, which decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to this binding type; with attachToRoot true the root view is
    // added to the given parent.
    return ViewDataBinding.<FragmentVerifyAccountConfirmationBinding>inflateInternal(inflater, R.layout.fragment_verify_account_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, routed through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentVerifyAccountConfirmationBinding>inflateInternal(inflater, R.layout.fragment_verify_account_confirmation, null, false, component);
  }

  public static FragmentVerifyAccountConfirmationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAccountConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast of the base bind result, which is typed as ViewDataBinding.
    return (FragmentVerifyAccountConfirmationBinding)bind(component, view, R.layout.fragment_verify_account_confirmation);
  }
}
