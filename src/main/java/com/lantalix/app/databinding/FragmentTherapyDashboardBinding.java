/*
 * Declares the typed view access for the therapy dashboard layout: ten final view references and a
 * protected view-model field that a concrete subclass fills in and keeps bound through
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with the dashboard
 * layout resource, while bind wraps a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers can use them and leave
 * the deprecated component overloads alone.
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
import com.lantalix.app.therapydashboard.TherapyDashboardViewModel;
import com.lantalix.core.ui.CardComponent;

public abstract class FragmentTherapyDashboardBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonStartNextSession;

  @NonNull
  public final CardComponent containerSessionsCompleted;

  @NonNull
  public final CardComponent containerSessionsLeft;

  @NonNull
  public final ImageView imageViewNextSession;

  @NonNull
  public final ImageView imageViewNextSessionBackground;

  @NonNull
  public final ImageView logoExcite;

  @NonNull
  public final TextView settingsLabel;

  @NonNull
  public final TextView textViewNextSessionLabel;

  @NonNull
  public final TextView textViewNextSessionValue;

  @NonNull
  public final TextView textViewYourSessionsLabel;

  @Bindable
  protected TherapyDashboardViewModel mViewModel;

  /**
   * Each view argument must be the instance found in the inflated layout, and _localFieldCount
   * tells the base class how many observable slots to reserve for change tracking.
   */
  protected FragmentTherapyDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStartNextSession, CardComponent containerSessionsCompleted,
      CardComponent containerSessionsLeft, ImageView imageViewNextSession,
      ImageView imageViewNextSessionBackground, ImageView logoExcite, TextView settingsLabel,
      TextView textViewNextSessionLabel, TextView textViewNextSessionValue,
      TextView textViewYourSessionsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartNextSession = buttonStartNextSession;
    this.containerSessionsCompleted = containerSessionsCompleted;
    this.containerSessionsLeft = containerSessionsLeft;
    this.imageViewNextSession = imageViewNextSession;
    this.imageViewNextSessionBackground = imageViewNextSessionBackground;
    this.logoExcite = logoExcite;
    this.settingsLabel = settingsLabel;
    this.textViewNextSessionLabel = textViewNextSessionLabel;
    this.textViewNextSessionValue = textViewNextSessionValue;
    this.textViewYourSessionsLabel = textViewYourSessionsLabel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of updating the
   * views during this call.
   */
  public abstract void setViewModel(@Nullable TherapyDashboardViewModel viewModel);

  @Nullable
  public TherapyDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTherapyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapyDashboardBinding>inflateInternal(inflater, R.layout.fragment_therapy_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTherapyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout parameters from a container until it is
    // attached somewhere.
    return ViewDataBinding.<FragmentTherapyDashboardBinding>inflateInternal(inflater, R.layout.fragment_therapy_dashboard, null, false, component);
  }

  public static FragmentTherapyDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapyDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the dashboard layout id making the base class build this binding type for
    // the view.
    return (FragmentTherapyDashboardBinding)bind(component, view, R.layout.fragment_therapy_dashboard);
  }
}
