/*
 * Declares the typed handle for the fragment_connection_full_screen layout: seven non-null view
 * references set once by the constructor, plus a bindable ConnectionViewModel slot. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with this layout id,
 * so the data binding library picks the concrete subclass that is returned. setViewModel is
 * abstract so that subclass can store the model, flag it dirty and schedule a rebind.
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
import com.lantalix.app.treatment.connection.ConnectionViewModel;
import com.lantalix.app.treatment.connection.PulseView;

public abstract class FragmentConnectionFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ImageView imageViewCentral;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final PulseView pulse;

  @NonNull
  public final PulseView pulseBottom;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it directly, so it is null
   * until a model has been set.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  protected FragmentConnectionFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonProceed, ImageView imageViewCentral,
      ImageView imageViewContent, PulseView pulse, PulseView pulseBottom,
      TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.imageViewCentral = imageViewCentral;
    this.imageViewContent = imageViewContent;
    this.pulse = pulse;
    this.pulseBottom = pulseBottom;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model and flag it so that the next binding pass re-reads every
   * LiveData it exposes.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, which is null unless the app installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which concrete binding class to
    // build for its root.
    return ViewDataBinding.<FragmentConnectionFullScreenBinding>inflateInternal(inflater, R.layout.fragment_connection_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any
    // container, so the caller must add it to a parent.
    return ViewDataBinding.<FragmentConnectionFullScreenBinding>inflateInternal(inflater, R.layout.fragment_connection_full_screen, null, false, component);
  }

  @NonNull
  public static FragmentConnectionFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (FragmentConnectionFullScreenBinding)bind(component, view, R.layout.fragment_connection_full_screen);
  }
}
