/*
 * Gives typed access to the views of the fragment_connection_treatment_counter layout and holds a
 * ConnectionViewModel variable for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of the inherited
 * bind lookup for the same id. A subclass supplies setViewModel and writes the protected
 * mViewModel field that getViewModel reads back.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lantalix.app.treatment.connection.CountdownView;

public abstract class FragmentConnectionTreatmentCounterBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor, from views that
   * were already found in the inflated layout.
   */
  @NonNull
  public final CountdownView counter;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalDialog;

  @NonNull
  public final View iconDrag;

  @NonNull
  public final ImageView imageViewDialogBackground;

  @NonNull
  public final ImageView imageViewPerson;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the concrete subclass's setViewModel can write it; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * The views arrive already resolved, so this constructor only stores them; _localFieldCount goes
   * to the superclass, which uses it to size its tracking of observable fields.
   */
  protected FragmentConnectionTreatmentCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView counter, Guideline guidelineHorizontal,
      Guideline guidelineHorizontalDialog, View iconDrag, ImageView imageViewDialogBackground,
      ImageView imageViewPerson, TextView textViewDescription, TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalDialog = guidelineHorizontalDialog;
    this.iconDrag = iconDrag;
    this.imageViewDialogBackground = imageViewDialogBackground;
    this.imageViewPerson = imageViewPerson;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract, so the subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it has been called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionTreatmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionTreatmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent works as in LayoutInflater: when it is false, the parent only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<FragmentConnectionTreatmentCounterBinding>inflateInternal(inflater, R.layout.fragment_connection_treatment_counter, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentConnectionTreatmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionTreatmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentConnectionTreatmentCounterBinding>inflateInternal(inflater, R.layout.fragment_connection_treatment_counter, null, false, component);
  }

  public static FragmentConnectionTreatmentCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionTreatmentCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout's id; a view from a different
    // layout would not yield this type.
    return (FragmentConnectionTreatmentCounterBinding)bind(component, view, R.layout.fragment_connection_treatment_counter);
  }
}
