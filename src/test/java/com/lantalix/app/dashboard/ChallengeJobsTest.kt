/*
 * Drives one full session on the fake device and the test backend to take an account from 41 to 42
 * sessions. It then walks the completion screens in order: challenge completed, accomplishments,
 * phase two and back to the dashboard. Each screen's text is checked against the backend's
 * dashboard data and the stored preferences, so the steps only pass in this order.
 */
package com.lantalix.app.dashboard

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.treatment.TherapySteps
import com.lantalix.app.treatment.welldone.WellDoneBottomDialog
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The 42nd session completes the challenge; accomplishments, then phase two. */
@RunWith(AppTestRunner::class)
class ChallengeJobsTest : TherapySteps() {

    /**
     * Clicks the button inside the dialog's window, and dialog!! throws if the fragment has no
     * dialog yet.
     */
    private fun DialogFragment.tapButton() = dialog!!.findViewById<View>(R.id.dialog_button).performClick()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun challengeCompletedAccomplishmentsThenPhaseTwo() {
        signedInAccount("Ada", sessions = 41)
        runBlocking {
            // a PRO survey taken before, so no survey wall stands before the session
            service.updateProfile(service.getProfile().apply {
                onBoardingVideoSeen = true
                lastProFeedbackDate = DateTimeUtils.nowFormatted(DateFormats.ISO_DATE_TIME)
            })
        }
        // A short therapy time on the fake device lets the session end quickly enough for the
        // waits below.
        device.therapySeconds = 8
        device.advertise()
        open()
        awaitDestination(R.id.dashboardFragment)
        await({ "41/42" }) { shows("41/42") }
        startSessionSheet().tapButton()
        awaitDestination(R.id.treatmentFragment)
        awaitDialog<WellDoneBottomDialog>().tapButton()
        awaitDestination(R.id.challengeCompletedFragment)
        // Waits for the backend to count the 42nd session before checking the screen that
        // celebrates it.
        await({ "the 42nd session at the stand-in" }) { runBlocking { service.getDashboardData().completed } == 42 }
        await({ "You rock, Ada" }) { shows("rock!") && text(R.id.text_view_username) == "Ada" }
        val preferences = PreferenceManager(app)
        // treatmentCount in preferences reaching 42 shows the dashboard data was fetched again
        // after the session.
        await({ "the dashboard refreshed after the challenge" }) { preferences.treatmentCount == 42 }
        tap(R.id.button_next)
        awaitDestination(R.id.accomplishmentsFragment)
        val stored = runBlocking { service.getDashboardData() }
        assertEquals("42", text(R.id.text_view_sessions))
        // Days and streak are read from the backend's own record, so the test compares them
        // instead of hard-coding them.
        assertEquals(stored.day.toString(), text(R.id.text_view_days))
        assertEquals(stored.streakMax.toString(), text(R.id.text_view_day_streak))
        tap(R.id.button_accomplishments)
        awaitDestination(R.id.phaseTwoFragment)
        await({ "Keep it up" }) { shows("Keep it up") && shows("You are doing well. Keep it up.") }
        tap(R.id.button_proceed)
        awaitDestination(R.id.dashboardFragment)
        // phase two begins at the stand-in the day after the 42nd session
        await({ "42/42" }) { shows("42/42") }
    }
}
