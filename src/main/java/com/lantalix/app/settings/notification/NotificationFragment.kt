/*
 * Runs the settings screen for the daily treatment reminder, where the user picks a time and turns
 * the reminder on or off. The stored time (`preferenceManager.treatmentReminderTime`, in millis)
 * seeds both the time label and `treatmentReminderCalendar`. The calendar's hour and minute in
 * turn seed the time picker. Choosing a time replaces the reminder alarm, updates the label and
 * turns the switch on. Cancelling the picker or switching off turns the reminder off.
 */
package com.lantalix.app.settings.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentNotificationBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.util.extensions.cancelReminder
import com.lantalix.app.util.extensions.setReminder
import com.lantalix.core.utils.date.toTime
import com.lantalix.core.utils.extensions.color
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationFragment : BaseFragment() {

    companion object {
        /**
         * Each pattern is paired with a format string that must print the same way: 8 and 30 give
         * "08:30" by default, or "08h30" in French.
         */
        private const val DEFAULT_TIME_FORMAT = "HH:mm"
        private const val DEFAULT_STRING_FORMAT_TIME = "%02d:%02d"
        private const val FRENCH_LANG_CODE = "fr"
        private const val FRENCH_TIME_FORMAT = "HH'h'mm"
        private const val FRENCH_STRING_FORMAT_TIME = "%02dh%02d"
        private const val DIALOG_ID_TREATMENT = "treatmentTimePicker"
    }

    /**
     * Holds only the reminder's hour and minute for the picker. It stays null until
     * `onViewCreated` runs, and `openTimePickerDialog` returns early while it is null.
     */
    private var treatmentReminderCalendar: Calendar? = null
    private lateinit var binding: FragmentNotificationBinding
    /**
     * Both formats switch to the French pair in `onViewCreated` when the device language is "fr".
     */
    var timeFormat = DEFAULT_TIME_FORMAT
    var timeFormatString = DEFAULT_STRING_FORMAT_TIME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val color = requireContext().color(R.color.background_default)

        if (Locale.getDefault().language == FRENCH_LANG_CODE) {
            timeFormat = FRENCH_TIME_FORMAT
            timeFormatString = FRENCH_STRING_FORMAT_TIME
        }

        val defaultTreatmentReminderTime = getString(R.string.notifications_default_treatment_time)

        // test if the preference is at 0 millis (default)
        if (preferenceManager.treatmentReminderTime == 0L) {
            // Parses the default time string with the locale's pattern, so the resource text must
            // match that pattern. The result is that time of day on the epoch date, for example
            // 28,800,000 ms for "08:00" in a UTC zone. A string that does not match throws
            // `ParseException` instead of returning null.
            val defaultTimeFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
            val defaultTime = defaultTimeFormat.parse(defaultTreatmentReminderTime)
            preferenceManager.treatmentReminderTime = defaultTime?.time ?: 0
        }

        // save calendar to object
        treatmentReminderCalendar = Calendar.getInstance().also {
            // Only `HOUR_OF_DAY` and `MINUTE` of this calendar are read later, so the epoch date
            // carried in the stored millis does not matter.
            it.timeInMillis = preferenceManager.treatmentReminderTime
        }

        // Initiate text view with the time retrieved from the preferences
        binding.treatmentTime.text = preferenceManager.treatmentReminderTime.toTime(defaultTreatmentReminderTime)

        // Initiate treatment switch with the value retrieved from the preferences
        binding.treatmentSwitch.isChecked = preferenceManager.treatmentReminderEnabled

        binding.backButton.setOnClickListener {
            popBackStack()
        }

        // showing timepicker Dialog when clicking on the treatment label
        binding.treatmentLabel.setOnClickListener {
            openTimePickerDialog(color)
        }

        // showing timepicker Dialog when clicking on the treatment time button
        binding.treatmentTime.setOnClickListener {
            openTimePickerDialog(color)
        }

        // Cancel treatment reminder alarm when the treatment switch is turned off and sync it with shared preferences
        binding.treatmentSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // cancel the alarm if it exists
                requireContext().cancelReminder(preferenceManager, getString(R.string.notifications_treatment))
                binding.treatmentSwitch.isChecked = false
                // Only the off direction is handled here. Turning the switch on by hand schedules
                // nothing, and a reminder is enabled only through the time picker.
                preferenceManager.treatmentReminderEnabled = false
            }
        }
    }

    private fun openTimePickerDialog(dialogColor: Int) {
        // Nothing opens until `onViewCreated` has built the calendar.
        treatmentReminderCalendar ?: return

        val callback =
            TimePickerDialog.OnTimeSetListener { _, hours, minutes, _ ->
                requireContext().cancelReminder(preferenceManager, getString(R.string.notifications_treatment))
                requireContext().setReminder(preferenceManager, hours, minutes, getString(R.string.notifications_treatment))

                // update text view & switch with the new hour
                binding.treatmentTime.text = String.format(timeFormatString, hours, minutes)
                // Setting the switch to true still fires the change listener. That listener reacts
                // only to false, so the new alarm is not cancelled.
                binding.treatmentSwitch.isChecked = true
                preferenceManager.treatmentReminderEnabled = true

                // update the treatment calendar with the new one so that when it is reopened, it has the correct value
                treatmentReminderCalendar!!.set(Calendar.HOUR_OF_DAY, hours)
                treatmentReminderCalendar!!.set(Calendar.MINUTE, minutes)
            }
        val timePickerDialog =
            TimePickerDialog.newInstance(
                callback,
                treatmentReminderCalendar!!.get(Calendar.HOUR_OF_DAY),
                treatmentReminderCalendar!!.get(Calendar.MINUTE),
                true
            )
        timePickerDialog.setOnCancelListener {
            // If the switch was on, this change fires its listener, which also cancels the
            // scheduled reminder alarm.
            binding.treatmentSwitch.isChecked = false
            preferenceManager.treatmentReminderEnabled = false
        }
        timePickerDialog.accentColor = dialogColor
        timePickerDialog.setOkText(R.string.ok)
        // The tag names the dialog inside the child fragment manager.
        timePickerDialog.show(childFragmentManager, DIALOG_ID_TREATMENT)
    }

    /**
     * Each read of this property creates a new, empty `MutableLiveData`.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

}
