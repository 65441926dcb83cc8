/*
 * Defines the typed binding for the fragment_my_therapy_support layout. It holds the chat and
 * physician cards and the bound ProgressViewModel, and leaves setViewModel to a subclass. Every
 * inflate and bind overload resolves to that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyTherapySupportBinding extends ViewDataBinding {
  @NonNull
  public final CardComponent containerChat;

  @NonNull
  public final CardComponent containerPhysician;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected ProgressViewModel mViewModel;

  /**
   * The subclass passes its observable slot count and the two cards taken from its mapped
   * bindings.
   */
  protected FragmentMyTherapySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardComponent containerChat, CardComponent containerPhysician) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChat = containerChat;
    this.containerPhysician = containerPhysician;
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTherapySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTherapySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTherapySupportBinding>inflateInternal(inflater, R.layout.fragment_my_therapy_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTherapySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTherapySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMyTherapySupportBinding>inflateInternal(inflater, R.layout.fragment_my_therapy_support, null, false, component);
  }

  @NonNull
  public static FragmentMyTherapySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTherapySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_my_therapy_support.
    return (FragmentMyTherapySupportBinding)bind(component, view, R.layout.fragment_my_therapy_support);
  }
}
