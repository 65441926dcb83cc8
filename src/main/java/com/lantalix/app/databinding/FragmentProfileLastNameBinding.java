/*
 * Declares the typed view holder for the last-name edit layout. The layout's five views are
 * exposed as final fields alongside a @Bindable view model. Static inflate and bind factories go
 * through ViewDataBinding with R.layout.fragment_profile_last_name, and a subclass supplies
 * setViewModel and the code that pushes view model values into the views.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfileLastNameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView textViewFieldLabel;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileLastNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, ImageView close, EditText editTextField, TextView textViewFieldLabel,
      TextView textViewTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
    // under ids 0 up to that count minus one.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.editTextField = editTextField;
    this.textViewFieldLabel = textViewFieldLabel;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the parent supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileLastNameBinding>inflateInternal(inflater, R.layout.fragment_profile_last_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentProfileLastNameBinding>inflateInternal(inflater, R.layout.fragment_profile_last_name, null, false, component);
  }

  public static FragmentProfileLastNameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLastNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_profile_last_name for the cast to this type to hold.
    return (FragmentProfileLastNameBinding)bind(component, view, R.layout.fragment_profile_last_name);
  }
}
