/*
 * Asks the user to confirm quitting profile setup using the shared two-button choice dialog. The
 * factory stores the yes callback, which may be null, and setupExtraData relabels the positive and
 * negative buttons with quit-specific text.
 */
package com.lantalix.app.profile

import com.lantalix.app.R
import com.lantalix.core.view.ChoiceBottomDialog

class ProfileSetupQuitBottomDialog : ChoiceBottomDialog() {

    companion object {
        fun newInstance(onYesButtonClickCallback: (() -> Unit)?) =
            ProfileSetupQuitBottomDialog().apply {
                this.onYesButtonClickCallback = onYesButtonClickCallback
            }
    }

    override fun getDescription() =
        getString(R.string.profile_setup_quit_dialog_description)

    override fun getTitle() = getString(R.string.are_you_sure)

    override fun setupExtraData() {
        binding?.dialogButtonPositive?.text =
            getString(R.string.profile_setup_quit_dialog_yes_button)

        binding?.dialogButtonNegative?.text =
            getString(R.string.profile_setup_quit_dialog_no_button)
    }

}
