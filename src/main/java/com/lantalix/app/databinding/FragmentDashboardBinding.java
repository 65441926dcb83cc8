/*
 * Declares the typed views of the dashboard layout and its DashboardViewModel variable, and
 * provides static inflate and bind entry points. Each entry point hands off to ViewDataBinding
 * with R.layout.fragment_dashboard, which creates the concrete subclass that fills these fields.
 * The overloads without a component use DataBindingUtil's default component. Callers set the model
 * through the abstract setViewModel and read it back with getViewModel.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalix.app.R;
import com.lantalix.app.dashboard.dashboard.DashboardViewModel;
import com.lantalix.app.dashboard.dashboard.GoalCountdownView;
import com.lantalix.core.ui.CardComponent;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the binding's whole life.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 articlesRecyclerView;

  @NonNull
  public final CardComponent containerChatWithUs;

  @NonNull
  public final CardComponent containerReactionTimeTest;

  @NonNull
  public final CardComponent containerSnoreRecording;

  @NonNull
  public final ConstraintLayout containerTreatmentsHexagons;

  @NonNull
  public final GoalCountdownView goalCounter;

  @NonNull
  public final ImageView imageViewGoalInfoButton;

  @NonNull
  public final ImageView imageViewSettings;

  /**
   * This holds a nested binding for an included layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final FragmentDashboardPartnerFeedbackBinding layoutPartnerFeedback;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView textViewButtonSeeMore;

  @NonNull
  public final TextView textViewChatLabel;

  @NonNull
  public final TextView textViewGoalProgressLabel;

  @NonNull
  public final TextView textViewKnowledgeLabel;

  @NonNull
  public final TextView textViewPercentSign;

  @NonNull
  public final TextView textViewReactionTimeTestLabel;

  @NonNull
  public final TextView textViewSnoreRecordingLabel;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewYourGoalLabel;

  @NonNull
  public final TextView textViewYourGoalPercentage;

  @NonNull
  public final TextView textViewYourGoalValue;

  @NonNull
  public final RecyclerView treatmentsRecyclerView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is passed to the parent as the number of observer slots the subclass will
   * use; the views are stored in the order given.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 articlesRecyclerView, CardComponent containerChatWithUs,
      CardComponent containerReactionTimeTest, CardComponent containerSnoreRecording,
      ConstraintLayout containerTreatmentsHexagons, GoalCountdownView goalCounter,
      ImageView imageViewGoalInfoButton, ImageView imageViewSettings,
      FragmentDashboardPartnerFeedbackBinding layoutPartnerFeedback, ScrollView scrollViewMain,
      TextView textViewButtonSeeMore, TextView textViewChatLabel, TextView textViewGoalProgressLabel,
      TextView textViewKnowledgeLabel, TextView textViewPercentSign,
      TextView textViewReactionTimeTestLabel, TextView textViewSnoreRecordingLabel,
      TextView textViewUserName, TextView textViewYourGoalLabel,
      TextView textViewYourGoalPercentage, TextView textViewYourGoalValue,
      RecyclerView treatmentsRecyclerView, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesRecyclerView = articlesRecyclerView;
    this.containerChatWithUs = containerChatWithUs;
    this.containerReactionTimeTest = containerReactionTimeTest;
    this.containerSnoreRecording = containerSnoreRecording;
    this.containerTreatmentsHexagons = containerTreatmentsHexagons;
    this.goalCounter = goalCounter;
    this.imageViewGoalInfoButton = imageViewGoalInfoButton;
    this.imageViewSettings = imageViewSettings;
    this.layoutPartnerFeedback = layoutPartnerFeedback;
    this.scrollViewMain = scrollViewMain;
    this.textViewButtonSeeMore = textViewButtonSeeMore;
    this.textViewChatLabel = textViewChatLabel;
    this.textViewGoalProgressLabel = textViewGoalProgressLabel;
    this.textViewKnowledgeLabel = textViewKnowledgeLabel;
    this.textViewPercentSign = textViewPercentSign;
    this.textViewReactionTimeTestLabel = textViewReactionTimeTestLabel;
    this.textViewSnoreRecordingLabel = textViewSnoreRecordingLabel;
    this.textViewUserName = textViewUserName;
    this.textViewYourGoalLabel = textViewYourGoalLabel;
    this.textViewYourGoalPercentage = textViewYourGoalPercentage;
    this.textViewYourGoalValue = textViewYourGoalValue;
    this.treatmentsRecyclerView = treatmentsRecyclerView;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * Inflates with the default component; with attachToRoot false the view is built but not added
   * to root.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it through to inflateInternal along with this layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the next overload shows with null and false.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of the dashboard layout, using the
   * default component.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the parent bind can match the view to it; the result is cast to
    // this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
