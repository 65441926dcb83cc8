/*
 * Declares the typed binding for the fragment_verify_account layout. It holds the submit button,
 * the close image, the code-entry CodeComponent, the container layout and three text views, plus a
 * slot for the view model. The static inflate and bind methods resolve to ViewDataBinding with
 * this layout's resource id. The concrete subclass that ViewDataBinding creates passes the located
 * views to the protected constructor and implements setViewModel, and getViewModel returns
 * whatever it last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.verification.CodeComponent;
import com.lantalix.app.verification.VerifyAccountViewModel;

public abstract class FragmentVerifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerifySubmit;

  @NonNull
  public final ImageView close;

  /**
   * Custom code-entry view; the subclass sets its label and digit count during a full rebind.
   */
  @NonNull
  public final CodeComponent componentVerifyCode;

  /**
   * The layout's root view, taken from slot 0 of the bindings array, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The subclass sets its visibility from the view model.
   */
  @NonNull
  public final TextView textViewResendCodeButton;

  @NonNull
  public final TextView textViewVerifyDescription;

  @NonNull
  public final TextView textViewVerifyTitle;

  /**
   * Null until setViewModel is called; the subclass reads it in executeBindings.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;

  /**
   * Takes the views in declaration order; the subclass maps each one from its bindings array.
   */
  protected FragmentVerifyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonVerifySubmit, ImageView close,
      CodeComponent componentVerifyCode, ConstraintLayout container,
      TextView textViewResendCodeButton, TextView textViewVerifyDescription,
      TextView textViewVerifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifySubmit = buttonVerifySubmit;
    this.close = close;
    this.componentVerifyCode = componentVerifyCode;
    this.container = container;
    this.textViewResendCodeButton = textViewResendCodeButton;
    this.textViewVerifyDescription = textViewVerifyDescription;
    this.textViewVerifyTitle = textViewVerifyTitle;
  }

  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentVerifyAccountBinding>inflateInternal(inflater, R.layout.fragment_verify_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentVerifyAccountBinding>inflateInternal(inflater, R.layout.fragment_verify_account, null, false, component);
  }

  public static FragmentVerifyAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the base bind result, keyed by this layout's id.
    return (FragmentVerifyAccountBinding)bind(component, view, R.layout.fragment_verify_account);
  }
}
