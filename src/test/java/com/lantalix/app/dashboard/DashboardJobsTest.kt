/*
 * Runs the dashboard against accounts seeded with the shared JobSteps helpers. account signs in a
 * user with the onboarding video marked seen, and sessions uploads valid past sessions on the
 * given days ago. Each test picks a session history that leads to one state: progress, missed
 * sessions, phase two, lost challenge or no device. It then checks the screen and its dialogs, the
 * chat metadata recorded by Helpshift, or the error dialog when the backend refuses the dashboard
 * request.
 */
package com.lantalix.app.dashboard

import com.helpshift.Helpshift
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dashboard.graceperiod.GracePeriodBottomDialog
import com.lantalix.app.dashboard.phasetwo.PhaseTwoBottomDialog
import com.lantalix.app.dialogs.FirstSuccessfulTreatmentBottomDialog
import com.lantalix.app.dialogs.MissedSessionBottomDialog
import com.lantalix.core.view.AlertDialogFragment
import com.lantalix.stubs.backend.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The dashboard from the stand-in's data (or its refusal), its dialogs, goal info (and system back from it), lost challenge, chat. */
@RunWith(AppTestRunner::class)
class DashboardJobsTest : JobSteps() {

    @Test
    fun dashboardShowsProgressAndFirstSuccessDialog() {
        account("Ada", sessions = 1)
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "1/42 on the dashboard" }) { shows("1/42") }
        await({ "Hi Ada" }) { shows("Hi Ada") }
        assertTrue(awaitDialog<FirstSuccessfulTreatmentBottomDialog>().shows("First session done"))
        // Seeing the dialog must be written back to the profile at the backend, not only shown.
        await({ "first_successful_dialog_seen at the stand-in" }) { runBlocking { service.getProfile().firstSuccessfulDialogSeen } }
    }

    @Test
    fun missedSessionsShowMissedAndGraceDialogs() {
        account("Bea", sessions = 0)
        // Two sessions, four and three days ago, give 2/42, and the gap since then brings up the
        // missed-session and grace-period dialogs.
        sessions(4, 3)
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "2/42" }) { shows("2/42") }
        // The missed-session dialog comes first, and the grace-period reminder follows it.
        awaitDialog<MissedSessionBottomDialog>()
        assertTrue(awaitDialog<GracePeriodBottomDialog>().shows("Reminder"))
    }

    @Test
    fun phaseTwoShowsWeeklyGoalAndPhaseTwoDialog() {
        account("Cy", sessions = 0)
        // 43 downTo 2 gives 42 sessions on consecutive days, enough to finish the challenge and
        // reach phase two, where the weekly counter reads 0/2.
        sessions(*(43 downTo 2).toList().toIntArray())
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "0/2 weekly" }) { shows("0/2") }
        assertTrue(awaitDialog<PhaseTwoBottomDialog>().shows("first session this week"))
    }

    @Test
    fun noDeviceDashboardAndChat() {
        // With no sessions at all, this account lands on the no-device dashboard.
        val email = account("Dan", sessions = 0)
        launch()
        awaitDestination(R.id.noDeviceDashboardFragment)
        // Cleared first so single() sees only the conversation this tap opens.
        Helpshift.conversations.clear()
        tap(R.id.container_chat_with_us)
        @Suppress("UNCHECKED_CAST")
        val meta = Helpshift.conversations.single()["customMetadata"] as Map<String, Any>
        assertEquals(email, meta["email"])
        assertEquals("Dan", meta["firstName"])
    }

    @Test
    fun goalInfoAndChatFromDashboard() {
        val email = account("Eve", sessions = 2)
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "2/42" }) { shows("2/42") }
        Helpshift.conversations.clear()
        tap(R.id.container_chat_with_us)
        @Suppress("UNCHECKED_CAST")
        assertEquals(email, (Helpshift.conversations.single()["customMetadata"] as Map<String, Any>)["email"])
        tap(R.id.image_view_goal_info_button)
        awaitDestination(R.id.infoFragment)
        // System back from the info screen must return to the dashboard, after which the info
        // screen must open again with the phase-one goal title.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.dashboardFragment)
        tap(R.id.image_view_goal_info_button)
        awaitDestination(R.id.infoFragment)
        await({ activity.getString(R.string.fragment_info_progress_goal_phase_one_title) }) { shows(activity.getString(R.string.fragment_info_progress_goal_phase_one_title)) }
    }

    @Test
    fun challengeLostTryAgainResetsAtTheStandIn() {
        account("Fay", sessions = 0)
        // Three sessions ending a week ago lose the challenge. Try-again leads to the failed
        // screen, then to a restart that resets the backend count to 0.
        sessions(9, 8, 7)
        launch()
        awaitDestination(R.id.challengeTryAgainFragment)
        await({ "Have another go" }) { shows("Have another go") }
        tap(R.id.button_challenge)
        awaitDestination(R.id.challengeFailedFragment)
        await({ "You did not fail" }) { shows("You did not fail") }
        tap(R.id.button_challenge)
        awaitDestination(R.id.connectionFragment)
        assertEquals(0, runBlocking { service.getDashboardData() }.completed)
    }

    @Test
    fun therapyDashboardTabStartsASessionFromItsDialog() {
        account("Gus", sessions = 2)
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "2/42" }) { shows("2/42") }
        val dialog = startSessionSheet()
        assertTrue(dialog.shows("Start session 3"))
        assertTrue("the sessions-left card's due date", shows("Complete by"))
        // Tapping the sheet's button leads to the connection screen.
        dialog.click(R.id.dialog_button)
        awaitDestination(R.id.connectionFragment)
    }

    @Test
    fun refusedDashboardLoadShowsTheErrorDialog() {
        val email = account("Hoa", sessions = 2)
        // TestBackend.server is a shared object, so the refusal is removed in finally whatever the
        // outcome.
        TestBackend.server.refused += "GET /dashboard"
        try {
            launch()
            awaitDestination(R.id.dashboardFragment)
            val dialog = awaitDialog<AlertDialogFragment>()
            assertTrue(dialog.shows("Error") && dialog.shows("Something went wrong. Please try again later."))
            // The backend logs the refused route under the account's e-mail, which shows the app
            // did send the request.
            assertEquals("GET /dashboard", TestBackend.server.logged("refused:$email"))
            // The progress never appears, and navigation stays on the dashboard behind the error
            // dialog.
            assertFalse(shows("2/42"))
            assertEquals(R.id.dashboardFragment, destination)
        } finally {
            TestBackend.server.refused.clear()
        }
    }
}
