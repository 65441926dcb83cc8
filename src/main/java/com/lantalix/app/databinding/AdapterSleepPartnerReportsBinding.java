/*
 * Binds the sleep partner report card layout, whose root is the CardComponent itself. rootView and
 * cardComponent are therefore one object, and bind searches for no children.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalix.app.R;
import com.lantalix.core.ui.CardComponent;

public final class AdapterSleepPartnerReportsBinding implements ViewBinding {
  @NonNull
  private final CardComponent rootView;

  @NonNull
  public final CardComponent cardComponent;

  private AdapterSleepPartnerReportsBinding(@NonNull CardComponent rootView,
      @NonNull CardComponent cardComponent) {
    this.rootView = rootView;
    this.cardComponent = cardComponent;
  }

  @Override
  @NonNull
  public CardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSleepPartnerReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSleepPartnerReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_sleep_partner_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSleepPartnerReportsBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so a null root is refused here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardComponent throws ClassCastException.
    CardComponent cardComponent = (CardComponent) rootView;

    return new AdapterSleepPartnerReportsBinding((CardComponent) rootView, cardComponent);
  }
}
