/*
 * Declares the view references and view-model slot for the fragment_connection layout, plus static
 * factories that inflate or bind that layout. Beside its own widgets (a close ImageView, a
 * recharge TextView and a ViewFlipper), it holds one nested binding for each of seven included
 * screens. FragmentConnectionBindingImpl fills these fields through the protected constructor and
 * implements setViewModel. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_connection.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.treatment.connection.ConnectionViewModel;

public abstract class FragmentConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final FragmentConnectionConnectingBinding layoutConnecting;

  @NonNull
  public final FragmentConnectionErrorScreenBinding layoutErrorScreen;

  @NonNull
  public final FragmentConnectionFullScreenBinding layoutFullScreen;

  @NonNull
  public final FragmentConnectionLowBatteryBinding layoutLowBattery;

  @NonNull
  public final FragmentConnectionMultipleDevicesBinding layoutMultipleDevices;

  @NonNull
  public final FragmentConnectionNoDeviceFoundBinding layoutNoDeviceFound;

  @NonNull
  public final FragmentConnectionTreatmentCounterBinding layoutTreatmentCounter;

  @NonNull
  public final TextView textViewHowToRecharge;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * The subclass passes views here in the order this signature declares. _localFieldCount sizes
   * the base class's table of observed fields, which the subclass sets to 11.
   */
  protected FragmentConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, FragmentConnectionConnectingBinding layoutConnecting,
      FragmentConnectionErrorScreenBinding layoutErrorScreen,
      FragmentConnectionFullScreenBinding layoutFullScreen,
      FragmentConnectionLowBatteryBinding layoutLowBattery,
      FragmentConnectionMultipleDevicesBinding layoutMultipleDevices,
      FragmentConnectionNoDeviceFoundBinding layoutNoDeviceFound,
      FragmentConnectionTreatmentCounterBinding layoutTreatmentCounter,
      TextView textViewHowToRecharge, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.layoutConnecting = layoutConnecting;
    this.layoutErrorScreen = layoutErrorScreen;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutLowBattery = layoutLowBattery;
    this.layoutMultipleDevices = layoutMultipleDevices;
    this.layoutNoDeviceFound = layoutNoDeviceFound;
    this.layoutTreatmentCounter = layoutTreatmentCounter;
    this.textViewHowToRecharge = textViewHowToRecharge;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that never set one pass null
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentConnectionBinding>inflateInternal(inflater, R.layout.fragment_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes unresolved until the caller
    // attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionBinding>inflateInternal(inflater, R.layout.fragment_connection, null, false, component);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_connection, such as a fragment's view passed in
    // from onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's implementation.
    return (FragmentConnectionBinding)bind(component, view, R.layout.fragment_connection);
  }
}
