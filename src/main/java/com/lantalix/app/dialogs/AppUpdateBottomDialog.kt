/*
 * Fills the base bottom sheet dialog with the app update image, title, description and button
 * text, and keeps its button visible. newInstance stores the click callback on the new instance.
 * setupExtraData hides the button's arrow after the base setup has run.
 */
package com.lantalix.app.dialogs

import com.lantalix.app.R
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.BottomSheetDialog

class AppUpdateBottomDialog : BottomSheetDialog() {
    companion object {
        fun newInstance(
            onButtonClickCallback: () -> Unit
        ): AppUpdateBottomDialog {
            return AppUpdateBottomDialog().apply {
                this.onButtonClickCallback = onButtonClickCallback
            }
        }
    }

    override fun getImage(): Int = R.drawable.img_application_update

    override fun getTitle(): String = getString(R.string.dialog_app_update_title)

    override fun getDescription(): String = getString(R.string.dialog_app_update_description)

    override fun getDialogButtonText(): String = getString(R.string.dialog_app_update_button_text)

    override fun isButtonVisible(): Boolean = true

    override fun setupExtraData() {
        // The base setup runs before the arrow is hidden, so hiding it is the last change made to
        // that view here.
        super.setupExtraData()
        binding?.dialogButtonArrow?.setVisibleOrGone(false)
    }
}
