/*
 * Declares typed fields for the views of the cant-start-therapy layout and the static entry points
 * that create or attach such a binding. Each inflate overload without a component forwards with
 * DataBindingUtil's default component to an overload that calls inflateInternal with this layout's
 * id. bind does the same for a view that is already inflated. The concrete subclass supplies the
 * views through the protected constructor.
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
import com.lantalix.app.dashboard.cantstarttherapy.CantStartTherapyCountdownView;

/**
 * Binding for fragment_cant_start_therapy. The layout has no variables; it only exposes its views.
 */
public abstract class FragmentCantStartTherapyBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the subclass maps.
   * It is never reassigned.
   */
  @NonNull
  public final Button buttonProceed;

  /**
   * The binding only holds this reference to the custom countdown view and sets nothing on it.
   */
  @NonNull
  public final CantStartTherapyCountdownView counter;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLinkButton;

  @NonNull
  public final TextView textViewTitle;

  protected FragmentCantStartTherapyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed, CantStartTherapyCountdownView counter, TextView textViewDescription, TextView textViewLinkButton, TextView textViewTitle) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.counter = counter;
    this.textViewDescription = textViewDescription;
    this.textViewLinkButton = textViewLinkButton;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentCantStartTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCantStartTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCantStartTherapyBinding>inflateInternal(inflater, R.layout.fragment_cant_start_therapy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCantStartTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCantStartTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentCantStartTherapyBinding>inflateInternal(inflater, R.layout.fragment_cant_start_therapy, null, false, component);
  }

  public static FragmentCantStartTherapyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCantStartTherapyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, so the view must come from this layout
    // for the cast to hold.
    return (FragmentCantStartTherapyBinding)bind(component, view, R.layout.fragment_cant_start_therapy);
  }
}
