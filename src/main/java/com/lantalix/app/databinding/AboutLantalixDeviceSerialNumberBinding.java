/*
 * Declares typed handles for the nine views of the device serial-number layout and holds the
 * device view model they display. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, so the data-binding framework decides which concrete subclass is
 * built. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewModel is left to subclasses, and getViewModel returns whatever they last stored.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.settings.devices.adapter.DeviceViewModelItem;

/**
 * Abstract binding for the about_lantalix_device_serial_number layout. The concrete subclass maps
 * the views and applies mViewModel to them. View fields are final and set once in the constructor.
 */
public abstract class AboutLantalixDeviceSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceIdLabel;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final TextView deviceTypeLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Written only by the subclass's setViewModel. Null is allowed and leaves the bound TextViews
   * with null text.
   */
  @Bindable
  protected DeviceViewModelItem mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The view arguments arrive already located and cast by the subclass.
   */
  protected AboutLantalixDeviceSerialNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceIdLabel, ImageView deviceIllustration,
      TextView deviceTypeLabel, Guideline guideline, Guideline guidelineHorizontal,
      TextView label1, TextView label2, TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIdLabel = deviceIdLabel;
    this.deviceIllustration = deviceIllustration;
    this.deviceTypeLabel = deviceTypeLabel;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change only
   * when the pending bindings run.
   */
  public abstract void setViewModel(@Nullable DeviceViewModelItem viewModel);

  @Nullable
  public DeviceViewModelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutLantalixDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutLantalixDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the new hierarchy is added to root. root, if
    // given, also supplies layout parameters.
    return ViewDataBinding.<AboutLantalixDeviceSerialNumberBinding>inflateInternal(inflater, R.layout.about_lantalix_device_serial_number, root, attachToRoot, component);
  }

  @NonNull
  public static AboutLantalixDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutLantalixDeviceSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and the root's XML layout parameters
    // are not applied.
    return ViewDataBinding.<AboutLantalixDeviceSerialNumberBinding>inflateInternal(inflater, R.layout.about_lantalix_device_serial_number, null, false, component);
  }

  public static AboutLantalixDeviceSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutLantalixDeviceSerialNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework resolves the concrete binding for this layout id, and the cast relies on that.
    return (AboutLantalixDeviceSerialNumberBinding)bind(component, view, R.layout.about_lantalix_device_serial_number);
  }
}
