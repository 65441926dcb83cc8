/*
 * Declares the typed view fields and the view model slot for the connection error screen layout,
 * together with static factories that inflate or bind that layout. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. The deprecated counterparts call the ViewDataBinding base with the layout id. The
 * concrete subclass supplies setViewModel and the binding logic.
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

public abstract class FragmentConnectionErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Set by the subclass's setViewModel; getViewModel returns this field as stored, which is null
   * until a view model is set.
   */
  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The view arguments are
   * stored as given in the public final fields.
   */
  protected FragmentConnectionErrorScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonProceed, ImageView imageViewContent,
      TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.imageViewContent = imageViewContent;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may still be used for
   * layout parameters when it is not added.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectionErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_connection_error_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentConnectionErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_connection_error_screen, null, false, component);
  }

  @NonNull
  public static FragmentConnectionErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionErrorScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the existing view, and the cast
    // relies on that view having been inflated from this layout.
    return (FragmentConnectionErrorScreenBinding)bind(component, view, R.layout.fragment_connection_error_screen);
  }
}
