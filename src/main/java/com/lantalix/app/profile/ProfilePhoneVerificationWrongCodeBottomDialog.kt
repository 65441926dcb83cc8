/*
 * Shows a bottom sheet telling the user the phone verification code was wrong, with a try-again
 * button. It reuses the shared bottom sheet layout and fills in the title, description and button
 * text through the base class's overrides. setupExtraData then hides the extra decorations the
 * layout carries and adjusts the spacing of the title, button and message.
 */
package com.lantalix.app.profile

import android.view.View
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.updateMargins
import com.lantalix.core.utils.extensions.updatePaddings
import com.lantalix.core.view.BottomSheetDialog

class ProfilePhoneVerificationWrongCodeBottomDialog : BottomSheetDialog() {

    companion object {
        fun newInstance(onDismissCallback: () -> Unit) =
            ProfilePhoneVerificationWrongCodeBottomDialog().apply {
                this.onDismissCallback = onDismissCallback
            }
    }

    override fun getLayoutID() = R.layout.bottom_sheet_dialog

    override fun getTitle() = getString(R.string.dialog_profile_phone_incorrect_code)

    override fun getDescription() =
        getString(R.string.dialog_profile_phone_incorrect_code_description)

    override fun isButtonVisible() = true

    override fun getDialogButtonText(): String {
        return getString(R.string.dialog_verify_try_again_button)
    }

    override fun setupExtraData() {
        setupRoundBackground()

        // binding is nullable, so none of these adjustments happen if the view is not bound when
        // this runs.
        binding?.run {
            dialogButtonArrow.visibility = View.GONE
            imageClose.visibility = View.GONE
            dialogTitleStartDrawable.visibility = View.GONE
            iconDrag.visibility = View.GONE
            containerImageOrAnimation.visibility = View.GONE
            dialogMessageExtra.visibility = View.GONE
            // The title's start and bottom margins and the button's start margin are given 0
            // instead of a dimension resource, while the button's end margin uses space_400.
            dialogTitle.updateMargins(startMarginId = 0, bottomMarginId = 0)
            dialogButton.updateMargins(startMarginId = 0, endMarginId = R.dimen.space_400)
            // The message is forced visible because this dialog depends on the description text,
            // and it gets its own padding in place of a start margin.
            dialogMessage.visibility = View.VISIBLE
            dialogMessage.updatePaddings(
                startPaddingId = R.dimen.space_default,
                topPaddingId = R.dimen.space_large,
                endPaddingId = R.dimen.space_default,
                bottomPaddingId = R.dimen.space_large
            )
            dialogMessage.updateMargins(startMarginId = 0)
        }
    }

}
