/*
 * Wraps a layout whose only view is a TextView and gives callers typed access to it, either by
 * inflating a new view or by binding one that already exists. Each inflate path ends in bind,
 * which builds the holder.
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

public final class AdapterYearPickerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAutocompleteItem;

  private AdapterYearPickerItemBinding(@NonNull TextView rootView,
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
  public static AdapterYearPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYearPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated view itself rather than the
    // parent; attaching, when asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.adapter_year_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYearPickerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so rootView and textViewAutocompleteItem hold the same
    // object.
    TextView textViewAutocompleteItem = (TextView) rootView;

    return new AdapterYearPickerItemBinding((TextView) rootView, textViewAutocompleteItem);
  }
}
