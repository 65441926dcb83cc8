/*
 * Holds typed references to the four views of the account-verification email layout and the
 * VerifyAccountViewModel assigned to it. Static factories inflate the layout or wrap a view
 * already inflated from it, each ending in ViewDataBinding.inflateInternal or bind with the layout
 * id. Those calls return the concrete subclass, whose constructor sets the final view fields.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.verification.VerifyAccountViewModel;

/**
 * Binding for fragment_verify_account_email.
 */
public abstract class FragmentVerifyAccountEmailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so each field keeps the same view for the binding's
   * life.
   */
  @NonNull
  public final Button buttonVerifySubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected VerifyAccountViewModel mViewModel;

  protected FragmentVerifyAccountEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonVerifySubmit,
      ImageView close,
      EditText editTextEmail,
      TextView textViewTitle) {
    // The subclass passes 0 here, as the layout observes no LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifySubmit = buttonVerifySubmit;
    this.close = close;
    this.editTextEmail = editTextEmail;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false takes only layout params from root.
    return ViewDataBinding.<FragmentVerifyAccountEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_account_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view stays detached, and its root layout params are not resolved against
    // a parent.
    return ViewDataBinding.<FragmentVerifyAccountEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_account_email, null, false, component);
  }

  public static FragmentVerifyAccountEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAccountEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_verify_account_email layout.
    return (FragmentVerifyAccountEmailBinding)bind(component, view, R.layout.fragment_verify_account_email);
  }
}
