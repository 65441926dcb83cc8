/*
 * Declares the typed handle for the fragment_connection_low_battery layout: a Lottie animation
 * view, a proceed button, and description and title text views, all set once by the constructor.
 * It also holds a bindable ConnectionViewModel slot, the same model type used by the full-screen
 * connection layout. Every inflate and bind overload resolves the layout through
 * R.layout.fragment_connection_low_battery, and the shorter overloads supply DataBindingUtil's
 * default component. The concrete subclass implements setViewModel.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.treatment.connection.ConnectionViewModel;

public abstract class FragmentConnectionLowBatteryBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationLowBattery;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until setViewModel runs; getViewModel returns it directly.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  protected FragmentConnectionLowBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationLowBattery, Button buttonProceed,
      TextView textViewDescription, TextView textViewTitle) {
    // The local field count from the subclass sizes the base class's table of observed LiveData
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLowBattery = animationLowBattery;
    this.buttonProceed = buttonProceed;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout and builds the concrete binding for its
    // root.
    return ViewDataBinding.<FragmentConnectionLowBatteryBinding>inflateInternal(inflater, R.layout.fragment_connection_low_battery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached until the caller adds it to a container.
    return ViewDataBinding.<FragmentConnectionLowBatteryBinding>inflateInternal(inflater, R.layout.fragment_connection_low_battery, null, false, component);
  }

  @NonNull
  public static FragmentConnectionLowBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionLowBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the library lookup keyed by this layout id and casts the result to this type.
    return (FragmentConnectionLowBatteryBinding)bind(component, view, R.layout.fragment_connection_low_battery);
  }
}
