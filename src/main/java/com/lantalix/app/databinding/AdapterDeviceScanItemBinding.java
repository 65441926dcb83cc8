/*
 * Binds the device scan list item: a LinearLayout root, a TextView and two separator views.
 * inflate creates the hierarchy detached, optionally adds it to the parent and calls bind. bind
 * finds the three children by id in a fixed order and throws NullPointerException naming the first
 * one absent.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalix.app.R;

public final class AdapterDeviceScanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final View viewLineSeparator1;

  @NonNull
  public final View viewLineSeparator2;

  private AdapterDeviceScanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewItem, @NonNull View viewLineSeparator1,
      @NonNull View viewLineSeparator2) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
    this.viewLineSeparator1 = viewLineSeparator1;
    this.viewLineSeparator2 = viewLineSeparator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching. attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_device_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceScanItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is text, first separator, second separator. If both separators are absent, only
    // view_line_separator_1 is reported.
    missingId: {
      id = R.id.text_view_item;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.view_line_separator_1;
      View viewLineSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_line_separator_2;
      View viewLineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator2 == null) {
        break missingId;
      }

      // The separators are plain View references. The root must be a LinearLayout for this cast to
      // succeed.
      return new AdapterDeviceScanItemBinding((LinearLayout) rootView, textViewItem,
          viewLineSeparator1, viewLineSeparator2);
    }
    // The message carries the full resource name, such as com.lantalix.app:id/text_view_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
