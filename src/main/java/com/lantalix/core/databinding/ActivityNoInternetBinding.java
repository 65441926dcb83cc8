/*
 * Holds typed references to the four views of the no-internet screen: a ConstraintLayout root with
 * a button, an image and two text views. Callers either inflate the layout, which hands the new
 * root to bind, or call bind on a root they already have. bind looks up each view by id and builds
 * the instance only when all four are found, so every field is non-null once construction
 * succeeds.
 */
package com.lantalix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalix.core.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ImageView imageViewNoInternet;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonProceed, @NonNull ImageView imageViewNoInternet,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.imageViewNoInternet = imageViewNoInternet;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return the parent rather than the
    // layout root, and bind would search the wrong view. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on leaving the block it holds the first id that was not
    // found. For example, if the button is found but image_view_no_internet is not, the message
    // names image_view_no_internet.
    int id;
    missingId: {
      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.image_view_no_internet;
      ImageView imageViewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoInternet == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoInternetBinding((ConstraintLayout) rootView, buttonProceed,
          imageViewNoInternet, textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
