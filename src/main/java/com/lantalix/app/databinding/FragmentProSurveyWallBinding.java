/*
 * Gives typed access to the start button, the skip text and the title, subtitle and description
 * texts of the survey wall layout, and holds the ProSurveyViewModel bound to them. inflate creates
 * an instance for R.layout.fragment_pro_survey_wall, and bind wraps a root that is already
 * inflated; both go through ViewDataBinding, which produces the concrete subclass. The view fields
 * are final and set once, and the model can be replaced through setViewModel.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.survey.ProSurveyViewModel;

public abstract class FragmentProSurveyWallBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView textViewSkipNowButton;

  @NonNull
  public final TextView textViewSurveyDescription;

  @NonNull
  public final TextView textViewSurveySubtitle;

  @NonNull
  public final TextView textViewSurveyTitle;

  @Bindable
  protected ProSurveyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may use. The five
   * views are stored once in final fields.
   */
  protected FragmentProSurveyWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStart, TextView textViewSkipNowButton, TextView textViewSurveyDescription,
      TextView textViewSurveySubtitle, TextView textViewSurveyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.textViewSkipNowButton = textViewSkipNowButton;
    this.textViewSurveyDescription = textViewSurveyDescription;
    this.textViewSurveySubtitle = textViewSurveySubtitle;
    this.textViewSurveyTitle = textViewSurveyTitle;
  }

  /**
   * Implemented by the subclass, which is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ProSurveyViewModel viewModel);

  @Nullable
  public ProSurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProSurveyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSurveyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout params for the root.
    return ViewDataBinding.<FragmentProSurveyWallBinding>inflateInternal(inflater, R.layout.fragment_pro_survey_wall, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProSurveyWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSurveyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentProSurveyWallBinding>inflateInternal(inflater, R.layout.fragment_pro_survey_wall, null, false, component);
  }

  public static FragmentProSurveyWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProSurveyWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_pro_survey_wall layout, because the cast
    // relies on ViewDataBinding mapping that layout id to this type.
    return (FragmentProSurveyWallBinding)bind(component, view, R.layout.fragment_pro_survey_wall);
  }
}
