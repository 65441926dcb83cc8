/*
 * Abstract binding for the devices screen layout. It exposes four views that carry ids as public
 * final fields and holds the DevicesViewModel that a subclass binds. The static inflate and bind
 * factories all target R.layout.fragment_devices. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the others hand the given component to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.settings.devices.DevicesViewModel;
import com.lantalix.core.ui.ElevationRecyclerView;

public abstract class FragmentDevicesBinding extends ViewDataBinding {

  @NonNull public final ImageView backButton;

  @NonNull public final ProgressBar loadingBar;

  @NonNull public final ElevationRecyclerView serialDevices;

  @NonNull public final TextView title;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ProgressBar loadingBar, ElevationRecyclerView serialDevices,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingBar = loadingBar;
    this.serialDevices = serialDevices;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies the layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, R.layout.fragment_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, R.layout.fragment_devices, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static FragmentDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDevicesBinding)bind(component, view, R.layout.fragment_devices);
  }
}
