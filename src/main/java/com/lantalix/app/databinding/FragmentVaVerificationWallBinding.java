/*
 * Declares the typed binding for the fragment_va_verification_wall layout. It exposes the details
 * button, the description and title text views, and a slot for the view model. The static inflate
 * and bind methods all pass the same layout resource id to ViewDataBinding, which builds the
 * concrete subclass and returns it as this type. The subclass supplies setViewModel and writes the
 * field that getViewModel reads.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.verification.VerifyAccountViewModel;

public abstract class FragmentVaVerificationWallBinding extends ViewDataBinding {
  /**
   * The view handles are final and are set once by the constructor, in the order the subclass
   * passes them.
   */
  @NonNull
  public final Button btnVaVerificationDetails;

  @NonNull
  public final TextView tvVaVerificationDescription;

  @NonNull
  public final TextView tvVaVerificationTitle;

  /**
   * Bindable so the subclass can raise a property change for it; getViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;

  protected FragmentVaVerificationWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVaVerificationDetails, TextView tvVaVerificationDescription,
      TextView tvVaVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVaVerificationDetails = btnVaVerificationDetails;
    this.tvVaVerificationDescription = tvVaVerificationDescription;
    this.tvVaVerificationTitle = tvVaVerificationTitle;
  }

  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVaVerificationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route; gives the same result as passing
    // DataBindingUtil.getDefaultComponent() to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaVerificationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVaVerificationWallBinding>inflateInternal(inflater, R.layout.fragment_va_verification_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaVerificationWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaVerificationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentVaVerificationWallBinding>inflateInternal(inflater, R.layout.fragment_va_verification_wall, null, false, component);
  }

  public static FragmentVaVerificationWallBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaVerificationWallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentVaVerificationWallBinding)bind(component, view, R.layout.fragment_va_verification_wall);
  }
}
