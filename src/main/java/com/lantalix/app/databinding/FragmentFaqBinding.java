/*
 * Abstract binding for the FAQ layout. It exposes the back button and settings label views and
 * holds the FaqViewModel that a subclass binds. Every inflate and bind factory resolves to
 * R.layout.fragment_faq, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.settings.faq.FaqViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {

  @NonNull public final ImageView backButton;

  @NonNull public final TextView settingsLabel;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until assigned.
   */
  @Bindable
  protected FaqViewModel mViewModel;

  /**
   * The subclass passes the view count of observable slots and the views taken from its mapped
   * bindings array.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView settingsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.settingsLabel = settingsLabel;
  }

  public abstract void setViewModel(@Nullable FaqViewModel viewModel);

  @Nullable
  public FaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
