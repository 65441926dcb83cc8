/*
 * Binds one row of the sleep partner report results: a ConstraintLayout root with two ImageViews,
 * for a color indicator and a progress icon, and three TextViews for question, answer and value.
 * inflate creates the row detached, attaches it only when asked and calls bind. bind resolves the
 * five children by id in a fixed order and throws NullPointerException naming the first that is
 * absent, so a constructed binding always has all five views.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalix.app.R;

public final class AdapterSleepPartnerReportResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewColorIndicator;

  @NonNull
  public final ImageView imageViewProgressIcon;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView textViewValue;

  private AdapterSleepPartnerReportResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewColorIndicator, @NonNull ImageView imageViewProgressIcon,
      @NonNull TextView textViewAnswer, @NonNull TextView textViewQuestion,
      @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.imageViewColorIndicator = imageViewColorIndicator;
    this.imageViewProgressIcon = imageViewProgressIcon;
    this.textViewAnswer = textViewAnswer;
    this.textViewQuestion = textViewQuestion;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSleepPartnerReportResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSleepPartnerReportResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself and only uses parent for layout parameters.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_sleep_partner_report_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSleepPartnerReportResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is color indicator, progress icon, answer, question, value. id is updated
    // before each lookup, so a break reports exactly the failing one. For example, with answer and
    // value both absent, the message names text_view_answer.
    missingId: {
      id = R.id.image_view_color_indicator;
      // Each lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      ImageView imageViewColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColorIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_progress_icon;
      ImageView imageViewProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgressIcon == null) {
        break missingId;
      }

      id = R.id.text_view_answer;
      TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new AdapterSleepPartnerReportResultsBinding((ConstraintLayout) rootView,
          imageViewColorIndicator, imageViewProgressIcon, textViewAnswer, textViewQuestion,
          textViewValue);
    }
    // The message holds the full resource name, for example com.lantalix.app:id/text_view_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
