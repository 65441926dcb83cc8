/*
 * Data binding adapters that push bound values into views: error text on text fields, countdown
 * progress, profile item label and value, a Lottie animation, and a feedback arrow icon. Each
 * function runs when the bound expression for its attribute changes, and it reads LiveData only
 * through its current value.
 */
package com.lantalix.app.util

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.GoalCountdownView
import com.lantalix.app.profile.ProfileItemComponent

@BindingAdapter("error")
fun setError(
  view: TextInputLayout,
  errorResourceId: Int,
) {
  // Zero marks the absence of an error, so both the message and the error state are cleared.
  if (errorResourceId == 0) {
    view.error = null
    view.isErrorEnabled = false
  } else {
    view.error = view.context.getString(errorResourceId)
  }
}

@BindingAdapter("progress")
fun setVisible(view: GoalCountdownView, progress: Int) {
  view.currentProgress = progress
}

@BindingAdapter("profile_item_label", "profile_item_value")
fun setProfileItemStringAttributes(
  component: ProfileItemComponent,
  label: String,
  stringValue: LiveData<String>
) {
  val value = stringValue.value ?: ""
  component.value = value
  component.label = label
}

@BindingAdapter("profile_item_label", "profile_item_value")
fun setProfileItemResourceAttributes(
  component: ProfileItemComponent,
  label: String,
  valueResId: LiveData<Int>
) {
  // An unset LiveData gives an empty value instead of a resource lookup.
  val value = valueResId.value?.let { component.context.getString(it) } ?: ""
  component.value = value
  component.label = label
}

@BindingAdapter("rawAnimationResId")
fun setRawAnimation(view: LottieAnimationView, resId: LiveData<Int?>) {
  if (resId.value == null) {
    view.visibility = View.GONE
    return
  }
  view.setAnimation(resId.value!!)
  view.playAnimation()
  view.visibility = View.VISIBLE
}

@BindingAdapter("feedbackColor")
fun setProgressImageResource(imageView: ImageView, color: String?) {
  // Only "green", in any letter case, picks the up arrow; null or any other string shows the red
  // down arrow.
  imageView.setImageResource(
    when (color?.lowercase()) {
      "green" -> R.drawable.ic_arrow_up_circle_green100_medium
      else -> R.drawable.ic_arrow_down_circle_red100_medium
    }
  )
}
