/*
 * Declares the typed view holder for the phone entry layout. Its twelve views are exposed as final
 * fields alongside a @Bindable ProfileViewModel, including the country list, its search box and
 * the verification texts. Static inflate and bind factories resolve the layout through
 * ViewDataBinding using R.layout.fragment_profile_phone. A subclass implements setViewModel and
 * decides which views receive view model values.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfilePhoneBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final ImageView imageViewCountryOpen;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final RecyclerView listViewCountries;

  @NonNull
  public final SearchView searchViewCountries;

  @NonNull
  public final TextView textViewCountryCode;

  @NonNull
  public final TextView textViewFieldLabel;

  @NonNull
  public final TextView textViewVerificationDescription;

  @NonNull
  public final TextView textViewVerificationTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in this parameter order, and _localFieldCount
   * sizes the observer slots ViewDataBinding keeps for the subclass's LiveData.
   */
  protected FragmentProfilePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, ImageView close,
      ConstraintLayout containerButtons, EditText editTextField, ImageView imageViewCountryOpen,
      ImageView imageViewFlag, RecyclerView listViewCountries, SearchView searchViewCountries,
      TextView textViewCountryCode, TextView textViewFieldLabel,
      TextView textViewVerificationDescription, TextView textViewVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.containerButtons = containerButtons;
    this.editTextField = editTextField;
    this.imageViewCountryOpen = imageViewCountryOpen;
    this.imageViewFlag = imageViewFlag;
    this.listViewCountries = listViewCountries;
    this.searchViewCountries = searchViewCountries;
    this.textViewCountryCode = textViewCountryCode;
    this.textViewFieldLabel = textViewFieldLabel;
    this.textViewVerificationDescription = textViewVerificationDescription;
    this.textViewVerificationTitle = textViewVerificationTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, following LayoutInflater's
    // contract.
    return ViewDataBinding.<FragmentProfilePhoneBinding>inflateInternal(inflater, R.layout.fragment_profile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout's own root params are not applied, and the caller attaches the
    // returned root itself.
    return ViewDataBinding.<FragmentProfilePhoneBinding>inflateInternal(inflater, R.layout.fragment_profile_phone, null, false, component);
  }

  public static FragmentProfilePhoneBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_profile_phone.
    return (FragmentProfilePhoneBinding)bind(component, view, R.layout.fragment_profile_phone);
  }
}
