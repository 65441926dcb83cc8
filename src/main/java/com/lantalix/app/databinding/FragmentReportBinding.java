/*
 * Declares the views of the report layout as public final fields, plus the ReportViewModel
 * variable that a subclass binds to them. The static inflate methods build an instance by
 * inflating fragment_report, and bind attaches to a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.progress.ReportViewModel;
import com.lantalix.core.ui.ButtonWithIconComponent;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithIconComponent buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flReportSendingOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * Views arrive already looked up, so the fields can be final; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithIconComponent buttonSubmit, ImageView close, FrameLayout flReportSendingOverlay,
      ImageView image, TextView textViewDescription, TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.flReportSendingOverlay = flReportSendingOverlay;
    this.image = image;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: when true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report and returns the binding for its root, cast to this
    // type.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_report layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
