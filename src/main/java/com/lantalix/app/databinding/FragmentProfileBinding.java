/*
 * Declares the public face of the binding for R.layout.fragment_profile. It exposes the guideline
 * and two included sub-bindings as final fields, plus a nullable view model that the concrete
 * subclass stores and rebinds from. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those hand the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final FragmentProfileBottomDialogBinding layoutProfileBottomDialog;

  @NonNull
  public final FragmentProfileItemsBinding layoutProfileItems;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, null until
   * set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots kept by ViewDataBinding; the views arrive already
   * cast by the subclass from its bindings array.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHorizontal, FragmentProfileBottomDialogBinding layoutProfileBottomDialog,
      FragmentProfileItemsBinding layoutProfileItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontal = guidelineHorizontal;
    this.layoutProfileBottomDialog = layoutProfileBottomDialog;
    this.layoutProfileItems = layoutProfileItems;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile layout for the result to be this binding
    // type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
