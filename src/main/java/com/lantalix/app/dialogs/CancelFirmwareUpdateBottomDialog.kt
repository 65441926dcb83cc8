/*
 * Configures the base two-choice bottom dialog to ask about cancelling a firmware update, using
 * its own title, description and yes/no labels. newInstance attaches a callback to each button,
 * and either callback may be null. setupExtraData relabels the positive and negative buttons
 * without calling the base setupExtraData.
 */
package com.lantalix.app.dialogs

import com.lantalix.app.R
import com.lantalix.core.view.ChoiceBottomDialog

class CancelFirmwareUpdateBottomDialog : ChoiceBottomDialog() {
    companion object {
        fun newInstance(
            onYesButtonClickCallback: (() -> Unit)?,
            onNoButtonClickCallback: (() -> Unit)?
        ): CancelFirmwareUpdateBottomDialog {
            return CancelFirmwareUpdateBottomDialog().apply {
                this.onYesButtonClickCallback = onYesButtonClickCallback
                this.onNoButtonClickCallback = onNoButtonClickCallback
            }
        }
    }

    override fun getTitle(): String = getString(R.string.firmware_update_cancel_dialog_title)

    override fun getDescription(): String = getString(R.string.firmware_update_cancel_dialog_description)

    override fun setupExtraData() {
        // The safe calls skip relabelling when no binding is present.
        binding?.dialogButtonPositive?.text = getString(R.string.firmware_update_cancel_dialog_yes)
        binding?.dialogButtonNegative?.text = getString(R.string.firmware_update_cancel_dialog_no)
    }
}
