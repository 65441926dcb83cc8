/*
 * Defines the typed binding for the fragment_my_therapy_sessions layout. It holds the three card
 * views and the bound ProgressViewModel, and leaves setViewModel to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.progress.ProgressViewModel;
import com.lantalix.core.ui.CardComponent;

public abstract class FragmentMyTherapySessionsBinding extends ViewDataBinding {
  @NonNull
  public final CardComponent containerAchievements;

  @NonNull
  public final CardComponent containerGoals;

  @NonNull
  public final CardComponent containerPdfReport;

  @Bindable
  protected ProgressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The card views come
   * from the subclass's mapped bindings array and are assigned once.
   */
  protected FragmentMyTherapySessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardComponent containerAchievements, CardComponent containerGoals,
      CardComponent containerPdfReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAchievements = containerAchievements;
    this.containerGoals = containerGoals;
    this.containerPdfReport = containerPdfReport;
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTherapySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTherapySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTherapySessionsBinding>inflateInternal(inflater, R.layout.fragment_my_therapy_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTherapySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTherapySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentMyTherapySessionsBinding>inflateInternal(inflater, R.layout.fragment_my_therapy_sessions, null, false, component);
  }

  @NonNull
  public static FragmentMyTherapySessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTherapySessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_therapy_sessions.
    return (FragmentMyTherapySessionsBinding)bind(component, view, R.layout.fragment_my_therapy_sessions);
  }
}
