/*
 * Exposes the image, title, description, extra line and challenge button of the challenge failed
 * layout, with static factories that inflate it or wrap a view already inflated from it. Factories
 * that lack a component use DataBindingUtil's default one, and the rest call inflateInternal or
 * bind with this layout's id. The concrete subclass supplies the views through the protected
 * constructor, and the layout has no variables to set.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalix.app.R;

/**
 * Binding for fragment_challenge_failed. The layout has no variables; it only exposes its views.
 */
public abstract class FragmentChallengeFailedBinding extends ViewDataBinding {
  /**
   * Each field is final and is assigned once from the views the subclass maps.
   */
  @NonNull
  public final Button buttonChallenge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelChallengeDescription;

  @NonNull
  public final TextView labelChallengeExtra;

  @NonNull
  public final TextView labelChallengeTitle;

  protected FragmentChallengeFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChallenge, ImageView image, TextView labelChallengeDescription, TextView labelChallengeExtra, TextView labelChallengeTitle) {
    // The subclass passes 0 here, so the base class keeps no observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChallenge = buttonChallenge;
    this.image = image;
    this.labelChallengeDescription = labelChallengeDescription;
    this.labelChallengeExtra = labelChallengeExtra;
    this.labelChallengeTitle = labelChallengeTitle;
  }

  @NonNull
  public static FragmentChallengeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeFailedBinding>inflateInternal(inflater, R.layout.fragment_challenge_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, reaching the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and no attach, so the returned view is detached.
    return ViewDataBinding.<FragmentChallengeFailedBinding>inflateInternal(inflater, R.layout.fragment_challenge_failed, null, false, component);
  }

  public static FragmentChallengeFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from this layout for the cast
    // to hold.
    return (FragmentChallengeFailedBinding)bind(component, view, R.layout.fragment_challenge_failed);
  }
}
