/*
 * Holds the close icon, title and body views of the FAQ layout and offers static ways to inflate
 * it or wrap an existing view. Overloads without a component forward with DataBindingUtil's
 * default component, and those with one call inflateInternal or bind with this layout's id. A
 * subclass fills the fields through the protected constructor.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalix.app.R;

/**
 * Binding for fragment_cant_start_therapy_faq. The layout has no variables; it only exposes its views.
 */
public abstract class FragmentCantStartTherapyFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  protected FragmentCantStartTherapyFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView textViewBody, TextView textViewTitle) {
    // The count given here sizes the base class's observed-field table, and the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentCantStartTherapyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCantStartTherapyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCantStartTherapyFaqBinding>inflateInternal(inflater, R.layout.fragment_cant_start_therapy_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCantStartTherapyFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCantStartTherapyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and lacks parent layout parameters.
    return ViewDataBinding.<FragmentCantStartTherapyFaqBinding>inflateInternal(inflater, R.layout.fragment_cant_start_therapy_faq, null, false, component);
  }

  public static FragmentCantStartTherapyFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCantStartTherapyFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, so the view must have been inflated from
    // this layout.
    return (FragmentCantStartTherapyFaqBinding)bind(component, view, R.layout.fragment_cant_start_therapy_faq);
  }
}
