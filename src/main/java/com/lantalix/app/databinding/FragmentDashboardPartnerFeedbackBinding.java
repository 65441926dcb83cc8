package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.dashboard.dashboard.DashboardViewModel;

/**
 * Binding for fragment_dashboard_partner_feedback. It exposes each view found by id and holds the
 * shared DashboardViewModel.
 */
public abstract class FragmentDashboardPartnerFeedbackBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout that contains the views for the partner's feeling
   * information.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPartnerFeel;

  /**
   * The ConstraintLayout that contains the views for the user's progress
   * information.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutUserProgress;

  /**
   * Layout guide from the partner feedback layout.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The ImageView that shows the partner's feeling.
   */
  @NonNull
  public final ImageView imageViewPartnerFeelAnswer;

  /**
   * The ImageView that shows the user's progress.
   */
  @NonNull
  public final ImageView imageViewUserProgressAnswer;

  /**
   * The TextView that contains the partner's feeling.
   */
  @NonNull
  public final TextView textViewPartnerFeelAnswer;

  /**
   * The TextView that contains the partner's feeling label.
   */
  @NonNull
  public final TextView textViewPartnerFeelLabel;

  /**
   * The TextView that contains the partner's feeling subtitle.
   */
  @NonNull
  public final TextView textViewPartnerFeelSubtitle;

  /**
   * The TextView that contains the reaction time test label.
   */
  @NonNull
  public final TextView textViewReactionTimeTestLabel;

  /**
   * The TextView that contains the user's progress information.
   */
  @NonNull
  public final TextView textViewUserProgressAnswer;

  /**
   * The TextView that contains the user's progress label.
   */
  @NonNull
  public final TextView textViewUserProgressLabel;

  /**
   * The TextView that contains the user's progress subtitle.
   */
  @NonNull
  public final TextView textViewUserProgressSubtitle;

  /**
   * Set through setViewModel. It may be null until a model is attached.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as these fields. _localFieldCount sizes the
   * observable slots of the concrete binding.
   */
  protected FragmentDashboardPartnerFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutPartnerFeel,
      ConstraintLayout constraintLayoutUserProgress, Guideline guideline,
      ImageView imageViewPartnerFeelAnswer, ImageView imageViewUserProgressAnswer,
      TextView textViewPartnerFeelAnswer, TextView textViewPartnerFeelLabel,
      TextView textViewPartnerFeelSubtitle, TextView textViewReactionTimeTestLabel,
      TextView textViewUserProgressAnswer, TextView textViewUserProgressLabel,
      TextView textViewUserProgressSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutPartnerFeel = constraintLayoutPartnerFeel;
    this.constraintLayoutUserProgress = constraintLayoutUserProgress;
    this.guideline = guideline;
    this.imageViewPartnerFeelAnswer = imageViewPartnerFeelAnswer;
    this.imageViewUserProgressAnswer = imageViewUserProgressAnswer;
    this.textViewPartnerFeelAnswer = textViewPartnerFeelAnswer;
    this.textViewPartnerFeelLabel = textViewPartnerFeelLabel;
    this.textViewPartnerFeelSubtitle = textViewPartnerFeelSubtitle;
    this.textViewReactionTimeTestLabel = textViewReactionTimeTestLabel;
    this.textViewUserProgressAnswer = textViewUserProgressAnswer;
    this.textViewUserProgressLabel = textViewUserProgressLabel;
    this.textViewUserProgressSubtitle = textViewUserProgressSubtitle;
  }

  /**
   * Concrete bindings store the model and schedule a rebind. The dashboard layout calls this on
   * every viewModel change.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDashboardPartnerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead
   * of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardPartnerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardPartnerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_dashboard_partner_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentDashboardPartnerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead
   * of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardPartnerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardPartnerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_dashboard_partner_feedback, null, false, component);
  }

  /**
   * The view must be the root of a fragment_dashboard_partner_feedback layout.
   */
  @NonNull
  public static FragmentDashboardPartnerFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead
   * of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardPartnerFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view was created from this layout.
    return (FragmentDashboardPartnerFeedbackBinding)bind(component, view, R.layout.fragment_dashboard_partner_feedback);
  }
}
