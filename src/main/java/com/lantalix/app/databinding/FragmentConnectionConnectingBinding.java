/*
 * Declares the view references for the fragment_connection_connecting layout: a Lottie animation,
 * a horizontal Guideline, a drag-icon View, a background ImageView and four TextViews. It also
 * holds the shared ConnectionViewModel and static factories over
 * R.layout.fragment_connection_connecting. In the parent connection screen this binding fills slot
 * 4. The parent passes in its own model whenever that model changes or everything is invalidated,
 * and then runs this binding's pending work.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.treatment.connection.ConnectionViewModel;

public abstract class FragmentConnectionConnectingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationConnecting;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final View iconDrag;

  @NonNull
  public final ImageView imageViewDialogBackground;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the same ConnectionViewModel instance as the parent screen after the parent's rebind; it
   * is null until then or when used standalone.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order, and _localFieldCount sizes the table of
   * fields it observes.
   */
  protected FragmentConnectionConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationConnecting, Guideline guidelineHorizontal,
      View iconDrag, ImageView imageViewDialogBackground, TextView textViewButton,
      TextView textViewDescription, TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationConnecting = animationConnecting;
    this.guidelineHorizontal = guidelineHorizontal;
    this.iconDrag = iconDrag;
    this.imageViewDialogBackground = imageViewDialogBackground;
    this.textViewButton = textViewButton;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left to the implementation, which stores the model and schedules this binding's rebind.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentConnectionConnectingBinding>inflateInternal(inflater, R.layout.fragment_connection_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view and its layout_*
    // attributes are not yet applied.
    return ViewDataBinding.<FragmentConnectionConnectingBinding>inflateInternal(inflater, R.layout.fragment_connection_connecting, null, false, component);
  }

  @NonNull
  public static FragmentConnectionConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionConnectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_connection_connecting for this cast to match the binding
    // type.
    return (FragmentConnectionConnectingBinding)bind(component, view, R.layout.fragment_connection_connecting);
  }
}
