/*
 * Declares the typed view access for the treatment assistant layout: seven final view references
 * and a protected TreatmentAssistantViewModel field that a concrete subclass fills in and keeps
 * bound. Every inflate overload reaches ViewDataBinding.inflateInternal with the assistant layout
 * resource, and bind wraps a view already inflated from it; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.treatment.treatment.TreatmentAssistantViewModel;

public abstract class FragmentTreatmentAssistantBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewAssistantLogo;

  @NonNull
  public final ImageView imageViewNextButton;

  @NonNull
  public final ImageView imageViewPreviousButton;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewRestartAssistant;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  protected TreatmentAssistantViewModel mViewModel;

  /**
   * The subclass passes the number of LiveData slots it observes as _localFieldCount, so the base
   * class can track each of them.
   */
  protected FragmentTreatmentAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewAssistantLogo, ImageView imageViewNextButton,
      ImageView imageViewPreviousButton, TextView textViewContent, TextView textViewCounter,
      TextView textViewRestartAssistant, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAssistantLogo = imageViewAssistantLogo;
    this.imageViewNextButton = imageViewNextButton;
    this.imageViewPreviousButton = imageViewPreviousButton;
    this.textViewContent = textViewContent;
    this.textViewCounter = textViewCounter;
    this.textViewRestartAssistant = textViewRestartAssistant;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations mark the model dirty and request a rebind; the LiveData the model exposes are
   * fetched and registered again during the next binding pass.
   */
  public abstract void setViewModel(@Nullable TreatmentAssistantViewModel viewModel);

  @Nullable
  public TreatmentAssistantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTreatmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentTreatmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_treatment_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreatmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentTreatmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_treatment_assistant, null, false, component);
  }

  public static FragmentTreatmentAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatmentAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding the base class builds, and the cast relies
    // on that.
    return (FragmentTreatmentAssistantBinding)bind(component, view, R.layout.fragment_treatment_assistant);
  }
}
