/*
 * Exposes nine views of the connect-device dialog layout as final fields and creates the binding
 * through static inflate and bind overloads keyed by R.layout.dialog_connect_device. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the four-argument
 * inflate or the two-argument bind. So every creation path meets in inflateInternal or the
 * library's bind with the same layout id. Views arrive once through the protected constructor and
 * stay fixed for the binding's life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public abstract class DialogConnectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View iconDrag;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewInvitedByClinicOption;

  @NonNull
  public final TextView textViewInvitedByVaOption;

  @NonNull
  public final View viewLineSeparator;

  @NonNull
  public final View viewLineSeparator2;

  @NonNull
  public final View viewLineSeparator3;

  /**
   * Parameter order is what the subclass relies on when it casts array slots. The three separator
   * Views and the three TextViews share types, so a swapped argument still compiles but points a
   * field at the wrong view.
   */
  protected DialogConnectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, View iconDrag, ImageView imageViewClose, TextView textViewDialogTitle,
      TextView textViewInvitedByClinicOption, TextView textViewInvitedByVaOption,
      View viewLineSeparator, View viewLineSeparator2, View viewLineSeparator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.iconDrag = iconDrag;
    this.imageViewClose = imageViewClose;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewInvitedByClinicOption = textViewInvitedByClinicOption;
    this.textViewInvitedByVaOption = textViewInvitedByVaOption;
    this.viewLineSeparator = viewLineSeparator;
    this.viewLineSeparator2 = viewLineSeparator2;
    this.viewLineSeparator3 = viewLineSeparator3;
  }

  @NonNull
  public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog root under root immediately; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConnectDeviceBinding>inflateInternal(inflater, R.layout.dialog_connect_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.<DialogConnectDeviceBinding>inflateInternal(inflater, R.layout.dialog_connect_device, null, false, component);
  }

  public static DialogConnectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_connect_device, because the lookup is
    // keyed by that layout id.
    return (DialogConnectDeviceBinding)bind(component, view, R.layout.dialog_connect_device);
  }
}
