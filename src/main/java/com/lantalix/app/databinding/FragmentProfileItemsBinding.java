/*
 * Holds typed references to the profile-items layout's views: a close image, a title text and nine
 * ProfileItemComponent rows. It also holds the ProfileViewModel bound to them and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper with R.layout.fragment_profile_items. The concrete subclass
 * those helpers create implements setViewModel and any view updates. Callers inflate or bind first
 * and set the view model afterwards; the view fields are assigned once in the constructor.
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
import com.lantalix.app.profile.ProfileItemComponent;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfileItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Each row field is typed as the custom ProfileItemComponent, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final ProfileItemComponent profileBirthDate;

  @NonNull
  public final ProfileItemComponent profileCountry;

  @NonNull
  public final ProfileItemComponent profileEthnicity;

  @NonNull
  public final ProfileItemComponent profileFirstName;

  @NonNull
  public final ProfileItemComponent profileGender;

  @NonNull
  public final ProfileItemComponent profileHeight;

  @NonNull
  public final ProfileItemComponent profileLastName;

  @NonNull
  public final ProfileItemComponent profilePhoneNumber;

  @NonNull
  public final ProfileItemComponent profileWeight;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name and are stored as given; _localFieldCount is
   * how many observable slots the subclass tracks.
   */
  protected FragmentProfileItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ProfileItemComponent profileBirthDate,
      ProfileItemComponent profileCountry, ProfileItemComponent profileEthnicity,
      ProfileItemComponent profileFirstName, ProfileItemComponent profileGender,
      ProfileItemComponent profileHeight, ProfileItemComponent profileLastName,
      ProfileItemComponent profilePhoneNumber, ProfileItemComponent profileWeight,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.profileBirthDate = profileBirthDate;
    this.profileCountry = profileCountry;
    this.profileEthnicity = profileEthnicity;
    this.profileFirstName = profileFirstName;
    this.profileGender = profileGender;
    this.profileHeight = profileHeight;
    this.profileLastName = profileLastName;
    this.profilePhoneNumber = profilePhoneNumber;
    this.profileWeight = profileWeight;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static FragmentProfileItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileItemsBinding>inflateInternal(inflater, R.layout.fragment_profile_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentProfileItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, but with an
   * explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileItemsBinding>inflateInternal(inflater, R.layout.fragment_profile_items, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root view.
   */
  @NonNull
  public static FragmentProfileItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to fragment_profile_items, the layout id passed along
   * with it.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileItemsBinding)bind(component, view, R.layout.fragment_profile_items);
  }
}
