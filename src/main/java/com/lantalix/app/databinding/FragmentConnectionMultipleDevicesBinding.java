/*
 * Declares the typed view fields, the bindable view-model field and the static factories for the
 * multiple-devices connection layout. Each inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_connection_multiple_devices; the overloads
 * without a component pass DataBindingUtil's default component. A subclass supplies setViewModel
 * and fills the view fields through the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.R;
import com.lantalix.app.treatment.connection.ConnectionViewModel;

public abstract class FragmentConnectionMultipleDevicesBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Guideline guidelineHorizontal;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View iconDrag;

  @NonNull
  public final ImageView imageViewDialogBackground;

  @NonNull
  public final RecyclerView listViewDevices;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * Each view field is final and set once here from views the subclass has already located;
   * _localFieldCount tells the base class how many observer slots to reserve.
   */
  protected FragmentConnectionMultipleDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConnect, Guideline guidelineHorizontal, View iconDrag,
      ImageView imageViewDialogBackground, RecyclerView listViewDevices,
      TextView textViewDescription, TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnect = buttonConnect;
    this.guidelineHorizontal = guidelineHorizontal;
    this.iconDrag = iconDrag;
    this.imageViewDialogBackground = imageViewDialogBackground;
    this.listViewDevices = listViewDevices;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionMultipleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionMultipleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<FragmentConnectionMultipleDevicesBinding>inflateInternal(inflater, R.layout.fragment_connection_multiple_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionMultipleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionMultipleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is never attached to any parent.
    return ViewDataBinding.<FragmentConnectionMultipleDevicesBinding>inflateInternal(inflater, R.layout.fragment_connection_multiple_devices, null, false, component);
  }

  public static FragmentConnectionMultipleDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionMultipleDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to succeed.
    return (FragmentConnectionMultipleDevicesBinding)bind(component, view, R.layout.fragment_connection_multiple_devices);
  }
}
