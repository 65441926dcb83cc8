/*
 * Holds typed references to the views of fragment_profile_country and the ProfileViewModel bound
 * to them. It also offers static factories that build a binding either by inflating the layout or
 * by wrapping a view that is already inflated. Every factory ends in a ViewDataBinding helper
 * called with R.layout.fragment_profile_country, and the data binding library produces the binding
 * for that layout id. The final view fields are filled once by the constructor, while mViewModel
 * is written by the subclass setter and read back by getViewModel.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

/**
 * Binding for fragment_profile_country; FragmentProfileCountryBindingImpl shows the view model's titleResId and buttonResId.
 */
public abstract class FragmentProfileCountryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final ImageView imageViewOpenCountriesDialog;

  @NonNull
  public final RecyclerView listViewCountries;

  @NonNull
  public final SearchView searchViewCountries;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewFieldLabel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so that the subclass setter can store it. FragmentProfileCountryBindingImpl uses 2
   * as this variable's id in both setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the library tracks for this binding.
   * FragmentProfileCountryBindingImpl passes 2, one for buttonResId and one for titleResId.
   */
  protected FragmentProfileCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      ImageView close,
      ImageView imageViewFlag,
      ImageView imageViewOpenCountriesDialog,
      RecyclerView listViewCountries,
      SearchView searchViewCountries,
      TextView textViewCountry,
      TextView textViewFieldLabel,
      TextView textViewTitle) {
    // The superclass is set up first. Each view field is final, so it is assigned exactly once
    // here and keeps that view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.imageViewFlag = imageViewFlag;
    this.imageViewOpenCountriesDialog = imageViewOpenCountriesDialog;
    this.listViewCountries = listViewCountries;
    this.searchViewCountries = searchViewCountries;
    this.textViewCountry = textViewCountry;
    this.textViewFieldLabel = textViewFieldLabel;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns null until a view model is set, and null again after setViewModel(null).
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters, and attachToRoot true also adds the inflated view to
   * root. The default component may be null.
   */
  @NonNull
  public static FragmentProfileCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentProfileCountryBinding>inflateInternal(inflater, R.layout.fragment_profile_country, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the returned root view is not attached to any
   * parent.
   */
  @NonNull
  public static FragmentProfileCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCountryBinding>inflateInternal(inflater, R.layout.fragment_profile_country, null, false, component);
  }

  public static FragmentProfileCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id.
    return (FragmentProfileCountryBinding)bind(component, view, R.layout.fragment_profile_country);
  }
}
