/*
 * Declares the views of the firmware-update layout that callers reach directly, plus a bindable
 * FirmwareUpdateViewModel whose setter a subclass must supply. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_firmware_update, and every bind overload ends in the base
 * bind call with the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.lantalix.app.treatment.firmwareupdate.CountdownView;
import com.lantalix.app.treatment.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FragmentFirmwareUpdateBinding extends ViewDataBinding {
  public final Button buttonProceed;

  public final CountdownView counter;

  public final TextView textViewDescription;

  public final TextView textViewFooter;

  public final TextView textViewStatus;

  public final TextView textViewTitle;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  protected FragmentFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed, CountdownView counter, TextView textViewDescription,
      TextView textViewFooter, TextView textViewStatus, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.counter = counter;
    this.textViewDescription = textViewDescription;
    this.textViewFooter = textViewFooter;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_firmware_update, null, false, component);
  }

  public static FragmentFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_firmware_update.
    return (FragmentFirmwareUpdateBinding)bind(component, view, R.layout.fragment_firmware_update);
  }
}
