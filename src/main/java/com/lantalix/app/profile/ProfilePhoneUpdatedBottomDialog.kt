/*
 * Shows a bottom sheet confirming that the profile phone was updated, built on the shared
 * BottomSheetDialog by overriding its content getters and reshaping its layout. The getters return
 * a check image, an empty title and button text, and a hidden button. setupExtraData then hides
 * the standard header, message, close and drag controls and shows the description in the
 * extra-content text view beneath the enlarged image.
 */
package com.lantalix.app.profile

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.lantalix.app.R
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.rootBackground
import com.lantalix.core.utils.extensions.updateDimensions
import com.lantalix.core.view.BottomSheetDialog

class ProfilePhoneUpdatedBottomDialog : BottomSheetDialog() {

    companion object {
        fun newInstance() = ProfilePhoneUpdatedBottomDialog()
    }

    override fun getImage(): Int = R.drawable.ic_check_circle_green100_large
    override fun getTitle(): String = ""
    override fun getDescription(): String = getString(R.string.dialog_profile_phone_updated_description)
    override fun getDialogButtonText(): String = ""
    override fun isButtonVisible(): Boolean? = false

    override fun setupExtraData() {
        binding?.let { view ->
            view.linearLayoutWrapper.setPadding(0, 0, 0, 0)
            view.dialogButtonArrow.isVisible = false
            view.imageClose.isVisible = false
            view.dialogTitleStartDrawable.isVisible = false
            view.dialogTitle.isVisible = false
            view.dialogMessage.isVisible = false
            view.iconDrag.isVisible = false
            view.dialogImage.isVisible = true
            view.dialogImage.updateDimensions(R.dimen.image_l)
            view.bottomSheetBackground.rootBackground(R.color.blue_600,
                roundBottom = false, radiusResId = R.dimen.radius_l)
        }
        // Show the description below the image instead of the regular title/message
        binding?.dialogExtraContent?.let { textView ->
            textView.isVisible = true
            textView.text = getDescription()
            textView.setTextAppearance(R.style.Title5)
            // The default spacing may be null when the context is null, so the margins below fall
            // back to 0.
            textView.context?.dimension(R.dimen.space_default).run {
                // Re-anchors the text under the image: its top constraint moves from the parent
                // top to the image's bottom, and it stays tied to the parent bottom with
                // wrap-content height.
                textView.layoutParams = (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = binding!!.dialogImage.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    setMargins(0, this@run ?: 0, 0, this@run ?: 0)
                }
            }
        }
    }
}
