/*
 * Holds typed references to the four views of the treatment-stopped layout and the
 * DashboardViewModel assigned to it. Static factories inflate that layout or wrap an existing view
 * of it, all through ViewDataBinding.inflateInternal or bind with the layout id. Those calls
 * return the concrete subclass, whose constructor fills the final view fields.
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
import com.lantalix.app.dashboard.dashboard.DashboardViewModel;

/**
 * Binding for fragment_treatment_stopped.
 */
public abstract class FragmentTreatmentStoppedBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor; they never point at another view afterwards.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected DashboardViewModel mViewModel;

  protected FragmentTreatmentStoppedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      ImageView close,
      TextView textViewDescription,
      TextView textViewTitle) {
    // The subclass passes 0 observable slots, since the layout observes no LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTreatmentStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentTreatmentStoppedBinding>inflateInternal(inflater, R.layout.fragment_treatment_stopped, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreatmentStoppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root layout params are not resolved
    // against one.
    return ViewDataBinding.<FragmentTreatmentStoppedBinding>inflateInternal(inflater, R.layout.fragment_treatment_stopped, null, false, component);
  }

  public static FragmentTreatmentStoppedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatmentStoppedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_treatment_stopped layout.
    return (FragmentTreatmentStoppedBinding)bind(component, view, R.layout.fragment_treatment_stopped);
  }
}
