/*
 * Builds the bottom sheet that offers to start a treatment session. The factory passes the click
 * callback to the base dialog, and the overridden hooks supply the title, description, device
 * image and a button label numbered from the stored treatment count, with the drag icon hidden.
 */
package com.lantalix.app.dialogs

import androidx.core.view.isVisible
import com.lantalix.app.R
import com.lantalix.core.view.BottomSheetDialog

class StartSessionBottomDialog : BottomSheetDialog() {

    companion object {
        fun newInstance(onButtonClickCallback: () -> Unit): StartSessionBottomDialog {
            val bottomSheetDialog = StartSessionBottomDialog()
            bottomSheetDialog.setOnButtonClickCallback(onButtonClickCallback)
            return bottomSheetDialog
        }
    }

    override fun setupExtraData() {
        // Hide the drag icon
        binding?.iconDrag?.isVisible = false

    }

    override fun isButtonVisible() = true

    override fun getDialogButtonText(): String {
        // Show number of the next treatment
        val treatmentCount = preferenceManager.treatmentCount
        // One is added so the label names the next treatment: a stored count of 4 shows session 5.
        return getString(R.string.button_text_start_session, (treatmentCount + 1))
    }

    override fun getTitle(): String {
        return getString(R.string.dialog_start_treatment_title)
    }

    override fun getDescription(): String {
        return getString(R.string.dialog_start_treatment_description)
    }

    override fun getImage(): Int {
        return R.drawable.img_exciteosa_device_smaller
    }


}
