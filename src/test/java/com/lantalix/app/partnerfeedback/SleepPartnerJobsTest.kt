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
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 38: the sleep partner. The app hides its entry row (MyTherapy), so each test opens the
 * graph's sleepPartnerFragment from the dashboard as the partner dialogs do.
 */
@RunWith(AppTestRunner::class)
class SleepPartnerJobsTest : JobSteps() {

    private val partnerEmail = "partner${System.nanoTime()}@example.test"

    private fun openSleepPartner() {
        awaitDestination(R.id.dashboardFragment)
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.sleepPartnerFragment)
    }

    private fun invite(confirm: String = partnerEmail) {
        awaitDestination(R.id.sleepPartnerFragment)
        tap(R.id.button_invite_sleep_partner)
        awaitDestination(R.id.partnerFeedbackInvitationFragment)
        shown<android.widget.TextView>(R.id.text_input_name).setText("Sam")
        shown<android.widget.TextView>(R.id.text_input_email).setText(partnerEmail)
        shown<android.widget.TextView>(R.id.text_input_confirm_email).setText(confirm)
        tap(R.id.text_view_send_button)
    }

    private fun awaitPartnerDialog(type: PartnerFeedbackDialogType) = await({ "partner dialog $type" }) {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SleepPartnerBottomDialog>()
            .any { it.dialog?.isShowing == true && it.arguments?.getInt("type") == type.ordinal }
    }

    private fun partners() = runBlocking { service.getSleepingPartners() }

    @Test
    fun job38InvitationErrors() {
        account("Sol", sessions = 1)
        launch()
        openSleepPartner()
        invite(confirm = "other@example.test")
        await({ "request" }) { true }
        assertEquals(R.id.partnerFeedbackInvitationFragment, destination)
        assertNull(TestBackend.server.logged("invite:$partnerEmail"))
        assertTrue(partners().isEmpty())
    }
}
