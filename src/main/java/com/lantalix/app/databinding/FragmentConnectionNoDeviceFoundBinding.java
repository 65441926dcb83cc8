/*
 * Declares the typed view fields, the bindable view-model field and the static factories for the
 * no-device-found connection layout. Each inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_connection_no_device_found; the overloads without
 * a component use DataBindingUtil's default component. A subclass implements setViewModel and
 * passes the located views to the constructor.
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

import com.lantalix.app.R;
import com.lantalix.app.treatment.connection.ConnectionViewModel;

public abstract class FragmentConnectionNoDeviceFoundBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final Guideline guidelineHorizontal;

  /**
   * Typed as plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View iconDrag;

  @NonNull
  public final ImageView imageViewDialogBackground;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * Every view field is final and assigned once from views the subclass has located;
   * _localFieldCount sets how many observer slots the base class reserves.
   */
  protected FragmentConnectionNoDeviceFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonTryAgain, Guideline guidelineHorizontal, View iconDrag,
      ImageView imageViewDialogBackground, TextView textViewDescription, TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.guidelineHorizontal = guidelineHorizontal;
    this.iconDrag = iconDrag;
    this.imageViewDialogBackground = imageViewDialogBackground;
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
  public static FragmentConnectionNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentConnectionNoDeviceFoundBinding>inflateInternal(inflater, R.layout.fragment_connection_no_device_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<FragmentConnectionNoDeviceFoundBinding>inflateInternal(inflater, R.layout.fragment_connection_no_device_found, null, false, component);
  }

  public static FragmentConnectionNoDeviceFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionNoDeviceFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentConnectionNoDeviceFoundBinding)bind(component, view, R.layout.fragment_connection_no_device_found);
  }
}
