/*
 * Exposes the views of the progress achievements layout as typed fields and creates instances
 * either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component fetch the default binding component and forward to their
 * counterparts, which pass the layout resource to the ViewDataBinding base so it can build the
 * concrete subclass. The view model field lives here, but only a subclass can assign it, because
 * setViewModel is abstract.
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

public abstract class FragmentProgressAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final CardComponent containerLongestStreak;

  @NonNull
  public final CardComponent containerStreak;

  @NonNull
  public final TextView textViewAchievementsLabel;

  /**
   * Read back by getViewModel and null until setViewModel has run, so anything reading it through
   * the getter must handle null.
   */
  @Bindable
  protected ProgressViewModel mViewModel;

  protected FragmentProgressAchievementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, CardComponent containerLongestStreak,
      CardComponent containerStreak, TextView textViewAchievementsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.containerLongestStreak = containerLongestStreak;
    this.containerStreak = containerStreak;
    this.textViewAchievementsLabel = textViewAchievementsLabel;
  }

  /**
   * The getter below only returns the stored field, so assigning it and scheduling the view
   * refresh are left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgressAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, passing false for attachToRoot returns the view detached, with root
    // used only for its layout parameters.
    return ViewDataBinding.<FragmentProgressAchievementsBinding>inflateInternal(inflater, R.layout.fragment_progress_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view receives no layout parameters from
    // any container.
    return ViewDataBinding.<FragmentProgressAchievementsBinding>inflateInternal(inflater, R.layout.fragment_progress_achievements, null, false, component);
  }

  @NonNull
  public static FragmentProgressAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressAchievementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, since the base method
    // resolves the binding from the layout id passed here.
    return (FragmentProgressAchievementsBinding)bind(component, view, R.layout.fragment_progress_achievements);
  }
}
