/*
 * Holds typed references to the four views of the stop-session dialog layout and the
 * TreatmentViewModel assigned to it. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every path ends in ViewDataBinding.inflateInternal or bind with the
 * layout id, which yield the concrete subclass that fills these fields.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.treatment.treatment.TreatmentViewModel;

/**
 * Binding for fragment_treatment_stop_session_dialog, the stop-session overlay included in fragment_treatment.
 */
public abstract class FragmentTreatmentStopSessionDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final Button buttonStopTreatment;

  @NonNull
  public final TextView textViewStopSessionDescription;

  @NonNull
  public final TextView textViewStopSessionTitle;

  @Bindable
  protected TreatmentViewModel mViewModel;

  protected FragmentTreatmentStopSessionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed,
      Button buttonStopTreatment,
      TextView textViewStopSessionDescription,
      TextView textViewStopSessionTitle) {
    // _localFieldCount is how many observable slots the subclass tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.buttonStopTreatment = buttonStopTreatment;
    this.textViewStopSessionDescription = textViewStopSessionDescription;
    this.textViewStopSessionTitle = textViewStopSessionTitle;
  }

  /**
   * The subclass decides whether a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TreatmentViewModel viewModel);

  @Nullable
  public TreatmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTreatmentStopSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentStopSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentTreatmentStopSessionDialogBinding>inflateInternal(inflater, R.layout.fragment_treatment_stop_session_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreatmentStopSessionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreatmentStopSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FragmentTreatmentStopSessionDialogBinding>inflateInternal(inflater, R.layout.fragment_treatment_stop_session_dialog, null, false, component);
  }

  public static FragmentTreatmentStopSessionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatmentStopSessionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_treatment_stop_session_dialog layout for the cast to
    // hold.
    return (FragmentTreatmentStopSessionDialogBinding)bind(component, view, R.layout.fragment_treatment_stop_session_dialog);
  }
}
