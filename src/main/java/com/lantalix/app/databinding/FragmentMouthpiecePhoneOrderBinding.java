/*
 * Declares the views of the fragment_mouthpiece_phone_order layout (a submit button, a back image
 * and three text views) as public fields, holds a MouthpieceViewModel, and offers static factories
 * that inflate that layout or attach to a view that already exists. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those pass
 * R.layout.fragment_mouthpiece_phone_order to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.treatment.mouthpiece.MouthpieceViewModel;

public abstract class FragmentMouthpiecePhoneOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so callers can reach the views
   * directly.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView imageViewBackButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected MouthpieceViewModel mViewModel;

  /**
   * The view arguments follow the field order; _localFieldCount goes to the super constructor,
   * which sizes its observer slots from it.
   */
  protected FragmentMouthpiecePhoneOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, ImageView imageViewBackButton,
      TextView textViewDescription, TextView textViewPhoneNumber, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.imageViewBackButton = imageViewBackButton;
    this.textViewDescription = textViewDescription;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left abstract for a subclass to implement.
   */
  public abstract void setViewModel(@Nullable MouthpieceViewModel viewModel);

  @Nullable
  public MouthpieceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMouthpiecePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMouthpiecePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the layout id fixes which
    // binding type is returned.
    return ViewDataBinding.<FragmentMouthpiecePhoneOrderBinding>inflateInternal(inflater, R.layout.fragment_mouthpiece_phone_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMouthpiecePhoneOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMouthpiecePhoneOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_mouthpiece_phone_order layout.
    return (FragmentMouthpiecePhoneOrderBinding)bind(component, view, R.layout.fragment_mouthpiece_phone_order);
  }

  @NonNull
  public static FragmentMouthpiecePhoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMouthpiecePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentMouthpiecePhoneOrderBinding>inflateInternal(inflater, R.layout.fragment_mouthpiece_phone_order, null, false, component);
  }
}
