/*
 * Gives typed access to the close icon, the feedback RecyclerView, the description and the title
 * of the survey list layout, and holds the ProSurveyViewModel bound to them. inflate creates an
 * instance for R.layout.fragment_pro_survey_list, and bind wraps an existing root; both go through
 * ViewDataBinding to reach the concrete subclass. Calling setViewModel on that subclass stores the
 * model and schedules a rebind, which drives the loading switcher.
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

public abstract class FragmentProSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listViewFeedbacks;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ProSurveyViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's listener slots. Each view is stored in a final field.
   */
  protected FragmentProSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView listViewFeedbacks, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.listViewFeedbacks = listViewFeedbacks;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass marks the model dirty and rebinds. With null, the switcher falls back to its
   * first child.
   */
  public abstract void setViewModel(@Nullable ProSurveyViewModel viewModel);

  @Nullable
  public ProSurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root.
    return ViewDataBinding.<FragmentProSurveyListBinding>inflateInternal(inflater, R.layout.fragment_pro_survey_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentProSurveyListBinding>inflateInternal(inflater, R.layout.fragment_pro_survey_list, null, false, component);
  }

  public static FragmentProSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pro_survey_list layout for the cast to succeed.
    return (FragmentProSurveyListBinding)bind(component, view, R.layout.fragment_pro_survey_list);
  }
}
