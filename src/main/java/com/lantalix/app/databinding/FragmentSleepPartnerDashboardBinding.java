/*
 * Defines the typed holder for the sleep partner dashboard layout. It keeps final references to
 * eight of that layout's views, a bindable view model slot, and static factories that either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in a
 * ViewDataBinding helper that receives the dashboard layout resource. A subclass fills the view
 * fields through the protected constructor and implements setViewModel, which starts the rebind.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;
import com.lantalix.core.ui.CardComponent;

public abstract class FragmentSleepPartnerDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardComponent cardPartnerDetails;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listViewReports;

  @NonNull
  public final TextView textViewNoFeedbacksYet;

  @NonNull
  public final TextView textViewSubtitleDetails;

  @NonNull
  public final TextView textViewSubtitleReports;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Holds the view model last passed to setViewModel. It is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected SleepPartnerFeedbackViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores each one once.
   * _localFieldCount tells the base class how many observable fields can be registered for change
   * tracking.
   */
  protected FragmentSleepPartnerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardComponent cardPartnerDetails, ImageView close,
      RecyclerView listViewReports, TextView textViewNoFeedbacksYet,
      TextView textViewSubtitleDetails, TextView textViewSubtitleReports, TextView textViewTitle,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPartnerDetails = cardPartnerDetails;
    this.close = close;
    this.listViewReports = listViewReports;
    this.textViewNoFeedbacksYet = textViewNoFeedbacksYet;
    this.textViewSubtitleDetails = textViewSubtitleDetails;
    this.textViewSubtitleReports = textViewSubtitleReports;
    this.textViewTitle = textViewTitle;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Left abstract so the subclass can store the model, mark its bindings dirty and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SleepPartnerFeedbackViewModel viewModel);

  @Nullable
  public SleepPartnerFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSleepPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPartnerDashboardBinding>inflateInternal(inflater, com.lantalix.app.R.layout.fragment_sleep_partner_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentSleepPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPartnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPartnerDashboardBinding>inflateInternal(inflater, com.lantalix.app.R.layout.fragment_sleep_partner_dashboard, null, false, component);
  }

  /**
   * Wraps a view that already holds the dashboard layout instead of inflating a new one.
   */
  public static FragmentSleepPartnerDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPartnerDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSleepPartnerDashboardBinding)bind(component, view, com.lantalix.app.R.layout.fragment_sleep_partner_dashboard);
  }
}
