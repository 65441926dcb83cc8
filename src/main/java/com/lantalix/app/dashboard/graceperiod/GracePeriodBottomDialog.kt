/*
 * Shows one of four grace-period messages in a bottom sheet, with a button that starts the next
 * session. newInstance stores the chosen Type's ordinal in the fragment arguments and registers
 * the button callback. onCreate turns that ordinal back into `type`. The base dialog then reads
 * the title, description, image and extra text, each picked by `type`.
 */
package com.lantalix.app.dashboard.graceperiod

import android.os.Bundle
import android.view.View
import com.lantalix.app.R
import com.lantalix.core.view.BottomSheetDialog

class GracePeriodBottomDialog : BottomSheetDialog() {
    private lateinit var type: Type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val typeOrdinal = bundle.getInt(ARG_TYPE)
            // A bundle lacking ARG_TYPE gives 0 from getInt, so it maps to REMINDER. An ordinal
            // with no matching entry makes `first` throw. With null arguments `type` stays unset,
            // and every getter below would then throw on access.
            type = Type.values().first { it.ordinal == typeOrdinal }
        }
    }

    override fun isButtonVisible() = true

    override fun getDialogButtonText(): String {
        // The button names the session that is about to start. For example, a stored treatment
        // count of 4 gives "5".
        val newTreatmentCount = preferenceManager.treatmentCount + 1

        return getString(R.string.button_text_start_session, newTreatmentCount)
    }

    override fun getTitle(): String {
        return when (type) {
            Type.REMINDER -> getString(R.string.dialog_grace_reminder_title)
            Type.DAY_21 -> getString(R.string.dialog_grace_day_21_title)
            Type.FALLING_BEHIND -> getString(R.string.dialog_grace_falling_behind_title)
            Type.FINAL_STRETCH -> getString(R.string.dialog_grace_final_stretch_title)
        }
    }

    override fun getDescription(): String {
        return when (type) {
            Type.REMINDER -> getString(R.string.dialog_grace_reminder_description)
            Type.DAY_21 -> getString(R.string.dialog_grace_day_21_description)
            Type.FALLING_BEHIND -> getString(R.string.dialog_grace_falling_behind_description)
            Type.FINAL_STRETCH -> getString(R.string.dialog_grace_final_stretch_description)
        }
    }

    override fun getImage(): Int {
        return when (type) {
            Type.REMINDER -> R.drawable.img_grace_period_reminder
            Type.DAY_21 -> R.drawable.img_grace_period_day_21
            Type.FALLING_BEHIND -> R.drawable.img_grace_period_falling_behind
            Type.FINAL_STRETCH -> R.drawable.img_grace_period_final_stretch
        }
    }

    /**
     * The extra message view is made visible and filled only when getExtraContent returns text.
     * Otherwise the view is left as the layout defines it.
     */
    override fun setupExtraData() {
        getExtraContent()?.let { extra ->
            binding?.dialogMessageExtra?.visibility = View.VISIBLE
            binding?.dialogMessageExtra?.text = extra
        }
    }

    /**
     * Only FINAL_STRETCH has extra text. Every other type returns null, so setupExtraData does
     * nothing for them.
     */
    private fun getExtraContent(): String? {
        return when (type) {
            Type.FINAL_STRETCH -> getString(R.string.dialog_grace_final_stretch_extra_content)
            else -> null
        }
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"

        fun newInstance(type: Type, onButtonClickCallback: () -> Unit): GracePeriodBottomDialog {
            val dialog = GracePeriodBottomDialog()

            val bundle = Bundle()
            // The type is stored by ordinal, so reordering the enum entries changes which message
            // a saved bundle restores.
            bundle.putInt(ARG_TYPE, type.ordinal)

            dialog.arguments = bundle
            dialog.setOnButtonClickCallback(onButtonClickCallback)

            return dialog
        }
    }

    enum class Type {
        REMINDER,
        DAY_21,
        FALLING_BEHIND,
        FINAL_STRETCH
    }
}
