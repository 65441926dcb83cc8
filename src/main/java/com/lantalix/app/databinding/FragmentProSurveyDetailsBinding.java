/*
 * Gives typed access to the close icon, the feedback RecyclerView and the title of the survey
 * details layout, and holds the ProSurveyViewModel bound to them. inflate creates an instance for
 * R.layout.fragment_pro_survey_details, and bind wraps an existing root; both go through
 * ViewDataBinding. The subclass implements setViewModel to store the model and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.R;
import com.lantalix.app.survey.ProSurveyViewModel;

public abstract class FragmentProSurveyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listViewFeedbacks;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ProSurveyViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's listener slots. The three views are stored once in
   * final fields.
   */
  protected FragmentProSurveyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView listViewFeedbacks,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.listViewFeedbacks = listViewFeedbacks;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass marks the model dirty and rebinds, which refreshes the title from the new model.
   */
  public abstract void setViewModel(@Nullable ProSurveyViewModel viewModel);

  @Nullable
  public ProSurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root.
    return ViewDataBinding.<FragmentProSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_pro_survey_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentProSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_pro_survey_details, null, false, component);
  }

  public static FragmentProSurveyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProSurveyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_pro_survey_details layout for the cast to hold.
    return (FragmentProSurveyDetailsBinding)bind(component, view, R.layout.fragment_pro_survey_details);
  }
}
