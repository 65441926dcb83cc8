/*
 * Holds the views of fragment_accomplishments that the code uses, plus the
 * AccomplishmentsViewModel variable, for a concrete subclass to fill. The static inflate and bind
 * methods all end in ViewDataBinding with R.layout.fragment_accomplishments. The two-argument
 * forms pass DataBindingUtil's default component. The returned object is a subclass that
 * implements setViewModel.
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
import com.lantalix.app.dashboard.accomplishments.AccomplishmentsViewModel;

/**
 * Binding for fragment_accomplishments with the AccomplishmentsViewModel variable.
 */
public abstract class FragmentAccomplishmentsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccomplishments;

  @NonNull
  public final TextView textViewDayStreak;

  @NonNull
  public final TextView textViewDays;

  @NonNull
  public final TextView textViewSessions;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written only through the subclass's setViewModel, which also notifies BR.viewModel.
   */
  @Bindable
  protected AccomplishmentsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; they are final and never reassigned.
   */
  protected FragmentAccomplishmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccomplishments, TextView textViewDayStreak, TextView textViewDays, TextView textViewSessions, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccomplishments = buttonAccomplishments;
    this.textViewDayStreak = textViewDayStreak;
    this.textViewDays = textViewDays;
    this.textViewSessions = textViewSessions;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable AccomplishmentsViewModel viewModel);

  @Nullable
  public AccomplishmentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccomplishmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as do the other overloads without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccomplishmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper builds for it, typed as this class.
    return ViewDataBinding.<FragmentAccomplishmentsBinding>inflateInternal(inflater, R.layout.fragment_accomplishments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccomplishmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccomplishmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to a parent.
    return ViewDataBinding.<FragmentAccomplishmentsBinding>inflateInternal(inflater, R.layout.fragment_accomplishments, null, false, component);
  }

  public static FragmentAccomplishmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccomplishmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the view must come from
    // fragment_accomplishments.
    return (FragmentAccomplishmentsBinding)bind(component, view, R.layout.fragment_accomplishments);
  }
}
