/*
 * Binds the survey responses item: a ConstraintLayout root with a CardComponent container and a
 * feedback title TextView. inflate creates the hierarchy detached, adds it to the parent only when
 * asked and delegates to bind. bind's sequential id lookups stop at the first absent child and
 * turn it into a NullPointerException carrying that resource name.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalix.app.R;
import com.lantalix.core.ui.CardComponent;

public final class AdapterProSurveyResponsesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardComponent containerCard;

  @NonNull
  public final TextView textViewFeedbackTitle;

  private AdapterProSurveyResponsesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardComponent containerCard, @NonNull TextView textViewFeedbackTitle) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.textViewFeedbackTitle = textViewFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProSurveyResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProSurveyResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout parameters. When attachToParent is true, it must
    // not be null.
    View root = inflater.inflate(R.layout.adapter_pro_survey_responses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProSurveyResponsesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // container_card is checked first. If it is absent, text_view_feedback_title is never looked
    // up.
    missingId: {
      id = R.id.container_card;
      // The result is cast to CardComponent on assignment, so a view of another class under this
      // id throws ClassCastException.
      CardComponent containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.text_view_feedback_title;
      TextView textViewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout.
      return new AdapterProSurveyResponsesBinding((ConstraintLayout) rootView, containerCard,
          textViewFeedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
