/*
 * Declares the typed holder for the views of the fragment_sleep_partner layout and for its
 * SleepPartnerFeedbackViewModel variable. Callers get an instance through the static inflate or
 * bind factories, which pass the layout id to ViewDataBinding. ViewDataBinding then builds the
 * concrete subclass and fills the six view fields. setViewModel is left to that subclass, and
 * getViewModel reads the mViewModel it stores.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;

public abstract class FragmentSleepPartnerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonInviteSleepPartner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textViewInvitePartnerDescription;

  @NonNull
  public final TextView textViewInvitePartnerTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Null until setViewModel is called; the subclass writes it directly.
   */
  @Bindable
  protected SleepPartnerFeedbackViewModel mViewModel;

  protected FragmentSleepPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonInviteSleepPartner, ImageView close,
      TextView textViewInvitePartnerDescription, TextView textViewInvitePartnerTitle,
      TextView textViewTitle, ViewSwitcher viewSwitcher) {
    // The subclass in this document passes 0 here because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInviteSleepPartner = buttonInviteSleepPartner;
    this.close = close;
    this.textViewInvitePartnerDescription = textViewInvitePartnerDescription;
    this.textViewInvitePartnerTitle = textViewInvitePartnerTitle;
    this.textViewTitle = textViewTitle;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setViewModel(@Nullable SleepPartnerFeedbackViewModel viewModel);

  @Nullable
  public SleepPartnerFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSleepPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentSleepPartnerBinding>inflateInternal(inflater, R.layout.fragment_sleep_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSleepPartnerBinding>inflateInternal(inflater, R.layout.fragment_sleep_partner, null, false, component);
  }

  public static FragmentSleepPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_sleep_partner; the cast assumes that layout maps
    // to this binding type.
    return (FragmentSleepPartnerBinding)bind(component, view, R.layout.fragment_sleep_partner);
  }
}
