/*
 * Defines the typed binding for the fragment_no_device_dashboard layout. It holds references to
 * eight views, among them a ViewPager2, two buttons, a chat card and three text labels, plus a
 * bindable DashboardViewModel whose setter a subclass supplies. All inflate and bind overloads
 * resolve to that layout id. They use DataBindingUtil.getDefaultComponent() unless a component is
 * passed to the deprecated overloads.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lantalix.app.R;
import com.lantalix.app.dashboard.dashboard.DashboardViewModel;
import com.lantalix.core.ui.ButtonWithIconComponent;
import com.lantalix.core.ui.CardComponent;

public abstract class FragmentNoDeviceDashboardBinding extends ViewDataBinding {
  /**
   * Each view reference is final and non-null, and the constructor sets it once from the
   * subclass's mapped bindings.
   */
  @NonNull
  public final ViewPager2 articlesRecyclerView;

  @NonNull
  public final ButtonWithIconComponent buttonConnectDevice;

  @NonNull
  public final Button buttonStartFirstSession;

  @NonNull
  public final CardComponent containerChatWithUs;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final TextView textViewChatLabel;

  @NonNull
  public final TextView textViewKnowledgeLabel;

  @NonNull
  public final TextView textViewUserName;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it unchanged, and it may
   * be null.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The subclass passes its observable slot count followed by the eight views, in the order they
   * are assigned below.
   */
  protected FragmentNoDeviceDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 articlesRecyclerView,
      ButtonWithIconComponent buttonConnectDevice, Button buttonStartFirstSession,
      CardComponent containerChatWithUs, ImageView imageViewSettings, TextView textViewChatLabel,
      TextView textViewKnowledgeLabel, TextView textViewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesRecyclerView = articlesRecyclerView;
    this.buttonConnectDevice = buttonConnectDevice;
    this.buttonStartFirstSession = buttonStartFirstSession;
    this.containerChatWithUs = containerChatWithUs;
    this.imageViewSettings = imageViewSettings;
    this.textViewChatLabel = textViewChatLabel;
    this.textViewKnowledgeLabel = textViewKnowledgeLabel;
    this.textViewUserName = textViewUserName;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNoDeviceDashboardBinding>inflateInternal(inflater, R.layout.fragment_no_device_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentNoDeviceDashboardBinding>inflateInternal(inflater, R.layout.fragment_no_device_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentNoDeviceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDeviceDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_no_device_dashboard.
    return (FragmentNoDeviceDashboardBinding)bind(component, view, R.layout.fragment_no_device_dashboard);
  }
}
