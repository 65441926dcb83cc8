/*
 * Shows a bottom sheet whose image, title and description depend on a missed-session count from 1
 * to 5. newInstance stores the count in the fragment arguments and keeps the click callback on the
 * instance. onCreate reads the count back into missedSessions, so the getters give count-based
 * content only after onCreate. The button text shows the next session number, taken from the
 * stored treatment count.
 */
package com.lantalix.app.dialogs

import android.os.Bundle
import com.lantalix.app.R
import com.lantalix.core.view.BottomSheetDialog

class MissedSessionBottomDialog : BottomSheetDialog() {
    /**
     * Stays 0 when no arguments are present, which gives an empty title and an empty description.
     */
    private var missedSessions: Int = 0

    companion object {
        private const val ARG_MISSED_SESSIONS = "ARG_MISSED_SESSIONS"

        fun newInstance(missedSessions: Int, onButtonClickCallback: () -> Unit): MissedSessionBottomDialog {
            return MissedSessionBottomDialog().apply {
                val args = Bundle()
                args.putInt(ARG_MISSED_SESSIONS, missedSessions)
                arguments = args
                this.onButtonClickCallback = onButtonClickCallback
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            missedSessions = it.getInt(ARG_MISSED_SESSIONS)
        }
    }

    override fun setupExtraData() {
        // Example: a treatmentCount of 4 passes 5 to the button string.
        binding?.dialogButton?.text =
            getString(R.string.button_text_start_session, preferenceManager.treatmentCount + 1)
    }

    override fun getTitle(): String {
        return when (missedSessions) {
            1 -> getString(R.string.message_missed_session_title_1)
            2 -> getString(R.string.message_missed_session_title_2)
            3 -> getString(R.string.message_missed_session_title_3)
            4 -> getString(R.string.message_missed_session_title_4)
            5 -> getString(R.string.message_missed_session_title_5)
            else -> ""
        }
    }

    override fun getDescription(): String {
        return when (missedSessions) {
            1 -> getString(R.string.message_missed_session_description_1)
            // Only counts 2 to 4 insert the user name; counts 1 and 5 use their strings unchanged.
            2 -> getString(R.string.message_missed_session_description_2).format(preferenceManager.userName)
            3 -> getString(R.string.message_missed_session_description_3).format(preferenceManager.userName)
            4 -> getString(R.string.message_missed_session_description_4).format(preferenceManager.userName)
            5 -> getString(R.string.message_missed_session_description_5)
            else -> ""
        }
    }

    override fun getImage(): Int {
        // Any count outside 1 to 5, such as 0 or 7, falls back to the first image while the title
        // and description become empty.
        return when (missedSessions) {
            1 -> R.drawable.img_missed_session_1
            2 -> R.drawable.img_missed_session_2
            3 -> R.drawable.img_missed_session_3
            4 -> R.drawable.img_missed_session_4
            5 -> R.drawable.img_missed_session_5
            else -> R.drawable.img_missed_session_1
        }
    }

    override fun isButtonVisible(): Boolean = true
}
