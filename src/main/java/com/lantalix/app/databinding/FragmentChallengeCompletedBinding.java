/*
 * Declares the views of the challenge completed layout plus a ChallengeViewModel variable, and the
 * static factories that inflate the layout or bind an existing view. setViewModel is abstract so
 * that the concrete class can mark the binding dirty and schedule a rebind. getViewModel just
 * returns the stored reference. Factories without a component fall back to DataBindingUtil's
 * default component, and the others call inflateInternal or bind with this layout's id.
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
import com.lantalix.app.dashboard.challenge.ChallengeViewModel;

/**
 * Binding for fragment_challenge_completed with the ChallengeViewModel variable.
 */
public abstract class FragmentChallengeCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView labelRock;

  @NonNull
  public final TextView labelYou;

  @NonNull
  public final TextView textViewChallengeDescription;

  /**
   * This is the one view whose text the layout sets from the view model; the other views get
   * nothing from the binding.
   */
  @NonNull
  public final TextView textViewUsername;

  @Bindable
  protected ChallengeViewModel mViewModel;

  protected FragmentChallengeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, TextView labelRock, TextView labelYou, TextView textViewChallengeDescription, TextView textViewUsername) {
    // The subclass passes an observed-field count of 0, since the username is read as a plain
    // value and never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.labelRock = labelRock;
    this.labelYou = labelYou;
    this.textViewChallengeDescription = textViewChallengeDescription;
    this.textViewUsername = textViewUsername;
  }

  /**
   * The concrete class stores the model, marks its dirty bit, notifies listeners and requests a
   * rebind, so the username refreshes on the next pass.
   */
  public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

  @Nullable
  public ChallengeViewModel getViewModel() {
    // Returns null before any setViewModel call, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root. When it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeCompletedBinding>inflateInternal(inflater, R.layout.fragment_challenge_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and the caller must place it.
    return ViewDataBinding.<FragmentChallengeCompletedBinding>inflateInternal(inflater, R.layout.fragment_challenge_completed, null, false, component);
  }

  public static FragmentChallengeCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from this layout before the
    // result is cast.
    return (FragmentChallengeCompletedBinding)bind(component, view, R.layout.fragment_challenge_completed);
  }
}
