/*
 * Declares the views of the result layout as public final fields, plus the ResultViewModel
 * variable that a subclass binds to them. The fields are two Lottie animations, two buttons, two
 * guidelines, two images and seven text views. Static inflate methods build an instance from
 * R.layout.fragment_result, and bind attaches to a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.result.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationSuccess;

  @NonNull
  public final LottieAnimationView animationSuccessPhone;

  @NonNull
  public final Button buttonSpanWarningSubmit;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Typed as ConstraintLayout's Guideline, so callers can use its API, such as
   * setGuidelinePercent, directly.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineSpamWarning;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final ImageView imageViewSpamWarning;

  @NonNull
  public final TextView textViewErrorStatusDescription;

  @NonNull
  public final TextView textViewErrorStatusTitle;

  @NonNull
  public final TextView textViewPhoneVerificationSpamWarningDescription;

  @NonNull
  public final TextView textViewPhoneVerificationSpamWarningTitle;

  @NonNull
  public final TextView textViewSuccessPhoneVerificationDescription;

  @NonNull
  public final TextView textViewSuccessPhoneVerificationTitle;

  @NonNull
  public final TextView textViewSuccessStatusTitle;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Receives every view already resolved and keeps each in a final field; _localFieldCount goes to
   * the base class as the number of observed fields.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationSuccess, LottieAnimationView animationSuccessPhone,
      Button buttonSpanWarningSubmit, Button buttonSubmit, Guideline guideline,
      Guideline guidelineSpamWarning, ImageView imageViewError, ImageView imageViewSpamWarning,
      TextView textViewErrorStatusDescription, TextView textViewErrorStatusTitle,
      TextView textViewPhoneVerificationSpamWarningDescription,
      TextView textViewPhoneVerificationSpamWarningTitle,
      TextView textViewSuccessPhoneVerificationDescription,
      TextView textViewSuccessPhoneVerificationTitle, TextView textViewSuccessStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSuccess = animationSuccess;
    this.animationSuccessPhone = animationSuccessPhone;
    this.buttonSpanWarningSubmit = buttonSpanWarningSubmit;
    this.buttonSubmit = buttonSubmit;
    this.guideline = guideline;
    this.guidelineSpamWarning = guidelineSpamWarning;
    this.imageViewError = imageViewError;
    this.imageViewSpamWarning = imageViewSpamWarning;
    this.textViewErrorStatusDescription = textViewErrorStatusDescription;
    this.textViewErrorStatusTitle = textViewErrorStatusTitle;
    this.textViewPhoneVerificationSpamWarningDescription = textViewPhoneVerificationSpamWarningDescription;
    this.textViewPhoneVerificationSpamWarningTitle = textViewPhoneVerificationSpamWarningTitle;
    this.textViewSuccessPhoneVerificationDescription = textViewSuccessPhoneVerificationDescription;
    this.textViewSuccessPhoneVerificationTitle = textViewSuccessPhoneVerificationTitle;
    this.textViewSuccessStatusTitle = textViewSuccessStatusTitle;
  }

  /**
   * Left to the subclass, which decides how the value is stored and which views refresh.
   */
  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_result into root according to attachToRoot and returns the
    // binding for its root.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated unattached.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_result layout.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
