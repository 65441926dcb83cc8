/*
 * Defines typed references for the views of fragment_profile_first_name, among them an EditText,
 * along with a ProfileViewModel slot. The static factories turn an inflater or an existing view
 * into a binding by passing this layout id to ViewDataBinding. The constructor fixes every view
 * reference once, so mViewModel is the only mutable state, set through the abstract setViewModel
 * and read by getViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

/**
 * Base type for the fragment_profile_first_name binding; FragmentProfileFirstNameBindingImpl supplies setViewModel and the view updates.
 */
public abstract class FragmentProfileFirstNameBinding extends ViewDataBinding {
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

  /**
   * Stays null until setViewModel stores a value. getViewModel returns whatever is held here.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Each view parameter is stored as given. The NonNull annotations on the fields rely on the
   * caller passing views found in the layout.
   */
  protected FragmentProfileFirstNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      ImageView close,
      EditText editTextField,
      TextView textViewFieldLabel,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.editTextField = editTextField;
    this.textViewFieldLabel = textViewFieldLabel;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations have to keep the value in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is still used for layout parameters but the view is not added to
   * it.
   */
  @NonNull
  public static FragmentProfileFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, which replaces the default one for any
   * binding adapters that need a component instance.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileFirstNameBinding>inflateInternal(inflater, R.layout.fragment_profile_first_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileFirstNameBinding>inflateInternal(inflater, R.layout.fragment_profile_first_name, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_profile_first_name, and uses the default
   * component.
   */
  public static FragmentProfileFirstNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFirstNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileFirstNameBinding)bind(component, view, R.layout.fragment_profile_first_name);
  }
}
