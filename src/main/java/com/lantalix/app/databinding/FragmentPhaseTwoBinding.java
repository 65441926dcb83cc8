/*
 * Declares the typed holder for the phase-two layout. It has five view fields set once by the
 * subclass constructor and a @Bindable PhaseTwoViewModel that the subclass stores when
 * setViewModel is called. Static factories inflate R.layout.fragment_phase_two or bind an existing
 * view; the non-deprecated ones forward DataBindingUtil's default component. Callers set the view
 * model after inflating, and until then getViewModel returns null.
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

import com.lantalix.app.R;
import com.lantalix.app.dashboard.phasetwo.PhaseTwoViewModel;

public abstract class FragmentPhaseTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ImageView imageViewButtonArrow;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected PhaseTwoViewModel mViewModel;

  protected FragmentPhaseTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed, ImageView imageViewButtonArrow, ImageView imageViewContent,
      TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.imageViewButtonArrow = imageViewButtonArrow;
    this.imageViewContent = imageViewContent;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * FragmentPhaseTwoBindingImpl stores the model, marks bit 0x40 dirty, notifies property 2 and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PhaseTwoViewModel viewModel);

  @Nullable
  public PhaseTwoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhaseTwoBinding>inflateInternal(inflater, R.layout.fragment_phase_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPhaseTwoBinding>inflateInternal(inflater, R.layout.fragment_phase_two, null, false, component);
  }

  public static FragmentPhaseTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhaseTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_phase_two layout.
    return (FragmentPhaseTwoBinding)bind(component, view, R.layout.fragment_phase_two);
  }
}
