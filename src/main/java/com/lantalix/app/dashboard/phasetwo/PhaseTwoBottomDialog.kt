/*
 * Builds a bottom sheet for one of six phase-two messages, chosen by Type. newInstance stores the
 * type's ordinal in the arguments, and onCreate turns it back into the enum. The title,
 * description, image, button text and extra view setup all switch on that type, so they depend on
 * onCreate having restored it first.
 */
package com.lantalix.app.dashboard.phasetwo

import android.os.Bundle
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.BottomSheetDialog

class PhaseTwoBottomDialog : BottomSheetDialog() {

    /**
     * Assigned only in onCreate from the arguments. Reading it before then, or when there were no
     * arguments, throws UninitializedPropertyAccessException.
     */
    private lateinit var type: Type

    override fun isButtonVisible(): Boolean = true

    override fun getDialogButtonText(): String {
        // Only the week-completed type has its own text. The other five show the next session
        // number, which is treatmentCount + 1, so a count of 4 shows 5.
        return when (type) {
            Type.WEEKLY_THERAPIES_COMPLETED -> getString(R.string.dialog_phase_two_week_completed_button)
            else -> getString(R.string.button_text_start_session, preferenceManager.treatmentCount + 1)
        }
    }

    /**
     * Only the week-completed title is formatted, and it uses the stored current week.
     */
    override fun getTitle(): String = when (type) {
            Type.WEEKLY_THERAPIES_COMPLETED -> getString(
                R.string.dialog_phase_two_week_completed_title,
                preferenceManager.currentWeek
            )
            Type.COMPLETE_FIRST -> getString(R.string.dialog_phase_two_complete_first_title)
            Type.COMPLETE_SECOND -> getString(R.string.dialog_phase_two_complete_second_title)
            Type.DAY_THREE -> getString(R.string.dialog_phase_two_day_three_title)
            Type.DAY_SIX -> getString(R.string.dialog_phase_two_day_six_title)
            Type.FALLING_BEHIND -> getString(R.string.dialog_phase_two_falling_behind_title)
        }

    override fun getDescription(): String = when (type) {
            Type.WEEKLY_THERAPIES_COMPLETED -> getString(R.string.dialog_phase_two_week_completed_description)
            Type.COMPLETE_FIRST -> getString(R.string.dialog_phase_two_complete_first_description)
            Type.COMPLETE_SECOND -> getString(R.string.dialog_phase_two_complete_second_description)
            Type.DAY_THREE -> getString(R.string.dialog_phase_two_day_three_description)
            Type.DAY_SIX -> getString(R.string.dialog_phase_two_day_six_description)
            Type.FALLING_BEHIND -> getString(R.string.dialog_phase_two_falling_behind_description)
        }

    /**
     * The three completion types share the device image. The others each have their own.
     */
    override fun getImage(): Int = when (type) {
            Type.WEEKLY_THERAPIES_COMPLETED -> R.drawable.img_dialog_device
            Type.COMPLETE_FIRST -> R.drawable.img_dialog_device
            Type.COMPLETE_SECOND -> R.drawable.img_dialog_device
            Type.DAY_THREE -> R.drawable.img_phase_two_day_three
            Type.DAY_SIX -> R.drawable.img_phase_two_day_six
            Type.FALLING_BEHIND -> R.drawable.img_phase_two_falling_behind
        }

    override fun setupExtraData() {
        // For the weekly goal, the static image is replaced by an animation and the button arrow
        // is hidden.
        if (type == Type.WEEKLY_THERAPIES_COMPLETED) {
            binding?.dialogImage?.setVisibleOrGone(false)
            binding?.animationView?.setVisibleOrGone(true)
            binding?.animationView?.setAnimation(R.raw.animation_phase2_weekly_goal)
            binding?.dialogButtonArrow?.setVisibleOrGone(false)
        }

        // The drag handle is hidden for the three completion types and shown for DAY_THREE,
        // DAY_SIX and FALLING_BEHIND.
        binding?.iconDrag?.setVisibleOrGone(
            !arrayOf(Type.WEEKLY_THERAPIES_COMPLETED, Type.COMPLETE_FIRST, Type.COMPLETE_SECOND).contains(type)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            val typeValue = args.getInt(ARG_TYPE)
            // first throws NoSuchElementException when no entry has the stored ordinal.
            type = Type.values().first { it.ordinal == typeValue }
        }
    }

    enum class Type {
        /**
         * Entries are passed by ordinal, so their order is part of the argument format.
         */
        COMPLETE_FIRST, COMPLETE_SECOND, WEEKLY_THERAPIES_COMPLETED, DAY_THREE, DAY_SIX, FALLING_BEHIND
    }

    companion object {
        fun newInstance(type: Type, onButtonClickCallback: (() -> Unit)? = null): PhaseTwoBottomDialog {
            return PhaseTwoBottomDialog().apply {
                val args = Bundle()
                args.putInt(ARG_TYPE, type.ordinal)
                arguments = args
                // The callback is given to the instance directly instead of going into the bundle.
                setOnButtonClickCallback(onButtonClickCallback)
            }
        }

        private const val ARG_TYPE = "ARG_TYPE"
    }
}
