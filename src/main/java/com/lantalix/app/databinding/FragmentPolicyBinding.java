/*
 * Gives typed access to the views of the policy screen layout and holds the PolicyViewModel bound
 * to them. An instance comes from inflate, which inflates R.layout.fragment_policy, or from bind,
 * which wraps a view that is already inflated. Both paths go through ViewDataBinding, which
 * creates the concrete subclass for that layout. The view fields are final and set once in the
 * constructor. The view model is replaced through the abstract setViewModel, and the subclass then
 * schedules a rebind.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.authentication.policy.PolicyViewModel;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ProgressBar connectionLoading;

  @NonNull
  public final LinearLayout layoutNotPregnant;

  @NonNull
  public final LinearLayout layoutOverEighteen;

  @NonNull
  public final LinearLayout layoutTermsAndConditions;

  @NonNull
  public final LinearLayout layoutUsingPacemaker;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTermsText;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected PolicyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners in. Each view argument is stored in its matching final field.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, ProgressBar connectionLoading, LinearLayout layoutNotPregnant,
      LinearLayout layoutOverEighteen, LinearLayout layoutTermsAndConditions,
      LinearLayout layoutUsingPacemaker, ImageView logo, TextView textViewInfo,
      TextView textViewTermsText, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.connectionLoading = connectionLoading;
    this.layoutNotPregnant = layoutNotPregnant;
    this.layoutOverEighteen = layoutOverEighteen;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.layoutUsingPacemaker = layoutUsingPacemaker;
    this.logo = logo;
    this.textViewInfo = textViewInfo;
    this.textViewTermsText = textViewTermsText;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind. With null, its next bind
   * treats loading as false.
   */
  public abstract void setViewModel(@Nullable PolicyViewModel viewModel);

  @Nullable
  public PolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout params for the root.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_policy layout, because the cast relies on
    // ViewDataBinding mapping that layout id to this binding type.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
