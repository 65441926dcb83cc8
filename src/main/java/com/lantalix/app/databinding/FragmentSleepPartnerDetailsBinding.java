/*
 * Defines the typed holder for the sleep partner details layout. It keeps final references to its
 * resend button, four text cards, the close and delete icons, the revoke text and the title, plus
 * a bindable view model slot. Static factories either inflate the details layout or wrap a view
 * that already holds it, and every one of them ends in a ViewDataBinding helper. A subclass
 * locates the views, passes them to the protected constructor and implements setViewModel to start
 * the rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.general.TextCardComponent;
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;

public abstract class FragmentSleepPartnerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResend;

  @NonNull
  public final TextCardComponent cardFeedbackCount;

  @NonNull
  public final TextCardComponent cardPartnerEmail;

  @NonNull
  public final TextCardComponent cardPartnerName;

  @NonNull
  public final TextCardComponent cardStatus;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageViewButtonDeletePartner;

  @NonNull
  public final TextView textViewButtonRevoke;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the view model last passed to setViewModel; it is null before the first call and is
   * returned as-is by getViewModel.
   */
  @Bindable
  protected SleepPartnerFeedbackViewModel mViewModel;

  /**
   * Stores the views that the subclass has already located. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentSleepPartnerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonResend, TextCardComponent cardFeedbackCount,
      TextCardComponent cardPartnerEmail, TextCardComponent cardPartnerName,
      TextCardComponent cardStatus, ImageView close, ImageView imageViewButtonDeletePartner,
      TextView textViewButtonRevoke, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResend = buttonResend;
    this.cardFeedbackCount = cardFeedbackCount;
    this.cardPartnerEmail = cardPartnerEmail;
    this.cardPartnerName = cardPartnerName;
    this.cardStatus = cardStatus;
    this.close = close;
    this.imageViewButtonDeletePartner = imageViewButtonDeletePartner;
    this.textViewButtonRevoke = textViewButtonRevoke;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Subclass duty: store the model, mark the dependent bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SleepPartnerFeedbackViewModel viewModel);

  @Nullable
  public SleepPartnerFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static FragmentSleepPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPartnerDetailsBinding>inflateInternal(inflater, com.lantalix.app.R.layout.fragment_sleep_partner_details, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the returned view is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentSleepPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPartnerDetailsBinding>inflateInternal(inflater, com.lantalix.app.R.layout.fragment_sleep_partner_details, null, false, component);
  }

  /**
   * Binds to an existing view of the details layout using the default component, without inflating
   * anything.
   */
  public static FragmentSleepPartnerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPartnerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSleepPartnerDetailsBinding)bind(component, view, com.lantalix.app.R.layout.fragment_sleep_partner_details);
  }
}
