/*
 * Gives typed access to the views of the progress goals layout, three cards, a close image and a
 * label, and creates instances by inflating that layout or binding an existing view. Each overload
 * without a component supplies the default binding component and forwards, and the overloads that
 * take one hand the layout resource to the ViewDataBinding base. The ProgressViewModel field is
 * exposed through a getter, while assigning it is left to a subclass.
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
import com.lantalix.app.progress.ProgressViewModel;
import com.lantalix.core.ui.CardComponent;

public abstract class FragmentProgressGoalsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final CardComponent containerFirstSession;

  @NonNull
  public final CardComponent containerGoal;

  @NonNull
  public final CardComponent containerGoalProgress;

  @NonNull
  public final TextView textViewGoalsLabel;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected ProgressViewModel mViewModel;

  protected FragmentProgressGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, CardComponent containerFirstSession, CardComponent containerGoal,
      CardComponent containerGoalProgress, TextView textViewGoalsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.containerFirstSession = containerFirstSession;
    this.containerGoal = containerGoal;
    this.containerGoalProgress = containerGoalProgress;
    this.textViewGoalsLabel = textViewGoalsLabel;
  }

  /**
   * Abstract because storing the model and marking the binding for refresh happen in the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgressGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProgressGoalsBinding>inflateInternal(inflater, R.layout.fragment_progress_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentProgressGoalsBinding>inflateInternal(inflater, R.layout.fragment_progress_goals, null, false, component);
  }

  @NonNull
  public static FragmentProgressGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast relies on the base method resolving the
    // binding from this layout id.
    return (FragmentProgressGoalsBinding)bind(component, view, R.layout.fragment_progress_goals);
  }
}
