/*
 * Declares the typed binding for the fragment_va_verification_success layout. It holds one public
 * handle to the Lottie animation view and a slot for the view model. Every static inflate and bind
 * entry point passes the same layout resource id to ViewDataBinding, which creates the concrete
 * subclass and returns it as this abstract type. The view model is kept in the protected field and
 * read back through getViewModel, while only the subclass writes it.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.verification.VerifyAccountViewModel;

public abstract class FragmentVaVerificationSuccessBinding extends ViewDataBinding {
  /**
   * Non-null handle to the animation view, assigned once in the constructor from the view the
   * subclass located.
   */
  @NonNull
  public final LottieAnimationView animationSuccess;

  /**
   * Marked bindable so a property change raised for it can reach observers; only the subclass
   * setViewModel writes it.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;

  protected FragmentVaVerificationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSuccess = animationSuccess;
  }

  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVaVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVaVerificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_va_verification_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentVaVerificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_va_verification_success, null, false, component);
  }

  public static FragmentVaVerificationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaVerificationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding is built for the view.
    return (FragmentVaVerificationSuccessBinding)bind(component, view, R.layout.fragment_va_verification_success);
  }
}
