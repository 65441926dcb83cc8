/*
 * Binds the country list item layout, whose root is itself the one TextView. Both fields therefore
 * point at the same view, and bind needs no child lookup.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalix.app.R;

public final class AdapterCountryListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAutocompleteItem;

  private AdapterCountryListItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewAutocompleteItem) {
    this.rootView = rootView;
    this.textViewAutocompleteItem = textViewAutocompleteItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryListItemBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so it is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView textViewAutocompleteItem = (TextView) rootView;

    return new AdapterCountryListItemBinding((TextView) rootView, textViewAutocompleteItem);
  }
}
