/*
 * Drives the sleep-partner screens end to end in the Robolectric-run app. Helpers open the partner
 * entry screen by navigating the nav host from the dashboard, fill and send the invitation form,
 * and find a showing SleepPartnerBottomDialog by its "type" argument. Each test pairs a UI step
 * with a check of backend state through partners() or TestBackend.server.logged. openSleepPartner
 * needs launch() to have run first, and invite expects the entry screen to be current.
 */
package com.lantalix.app.partnerfeedback

import android.os.Bundle
import androidx.navigation.findNavController
import com.google.firebase.messaging.RemoteMessage
import com.lantalix.app.notifications.FcmReceiver
import org.robolectric.Robolectric
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dashboard.JobSteps
import com.lantalix.stubs.backend.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The sleep partner. The app hides its entry row (MyTherapy), so each test opens the
 * graph's sleepPartnerFragment from the dashboard as the partner dialogs do.
 */
@RunWith(AppTestRunner::class)
class SleepPartnerJobsTest : JobSteps() {

    /**
     * The nanoTime suffix gives each test instance its own address, so an "invite:<email>" log
     * entry from one test never matches another test's lookup.
     */
    private val partnerEmail = "partner${System.nanoTime()}@example.test"

    private fun openSleepPartner() {
        awaitDestination(R.id.dashboardFragment)
        // Navigates by destination id instead of tapping a row, which only works once the
        // dashboard is current; that is why the wait comes first.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.sleepPartnerFragment)
    }

    /**
     * confirm defaults to the same address, so only a caller passing a different value produces a
     * mismatch on the form.
     */
    private fun invite(confirm: String = partnerEmail) {
        awaitDestination(R.id.sleepPartnerFragment)
        tap(R.id.button_invite_sleep_partner)
        awaitDestination(R.id.partnerFeedbackInvitationFragment)
        shown<android.widget.TextView>(R.id.text_input_name).setText("Sam")
        shown<android.widget.TextView>(R.id.text_input_email).setText(partnerEmail)
        shown<android.widget.TextView>(R.id.text_input_confirm_email).setText(confirm)
        tap(R.id.text_view_send_button)
    }

    /**
     * Dialogs may belong to the nav host's fragments or to their children, so the search flattens
     * one level of child fragments. A dialog matches only while its window is showing and its
     * "type" argument equals the enum's ordinal; for example, a dialog for the enum's third
     * constant carries 2.
     */
    private fun awaitPartnerDialog(type: PartnerFeedbackDialogType) = await({ "partner dialog $type" }) {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SleepPartnerBottomDialog>()
            .any { it.dialog?.isShowing == true && it.arguments?.getInt("type") == type.ordinal }
    }

    /**
     * runBlocking makes the service call synchronous, so assertions read the backend's current
     * list.
     */
    private fun partners() = runBlocking { service.getSleepingPartners() }

    /**
     * Waiting first guarantees the first() search below finds a match. Clicking the dialog's
     * action button and then idling lets the resulting request and navigation run before the
     * caller checks them.
     */
    private fun confirmDialog(type: PartnerFeedbackDialogType) {
        awaitPartnerDialog(type)
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<SleepPartnerBottomDialog>()
            .first { it.dialog?.isShowing == true && it.arguments?.getInt("type") == type.ordinal }.dialog!!.findViewById<android.view.View>(R.id.button_do_action).performClick()
        idle()
    }

    @Test
    fun inviteRevokeReinviteAnswersReportsAndRemove() {
        account("Rae", sessions = 1)
        launch()
        openSleepPartner()
        invite()
        awaitPartnerDialog(PartnerFeedbackDialogType.INVITATION_SEND_SUCCESS)
        awaitDestination(R.id.sleepPartnerDetailsFragment)
        // single() also asserts that exactly one partner exists after the first invitation.
        val id = partners().single().id
        // The backend logs the invited partner's id under the email key, so comparing the strings
        // ties the logged invite to the stored partner.
        assertEquals("$id", TestBackend.server.logged("invite:$partnerEmail"))
        tap(R.id.text_view_button_revoke)
        confirmDialog(PartnerFeedbackDialogType.REVOKE_INVITATION)
        awaitDestination(R.id.sleepPartnerFragment)
        assertTrue(partners().isEmpty())
        invite()
        awaitDestination(R.id.sleepPartnerDetailsFragment)
        // A reinvitation after a revoke must create a fresh partner in the "invited" state.
        assertEquals("invited", partners().single().state)
        // the partner answers; the push message tells the app
        stubPost("stub/partner_feedback", """{"email":"$partnerEmail","comment":"Quieter","answers":[{"question":"Snoring?","response":"Rarely","score":4}]}""")
        // Builds the real receiver service and hands it a data-only message whose "type" is
        // "partner-poll-feedback".
        Robolectric.buildService(FcmReceiver::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "partner-poll-feedback") }))
        tap(R.id.close)
        openSleepPartner()
        // the entry screen first routes on the partner it already holds ("invited"), then reloads
        await({ "reload" }) { partners().single().state == "active" && destination != R.id.sleepPartnerFragment }
        // Depending on when the reload lands, the entry screen may already have routed to details
        // from the stale "invited" state. Closing and reopening then routes on the now active
        // partner.
        if (destination == R.id.sleepPartnerDetailsFragment) { tap(R.id.close); openSleepPartner() }
        awaitDestination(R.id.sleepPartnerDashboardFragment)
        // Row 0 is the single report stubbed above.
        clickRow(R.id.list_view_reports, 0)
        awaitDestination(R.id.sleepPartnerReportDetailsFragment)
        await({ "answers" }) { shows("Snoring?") && shows("Rarely") }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.sleepPartnerDashboardFragment)
        tap(R.id.card_partner_details)
        awaitDestination(R.id.sleepPartnerDetailsFragment)
        tap(R.id.image_view_button_delete_partner)
        confirmDialog(PartnerFeedbackDialogType.REMOVE_PARTNER)
        awaitDestination(R.id.sleepPartnerFragment)
        assertTrue(partners().isEmpty())
    }

    @Test
    fun invitationErrors() {
        account("Sol", sessions = 1)
        launch()
        openSleepPartner()
        // A confirmation that differs from the email must keep the user on the form.
        invite(confirm = "other@example.test")
        // the form's answer: the mismatch shown, the send button still there to tap (a send disables it)
        await({ "the mismatch error" }) { shows(activity.getString(R.string.fragment_sleep_partner_confirm_email_error)) }
        assertTrue(view<android.view.View>(R.id.text_view_send_button).isEnabled)
        assertEquals(R.id.partnerFeedbackInvitationFragment, destination)
        // A null log entry proves that no invite request reached the backend.
        assertNull(TestBackend.server.logged("invite:$partnerEmail"))
        assertTrue(partners().isEmpty())
    }
}
