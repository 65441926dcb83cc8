/*
 * Shows a bottom sheet for the first successful treatment, with a fixed image and title. Its
 * description is formatted with the user name from the base class's preferenceManager. newInstance
 * takes no arguments or callback, and setup hides the drag icon.
 */
package com.lantalix.app.dialogs

import com.lantalix.app.R
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.BottomSheetDialog

class FirstSuccessfulTreatmentBottomDialog : BottomSheetDialog() {
    companion object {
        fun newInstance(): FirstSuccessfulTreatmentBottomDialog {
            return FirstSuccessfulTreatmentBottomDialog()
        }
    }

    override fun getImage(): Int = R.drawable.img_first_successful_treatment

    override fun getTitle(): String = getString(R.string.dialog_first_successful_treatment_title)

    override fun getDescription(): String =
        getString(R.string.dialog_first_successful_treatment_description)
            .format(preferenceManager.userName)

    override fun setupExtraData() {
        binding?.iconDrag?.setVisibleOrGone(false)
    }
}
