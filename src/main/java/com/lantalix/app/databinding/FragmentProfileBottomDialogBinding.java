/*
 * Holds the proceed button and a ProfileViewModel variable for the profile bottom dialog layout,
 * with static factories that inflate it or bind an existing view. The three-argument inflate, the
 * one-argument inflate and the one-argument bind forward with DataBindingUtil's default component
 * to the overloads that use this layout's id. setViewModel is left to the subclass, and
 * getViewModel returns whatever it stored.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

/**
 * Binding for fragment_profile_bottom_dialog, the profile-setup prompt included in fragment_profile.
 */
public abstract class FragmentProfileBottomDialogBinding extends ViewDataBinding {
  /**
   * This is the only view exposed, and the binding sets no listener on it.
   */
  @NonNull
  public final Button buttonProceed;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed) {
    // The subclass passes 0, so the base class keeps no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
  }

  /**
   * The concrete version only stores the reference. It neither marks the binding dirty nor
   * notifies listeners.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until a model is set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<FragmentProfileBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_bottom_dialog, null, false, component);
  }

  public static FragmentProfileBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from this layout for the cast
    // to hold.
    return (FragmentProfileBottomDialogBinding)bind(component, view, R.layout.fragment_profile_bottom_dialog);
  }
}
