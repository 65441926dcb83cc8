/*
 * Runs the end of a therapy session under Robolectric, using the device, account and navigation
 * helpers inherited from TherapySteps. The @Before hook records every media player the app
 * creates, so played can tell whether a raw sound started or finished. laterSession brings a
 * returning account to the well-done sheet, and openPicker opens the reminder's TimePickerDialog
 * from it. The tests then check the foreground notification, the stopped service, the stored
 * reminder preferences and the alarm the AlarmManager shadow recorded.
 */
package com.lantalix.app.treatment

import android.app.AlarmManager
import android.app.Notification
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.lantalix.AppTestRunner
import com.lantalix.Services
import com.lantalix.app.R
import com.lantalix.app.dialogs.FirstSuccessfulTreatmentBottomDialog
import com.lantalix.app.settings.notification.NotificationReceiver
import com.lantalix.app.treatment.welldone.WellDoneBottomDialog
import com.lantalix.core.data.persistence.PreferenceManager
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State.PLAYBACK_COMPLETED
import org.robolectric.shadows.ShadowMediaPlayer.State.STARTED
import org.robolectric.shadows.util.DataSource

/** After a session, the well-done screens, the daily reminder and the first-success sheet; the foreground service. */
@RunWith(AppTestRunner::class)
class AfterSessionJobsTest : TherapySteps() {
    private val players = mutableListOf<ShadowMediaPlayer>()
    /**
     * A new PreferenceManager on each read, so assertions see what the app has stored by then.
     */
    private val preferences get() = PreferenceManager(app)
    /**
     * The shadow's scheduledAlarms lists the alarms the app set through the system AlarmManager.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun sounds() {
        // the app's raw sounds play as on a device
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // The provider above gives each source 500 ms of playback and no preparation delay. This
        // listener collects each player as it is created, so players grows across the whole test.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }

    /**
     * Checks the state as well as the resource, because a player is collected on creation. A
     * player whose source failed to load, as in the IOException test, counts as not played.
     */
    private fun played(sound: Int) = players.any { it.sourceResId == sound && it.state in setOf(STARTED, PLAYBACK_COMPLETED) }

    /** A second session, a day after the first (whose first-success sheet was seen), run to its end. */
    private fun laterSession(): WellDoneBottomDialog {
        device.therapySeconds = 8
        device.advertise()
        signedInAccount("Bo", sessions = 1)
        // sessions = 1 plus firstSuccessfulDialogSeen make this the second session, so the
        // dashboard shows 1/42 and must not offer the first-success sheet.
        runBlocking { service.updateProfile(service.getProfile().apply { onBoardingVideoSeen = true; firstSuccessfulDialogSeen = true }) }
        open()
        awaitDestination(R.id.dashboardFragment)
        await({ "1/42" }) { shows("1/42") }
        assertTrue(fragment.childFragmentManager.fragments.none { it is FirstSuccessfulTreatmentBottomDialog })
        startSessionSheet().binding!!.dialogButton.performClick()
        awaitDestination(R.id.treatmentFragment)
        return awaitDialog<WellDoneBottomDialog>().also { assertTrue(it.shows("You completed session 2.")) }
    }

    private fun WellDoneBottomDialog.openPicker(): TimePickerDialog {
        binding!!.textViewSetReminder.performClick()
        // The cast assumes the picker is the latest dialog shown after the tap.
        return ShadowDialog.getLatestDialog() as TimePickerDialog
    }

    @Test
    fun firstSessionRunsInTheForegroundEndsWellDoneThenTheFirstSuccessSheet() {
        device.therapySeconds = 8
        device.advertise()
        toConnection()
        awaitDestination(R.id.treatmentFragment)
        // the service the treatment screen started runs in the foreground
        await({ "the treatment service" }) { Services.running(TreatmentService::class.java) != null }
        // The service is looked up again after the await, which guarantees it is non-null before
        // its shadow is read.
        val running = shadowOf(Services.running(TreatmentService::class.java) as TreatmentService)
        assertEquals(TreatmentService.SERVICE_ID, running.lastForegroundNotificationId)
        assertEquals(TreatmentService.CHANNEL_ID, running.lastForegroundNotification.channelId)
        assertEquals(app.getString(R.string.treatment_notification_title),
            running.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertFalse(running.isForegroundStopped)

        awaitDestination(R.id.wellDoneFragment)
        assertTrue(played(R.raw.sound_level_completed))
        tap(R.id.next_button)
        // no survey answered yet: its wall comes first, the user skips it
        awaitDestination(R.id.proSurveyWallFragment)
        tap(R.id.text_view_skip_now_button)
        awaitDestination(R.id.dashboardFragment)
        // Leaving for the dashboard stops TreatmentService; the shadow keeps the stop intent for
        // this check.
        assertEquals(TreatmentService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertTrue(awaitDialog<FirstSuccessfulTreatmentBottomDialog>().shows("First session done"))
        // Awaited because the profile flag reaches the test backend only after the sheet is shown.
        await({ "first_successful_dialog_seen at the stand-in" }) { runBlocking { service.getProfile().firstSuccessfulDialogSeen } }
    }

    @Test
    fun laterSessionSetsTheDailyReminder() {
        val sheet = laterSession()
        assertTrue(played(R.raw.sound_success))
        val picker = sheet.openPicker()
        // the user turns the clock to 08:30 and confirms
        picker.updateTime(8, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the sheet closes; the survey wall is due (no survey answered yet)
        awaitDestination(R.id.proSurveyWallFragment)
        assertTrue(preferences.treatmentReminderEnabled)
        // single() also asserts that exactly one alarm was set.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(preferences.treatmentReminderTime, alarm.triggerAtTime)
        // The trigger time is read back in the local calendar, so 08:30 must match what the picker
        // confirmed.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(8 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // A repeating RTC_WAKEUP alarm with a one-day interval makes the reminder fire every day
        // at that time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // The savedIntent of the alarm's PendingIntent shows which receiver and category the
        // reminder targets.
        val daily = shadowOf(alarm.operation).savedIntent
        assertEquals(NotificationReceiver::class.java.name, daily.component?.className)
        assertEquals(app.getString(R.string.notifications_treatment), daily.getStringExtra(NotificationReceiver.NOTIFICATION_CATEGORY))
    }

    @Test
    fun unplayableSoundIsSkippedAndACancelledPickerSetsNoReminder() {
        // The player for sound_success fails when its android.resource source is loaded. The
        // session must still reach the well-done sheet.
        ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound_success}"), IOException("no codec"))
        val sheet = laterSession()
        assertFalse(played(R.raw.sound_success))
        // The negative button dismisses the picker without a time. This leaves the reminder
        // disabled and no alarm scheduled, but the flow still continues to the survey wall.
        sheet.openPicker().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        awaitDestination(R.id.proSurveyWallFragment)
        assertFalse(preferences.treatmentReminderEnabled)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
