/*
 * Declares typed fields for the physician section of the progress screen, a close image and seven
 * text views for title, name, email and clinic with their labels, and creates instances by
 * inflating that layout or binding an existing view. Overloads without a component fetch the
 * default binding component and forward, and those with one pass the layout resource to the
 * ViewDataBinding base, which builds the concrete subclass. The ProgressViewModel is read through
 * a getter here, while a subclass assigns it.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.progress.ProgressViewModel;

public abstract class FragmentProgressPhysicianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textViewPhysicianClinic;

  @NonNull
  public final TextView textViewPhysicianClinicLabel;

  @NonNull
  public final TextView textViewPhysicianEmail;

  @NonNull
  public final TextView textViewPhysicianEmailLabel;

  @NonNull
  public final TextView textViewPhysicianName;

  @NonNull
  public final TextView textViewPhysicianNameLabel;

  @NonNull
  public final TextView textViewPhysicianTitle;

  /**
   * Null until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected ProgressViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, so a caller must match each view to the
   * parameter of the same name rather than to its position on screen.
   */
  protected FragmentProgressPhysicianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView textViewPhysicianClinic,
      TextView textViewPhysicianClinicLabel, TextView textViewPhysicianEmail,
      TextView textViewPhysicianEmailLabel, TextView textViewPhysicianName,
      TextView textViewPhysicianNameLabel, TextView textViewPhysicianTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.textViewPhysicianClinic = textViewPhysicianClinic;
    this.textViewPhysicianClinicLabel = textViewPhysicianClinicLabel;
    this.textViewPhysicianEmail = textViewPhysicianEmail;
    this.textViewPhysicianEmailLabel = textViewPhysicianEmailLabel;
    this.textViewPhysicianName = textViewPhysicianName;
    this.textViewPhysicianNameLabel = textViewPhysicianNameLabel;
    this.textViewPhysicianTitle = textViewPhysicianTitle;
  }

  /**
   * Left abstract so the implementing subclass can both store the model and schedule the text
   * refresh.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgressPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentProgressPhysicianBinding>inflateInternal(inflater, R.layout.fragment_progress_physician, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container layout parameters apply to the root view.
    return ViewDataBinding.<FragmentProgressPhysicianBinding>inflateInternal(inflater, R.layout.fragment_progress_physician, null, false, component);
  }

  @NonNull
  public static FragmentProgressPhysicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressPhysicianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout, because the binding is resolved from this
    // layout id before the cast.
    return (FragmentProgressPhysicianBinding)bind(component, view, R.layout.fragment_progress_physician);
  }
}
