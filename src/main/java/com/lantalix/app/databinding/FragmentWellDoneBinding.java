/*
 * Exposes the next button, description and title of the well-done layout as final fields. Each
 * inflate and bind factory ends in ViewDataBinding with R.layout.fragment_well_done, which builds
 * the concrete subclass supplying these views. The overloads without a component argument pass
 * DataBindingUtil's default one.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Binding for fragment_well_done. The layout declares no variables.
 */
public abstract class FragmentWellDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView wellDoneDescription;

  @NonNull
  public final TextView wellDoneTitle;

  /**
   * Description and title are both TextView, so only the parameter order keeps them apart, and
   * swapping the two arguments would still compile.
   */
  protected FragmentWellDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton,
      TextView wellDoneDescription,
      TextView wellDoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.wellDoneDescription = wellDoneDescription;
    this.wellDoneTitle = wellDoneTitle;
  }

  @NonNull
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWellDoneBinding>inflateInternal(inflater, R.layout.fragment_well_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<FragmentWellDoneBinding>inflateInternal(inflater, R.layout.fragment_well_done, null, false, component);
  }

  public static FragmentWellDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWellDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_well_done layout, since the base result is cast to
    // this type.
    return (FragmentWellDoneBinding)bind(component, view, R.layout.fragment_well_done);
  }
}
