/*
 * Holds direct references to the four views of the first-treatment info layout and declares no
 * bindable variable. Every inflate and bind overload ends in the base library call with
 * R.layout.fragment_first_treatment_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentFirstTreatmentInfoBinding extends ViewDataBinding {
  public final Button buttonSubmit;

  public final ImageView imageView;

  public final TextView textViewDescription;

  public final TextView textViewTitle;

  /**
   * Receives views the subclass has already located; the count it passes is the number of observed
   * fields, which is 0 for this layout.
   */
  protected FragmentFirstTreatmentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, ImageView imageView, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentFirstTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component; attachToRoot decides whether the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstTreatmentInfoBinding>inflateInternal(inflater, R.layout.fragment_first_treatment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentFirstTreatmentInfoBinding>inflateInternal(inflater, R.layout.fragment_first_treatment_info, null, false, component);
  }

  public static FragmentFirstTreatmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstTreatmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_first_treatment_info.
    return (FragmentFirstTreatmentInfoBinding)bind(component, view, R.layout.fragment_first_treatment_info);
  }
}
