/*
 * Exposes the back button, session switch and title of the virtual assistant layout as final
 * fields. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_virtual_assistant, which builds the concrete subclass that passes in these
 * views. The overloads without a component argument supply DataBindingUtil's default one.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Binding for fragment_virtual_assistant. The layout declares no variables.
 */
public abstract class FragmentVirtualAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwitchCompat sessionSwitch;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Each field is assigned once, so it refers to the same view for the binding's lifetime, and
   * _localFieldCount goes straight to the superclass.
   */
  protected FragmentVirtualAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      SwitchCompat sessionSwitch,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sessionSwitch = sessionSwitch;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualAssistantBinding>inflateInternal(inflater, R.layout.fragment_virtual_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualAssistantBinding>inflateInternal(inflater, R.layout.fragment_virtual_assistant, null, false, component);
  }

  /**
   * The view must be the root of a fragment_virtual_assistant layout, since the base result is
   * cast to this type.
   */
  public static FragmentVirtualAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVirtualAssistantBinding)bind(component, view, R.layout.fragment_virtual_assistant);
  }
}
