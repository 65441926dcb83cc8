/*
 * A bottom sheet shown after a completed treatment fills the base sheet's title, description and
 * image hooks, plays a success sound and offers a link to schedule a reminder. setupExtraData is
 * the entry point: it arranges the views, wires the reminder link and clears a pending
 * notification. Picking a time stores the reminder through setReminder and flags reminders as
 * enabled in preferenceManager. Closing the time picker, whether or not a time was set, also
 * dismisses this sheet.
 */
package com.lantalix.app.treatment.welldone

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.media.MediaPlayer
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout

import com.lantalix.app.R
import com.lantalix.app.util.extensions.setReminder
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.BottomSheetDialog

import java.util.Calendar

class WellDoneBottomDialog : BottomSheetDialog() {

    override fun getTitle(): String {
        return getString(R.string.well_done_title)
    }

    override fun getDescription(): String {
        // The count shown is one more than the stored treatmentCount.
        return String.format(
            getString(R.string.well_done_subtitle_1),
            preferenceManager.treatmentCount + 1
        )
    }
    override fun isButtonVisible(): Boolean {
        return true
    }

    override fun getImage(): Int {
        return R.drawable.img_hexagon_success
    }

    override fun setupExtraData() {
        setupViews()
        setupListeners()

        // create can return null, hence the safe calls; the player releases itself once the sound
        // ends.
        val completed = MediaPlayer.create(requireContext(), R.raw.sound_success)
        completed?.setOnCompletionListener { it.release() }
        completed?.start()

        // Close notification if on
        closeDoneNotification()
    }
    private fun setupListeners() {
        binding?.textViewSetReminder?.setOnClickListener {
            val calendar = Calendar.getInstance()

            // Opens a 24-hour picker preset to 21:00.
            TimePickerDialog(
                requireContext(), R.style.Dialog_TimePicker,
                onTimeSetListener@ { timePicker: TimePicker, hourDay, minutes ->
                    requireContext().setReminder(
                        preferenceManager, hourDay,
                        minutes,
                        requireContext().getString(R.string.notifications_treatment)
                    )
                    preferenceManager.treatmentReminderEnabled = true
                },
                21,
                0,
                true,
            ).apply {
                // Fires after any dismissal of the picker, so the sheet closes both after a chosen
                // time and after a cancel.
                setOnDismissListener {
                    this@WellDoneBottomDialog.dismiss()
                }
                show()
            }
        }
    }

    private fun setupViews() {
        binding?.apply {
            imageClose.setVisibleOrGone(false)
            dialogButtonArrow.setVisibleOrGone(false)

            iconDrag.setVisibleOrGone(true)
            dialogImage.setVisibleOrGone(true)
            textViewSetReminder.setVisibleOrGone(true)

            dialogButton.text = getString(R.string.done)

            // The title gets a new text style, and below only its top margin changes, to
            // space_500; the other margins are carried over from its current layout params.
            dialogTitle.setTextAppearance(R.style.Title4)

            (dialogTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                (dialogTitle.layoutParams as ConstraintLayout.LayoutParams).leftMargin,
                resources.getDimension(R.dimen.space_500)
                    .toInt(),
                (dialogTitle.layoutParams as ConstraintLayout.LayoutParams).rightMargin,
                (dialogTitle.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
            )
        }
    }

    /**
     * Cancels the notification posted under id 4, if one is showing.
     */
    private fun closeDoneNotification() {
        (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(4)
    }

    companion object {
        /**
         * The callback is registered with the base sheet inside apply, before the instance is
         * returned to the caller.
         */
        fun newInstance(onDismissCallback: () -> Unit): WellDoneBottomDialog =
            WellDoneBottomDialog().apply {
                setOnDismissCallback(onDismissCallback)
            }
    }
}
