/*
 * Shows a bottom sheet saying that a verification code was sent by SMS, with an optional extra
 * line of text. newInstance puts that text into the fragment arguments, and onCreate reads it back
 * into content. The getters then supply the title, button text and description to the
 * BottomSheetDialog base. setupExtraData restyles the shared layout: it hides the arrow, close
 * icon and image, shows the title's start drawable, and fills in the extra text view.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.updateMargins
import com.lantalix.core.utils.extensions.updatePaddings
import com.lantalix.core.utils.extensions.visibleOrGone
import com.lantalix.core.view.BottomSheetDialog

class SmsVerificationSentBottomDialog : BottomSheetDialog() {
  private var content: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading the text from arguments, not from a constructor, means it comes back when the system
    // recreates the fragment, because fragment arguments are restored.
    arguments?.let {
      content = it.getString(ARG_CONTENT)
    }
  }

  override fun getTitle(): String {
    return getString(R.string.dialog_verify_new_code_title)
  }

  /**
   * Returning true makes the base dialog show its button, which carries the "verify new code"
   * text.
   */
  override fun isButtonVisible(): Boolean? {
    return true
  }

  override fun getDialogButtonText(): String {
    return getString(R.string.dialog_verify_new_code_button)
  }

  override fun getDescription(): String {
    return getString(R.string.dialog_profile_phone_sms_verification_sent_description)
  }

  override fun setupExtraData() {
    setupRoundBackground()

    binding?.let { binding ->
      binding.dialogButtonArrow.visibility = View.GONE
      binding.imageClose.visibility = View.GONE
      binding.dialogImage.visibility = View.GONE
      binding.dialogTitleStartDrawable.visibility = View.VISIBLE

      binding.dialogButton.updateMargins(startMarginId = R.dimen.space_400, endMarginId = R.dimen.space_400)
      binding.dialogMessage.updatePaddings(0, R.dimen.space_default, 0, R.dimen.space_default)
    }

    // The extra view is hidden, not just left blank, when content is null or empty, so
    // newInstance("") shows no extra line.
    binding?.dialogExtraContent?.let { textView ->
      val view = textView as View // Set visibility
      view.visibleOrGone = !content.isNullOrEmpty() // Set Text
      textView.text = content // Set Themes
      textView.setTextAppearance(R.style.Title5)
      textView.setPadding(
        0,
        textView.context.dimension(R.dimen.space_400),
        0,
        textView.context.dimension(R.dimen.space_200)
      ) // Set other Properties
      (view.layoutParams as ConstraintLayout.LayoutParams).apply {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
      }.also {
        view.layoutParams = it
      }
    }
  }

  companion object {
    fun newInstance(
      content: String,
      onDismissCallback: (() -> Unit)? = null
    ): SmsVerificationSentBottomDialog {
      val fragment = SmsVerificationSentBottomDialog()
      val arg = Bundle()
      arg.putString(ARG_CONTENT, content)
      fragment.arguments = arg
      fragment.setOnDismissCallback(onDismissCallback)
      return fragment
    }

    private const val ARG_CONTENT = "ARG_CONTENT"
  }
}
