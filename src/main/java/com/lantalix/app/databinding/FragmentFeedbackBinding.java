/*
 * Abstract binding for the feedback layout. It exposes four views (back button, problemLayout text
 * field, report button and label) and holds the SupportViewModel that a subclass binds. Every
 * inflate and bind factory targets R.layout.fragment_feedback. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the others forward the given component
 * to ViewDataBinding.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.settings.support.SupportViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

  @NonNull public final ImageView backButton;

  @NonNull public final EditText problemLayout;

  @NonNull public final Button reportButton;

  @NonNull public final TextView textLabelReportProblem;

  /**
   * Assigned through the subclass's setViewModel and returned by getViewModel; it stays null until
   * set.
   */
  @Bindable
  protected SupportViewModel mViewModel;

  /**
   * The subclass supplies the number of observable slots and the views mapped from the inflated
   * layout.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText problemLayout, Button reportButton,
      TextView textLabelReportProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.problemLayout = problemLayout;
    this.reportButton = reportButton;
    this.textLabelReportProblem = textLabelReportProblem;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
