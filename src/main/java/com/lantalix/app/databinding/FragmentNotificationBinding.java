/*
 * Declares the typed holder for the notification screen layout: six view fields filled once by the
 * subclass constructor, plus static factories that inflate R.layout.fragment_notification or bind
 * a view that is already inflated. The non-deprecated overloads pass DataBindingUtil's default
 * component into the deprecated ones, which do the real work through ViewDataBinding. The layout
 * has no bound variables, so these view references are the only state.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView notificationHeader;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView treatmentLabel;

  @NonNull
  public final SwitchCompat treatmentSwitch;

  @NonNull
  public final TextView treatmentTime;

  /**
   * Views arrive in whatever order the subclass supplies them; the base class only stores them.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView notificationHeader, TextView textViewTitle,
      TextView treatmentLabel, SwitchCompat treatmentSwitch, TextView treatmentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.notificationHeader = notificationHeader;
    this.textViewTitle = textViewTitle;
    this.treatmentLabel = treatmentLabel;
    this.treatmentSwitch = treatmentSwitch;
    this.treatmentTime = treatmentTime;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_notification layout; bind resolves the
    // binding for that layout id.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
