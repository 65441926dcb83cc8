/*
 * Declares typed references to a close button, its background, a slider image and two text views
 * of fragment_treatment_intensity, together with the TreatmentViewModel bound to them. The static
 * inflate and bind factories build the binding from an inflater or from an existing view, and each
 * one forwards to ViewDataBinding with this layout id. The view fields are set once in the
 * constructor, and mViewModel holds the model for a subclass to store through setViewModel.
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
import com.lantalix.app.treatment.treatment.TreatmentViewModel;

/**
 * Binding for fragment_treatment_intensity, the intensity overlay included in fragment_treatment.
 */
public abstract class FragmentTreatmentIntensityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIntensityCloseButton;

  @NonNull
  public final ImageView imageViewIntensityCloseButtonBackground;

  @NonNull
  public final ImageView imageViewIntensitySlider;

  @NonNull
  public final TextView textViewIntensityLabel;

  @NonNull
  public final TextView textViewIntensityValue;

  /**
   * Protected and Bindable, so that a subclass setter can store it and announce the change.
   * getViewModel returns it as stored.
   */
  @Bindable
  protected TreatmentViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will register.
   */
  protected FragmentTreatmentIntensityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIntensityCloseButton,
      ImageView imageViewIntensityCloseButtonBackground,
      ImageView imageViewIntensitySlider,
      TextView textViewIntensityLabel,
      TextView textViewIntensityValue) {
    // The superclass constructor runs before any view field is assigned, so these fields are still
    // null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIntensityCloseButton = imageViewIntensityCloseButton;
    this.imageViewIntensityCloseButtonBackground = imageViewIntensityCloseButtonBackground;
    this.imageViewIntensitySlider = imageViewIntensitySlider;
    this.textViewIntensityLabel = textViewIntensityLabel;
    this.textViewIntensityValue = textViewIntensityValue;
  }

  /**
   * The annotation allows null, and callers pass the TreatmentViewModel the views should show.
   */
  public abstract void setViewModel(@Nullable TreatmentViewModel viewModel);

  @Nullable
  public TreatmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Pass the parent that will hold the view as root so its layout parameters apply. attachToRoot
   * true also adds the view to that parent.
   */
  @NonNull
  public static FragmentTreatmentIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentIntensityBinding>inflateInternal(inflater, R.layout.fragment_treatment_intensity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentTreatmentIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentIntensityBinding>inflateInternal(inflater, R.layout.fragment_treatment_intensity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentTreatmentIntensityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatmentIntensityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast matches.
    return (FragmentTreatmentIntensityBinding)bind(component, view, R.layout.fragment_treatment_intensity);
  }
}
