/*
 * Holds the proceed button and the title and description text views of
 * fragment_automatic_date_time_info for a concrete subclass. The static inflate and bind methods
 * resolve through ViewDataBinding with that layout id. The overloads without a component use
 * DataBindingUtil's default component. With no variables in the layout, callers reach only the
 * view fields, such as buttonProceed for a click listener.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalix.app.R;

/**
 * Binding for fragment_automatic_date_time_info. The layout has no variables; it only exposes its views.
 */
public abstract class FragmentAutomaticDateTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The subclass passes the views it located; the fields are final and never reassigned.
   */
  protected FragmentAutomaticDateTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentAutomaticDateTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomaticDateTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper builds for it, typed as this class.
    return ViewDataBinding.<FragmentAutomaticDateTimeInfoBinding>inflateInternal(inflater, R.layout.fragment_automatic_date_time_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticDateTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomaticDateTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to a parent.
    return ViewDataBinding.<FragmentAutomaticDateTimeInfoBinding>inflateInternal(inflater, R.layout.fragment_automatic_date_time_info, null, false, component);
  }

  public static FragmentAutomaticDateTimeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticDateTimeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the view must come from
    // fragment_automatic_date_time_info.
    return (FragmentAutomaticDateTimeInfoBinding)bind(component, view, R.layout.fragment_automatic_date_time_info);
  }
}
