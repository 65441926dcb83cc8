/*
 * Declares the typed view holder for the treatment screen layout. It has one final field for each
 * view or included layout the binding resolves, a bindable view model slot, and static factories.
 * The factories either inflate R.layout.fragment_treatment or wrap a view already inflated from
 * it, and the concrete binding that the data binding library returns fills every field through the
 * protected constructor. Callers hand over the view model with setViewModel, and the subclass then
 * pushes its values into these views on the next binding pass. getViewModel only reports the last
 * instance set.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.treatment.treatment.TreatmentViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract so the view model wiring lives in the subclass; the fields are final and assigned once
 * in the constructor, so they point at the same view objects for the life of the binding.
 */
public abstract class FragmentTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationIntensityButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final ImageView imageViewBatteryLevel;

  @NonNull
  public final ImageView imageViewPauseButton;

  @NonNull
  public final ImageView imageViewStopButton;

  /**
   * Binding of an included layout rather than a plain view; the subclass registers it as a
   * contained binding, so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final FragmentTreatmentIntensityBinding layoutIntensity;

  @NonNull
  public final FragmentTreatmentStopSessionDialogBinding layoutStopSession;

  @NonNull
  public final ImageView logoExcite;

  @NonNull
  public final SeekBar progressBarTreatment;

  @NonNull
  public final TextView textViewBatteryPercent;

  @NonNull
  public final TextView textViewCloseTooltipButton;

  @NonNull
  public final TextView textViewIntensityText;

  @NonNull
  public final TextView textViewIntensityTooltip;

  @NonNull
  public final TextView textViewTimeCurrent;

  @NonNull
  public final TextView textViewTimeRemaining;

  @NonNull
  public final TextView textViewTimeSessionTitle;

  @NonNull
  public final ViewPager2 viewPagerCards;

  /**
   * Holds the last view model passed to setViewModel and may be null, in which case the subclass
   * binds null, 0 or false to the views it drives.
   */
  @Bindable
  protected TreatmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass watches; the view arguments
   * arrive in the order the subclass reads them from its mapped bindings array, and each is stored
   * unchanged.
   */
  protected FragmentTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationIntensityButton, DotsIndicator dotsIndicator,
      Guideline guidelineHorizontal, Guideline guidelineHorizontalBottom,
      ImageView imageViewBatteryLevel, ImageView imageViewPauseButton, ImageView imageViewStopButton,
      FragmentTreatmentIntensityBinding layoutIntensity,
      FragmentTreatmentStopSessionDialogBinding layoutStopSession, ImageView logoExcite,
      SeekBar progressBarTreatment, TextView textViewBatteryPercent,
      TextView textViewCloseTooltipButton, TextView textViewIntensityText,
      TextView textViewIntensityTooltip, TextView textViewTimeCurrent,
      TextView textViewTimeRemaining, TextView textViewTimeSessionTitle,
      ViewPager2 viewPagerCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationIntensityButton = animationIntensityButton;
    this.dotsIndicator = dotsIndicator;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.imageViewBatteryLevel = imageViewBatteryLevel;
    this.imageViewPauseButton = imageViewPauseButton;
    this.imageViewStopButton = imageViewStopButton;
    this.layoutIntensity = layoutIntensity;
    this.layoutStopSession = layoutStopSession;
    this.logoExcite = logoExcite;
    this.progressBarTreatment = progressBarTreatment;
    this.textViewBatteryPercent = textViewBatteryPercent;
    this.textViewCloseTooltipButton = textViewCloseTooltipButton;
    this.textViewIntensityText = textViewIntensityText;
    this.textViewIntensityTooltip = textViewIntensityTooltip;
    this.textViewTimeCurrent = textViewTimeCurrent;
    this.textViewTimeRemaining = textViewTimeRemaining;
    this.textViewTimeSessionTitle = textViewTimeSessionTitle;
    this.viewPagerCards = viewPagerCards;
  }

  /**
   * Implemented by the subclass, which marks the view model flag dirty and schedules a rebind
   * rather than writing the views at once.
   */
  public abstract void setViewModel(@Nullable TreatmentViewModel viewModel);

  @Nullable
  public TreatmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentBinding>inflateInternal(inflater, R.layout.fragment_treatment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentBinding>inflateInternal(inflater, R.layout.fragment_treatment, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_treatment, since the lookup in the component
   * overload is keyed by that layout id.
   */
  public static FragmentTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTreatmentBinding)bind(component, view, R.layout.fragment_treatment);
  }
}
