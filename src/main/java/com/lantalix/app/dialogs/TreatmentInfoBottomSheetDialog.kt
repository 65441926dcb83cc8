/*
 * Shows one treatment in a bottom sheet and lets the user start it when it is planned for today.
 * The factory packs state text, date and number into the fragment arguments and keeps the start
 * callback on a field. onCreate reads those arguments back into State, date and number, then
 * registers the button handler. Description, image, button text and arrow all branch on that
 * state. isTreatmentAvailable decides both whether the arrow shows and whether a click does
 * anything.
 */
package com.lantalix.app.dialogs

import android.os.Bundle
import com.lantalix.app.R
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.BottomSheetDialog

class TreatmentInfoBottomSheetDialog : BottomSheetDialog() {

    companion object {

        private const val ARG_TREATMENT_STATE = "ARG_TREATMENT_STATE"
        private const val ARG_TREATMENT_DATE = "ARG_TREATMENT_DATE"
        private const val ARG_TREATMENT_NUMBER = "ARG_TREATMENT_NUMBER"

        fun newInstance(
            state: String,
            treatmentDate: String,
            treatmentNumber: Int,
            startTreatmentCallback: (() -> Unit)?
        ): TreatmentInfoBottomSheetDialog {

            val dialog = TreatmentInfoBottomSheetDialog()

            val bundle = Bundle().apply {
                putString(ARG_TREATMENT_STATE, state)
                putString(ARG_TREATMENT_DATE, treatmentDate)
                putInt(ARG_TREATMENT_NUMBER, treatmentNumber)
            }

            // A lambda cannot be stored in the Bundle, so the callback is kept on the field
            // instead and is not part of the arguments.
            dialog.startTreatmentCallback = startTreatmentCallback

            dialog.arguments = bundle

            return dialog
        }
    }

    enum class State {
        MISSED,
        COMPLETED,
        PLAN
    }

    var startTreatmentCallback: (() -> Unit)? = null

    private lateinit var state: State
    private lateinit var treatmentDate: String
    private var treatmentNumber: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only "complete" and "plan" are recognised; any other text, or no value at all, falls
            // back to MISSED.
            state = when(it.getString(ARG_TREATMENT_STATE)) {
                "complete" -> State.COMPLETED
                "plan" -> State.PLAN
                else -> State.MISSED
            }

            // A missing date becomes an empty string, so the lateinit field is always set when
            // arguments exist.
            treatmentDate = it.getString(ARG_TREATMENT_DATE) ?: ""
            treatmentNumber = it.getInt(ARG_TREATMENT_NUMBER)
        }

        // The callback runs only when isTreatmentAvailable holds; otherwise a tap does nothing
        // here.
        super.setOnButtonClickCallback {
            if(isTreatmentAvailable()) {
                startTreatmentCallback?.invoke()
            }
        }
    }

    override fun isButtonVisible() = true

    override fun getTitle(): String {
        return getString(R.string.dialog_treatment_info_title, treatmentNumber)
    }

    override fun getDescription(): String {

        val treatmentDate = DateTimeUtils.format(treatmentDate)

        return when(state) {
            State.COMPLETED -> {
                getString(R.string.dialog_treatment_info_completed_description, treatmentDate)
            }
            State.PLAN ->  {
                getString(R.string.dialog_treatment_info_next_description, treatmentDate)
            }
            // A missed treatment gets no description text.
            State.MISSED -> {
                ""
            }
        }
    }

    override fun getImage(): Int {
        // PLAN and MISSED both fall into the else branch and share the next-hexagon image.
        return when(state) {
            State.COMPLETED -> {
                R.drawable.img_hexagon_completed
            }
            else -> {
                R.drawable.img_hexagon_next
            }
        }
    }

    override fun getDialogButtonText(): String {
        // Uses the same check as the click handler, so the label promises a start only when a tap
        // will really start one.
        return if(isTreatmentAvailable()) {
            getString(R.string.dialog_treatment_info_button_text_available_session)
        } else {
            getString(R.string.dialog_treatment_info_button_text)
        }
    }

    override fun setupExtraData() {
        // Show arrow if the treatment can be started
        binding?.dialogButtonArrow?.setVisibleOrGone(isTreatmentAvailable())
        // Unlike the start-session dialog, this sheet always shows the drag icon.
        binding?.iconDrag?.setVisibleOrGone(true)
    }

    // Return True if the state of treatment is PLAN && treatment date is today
    private fun isTreatmentAvailable() = (state == State.PLAN && DateTimeUtils.isToday(treatmentDate))
}
