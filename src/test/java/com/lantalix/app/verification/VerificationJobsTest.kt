/*
 * Drives the verification screens end to end against the test backend: a clinic or VA invitation
 * code links the account, a wrong code leads to resending one by phone, and confirming VA details
 * on the web page lets the treatment flow past the VA wall. Each case prepares an account,
 * launches the app, steps through the screens and checks the result through the service calls.
 */
package com.lantalix.app.verification

import android.view.View
import android.webkit.WebView
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.ConnectDeviceBottomDialog
import com.lantalix.app.verification.dialogs.NewCodeBottomDialog
import com.lantalix.app.verification.dialogs.TryAgainBottomDialog
import com.lantalix.core.data.networking.model.CodeVerificationRequest
import com.lantalix.core.data.networking.model.TreatmentAvailableRequest
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.stubs.backend.TestBackend.server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Link the device or clinic with a code, confirm the VA details on the web page. */
@RunWith(AppTestRunner::class)
class VerificationJobsTest : AppTest() {

    /** No-device dashboard → connect device (the screen [rotated] meanwhile) → the invitation kind → the code screen. */
    private fun openCodeScreen(option: Int, rotated: Boolean = false) {
        // The sheet is awaited again after recreate because rebuilding the activity restores a new
        // sheet instance; option is the view id of the invitation kind to pick.
        awaitDestination(R.id.noDeviceDashboardFragment)
        click(R.id.button_connect_device)
        await({ "the connect-device sheet" }) { dialog<ConnectDeviceBottomDialog>() != null }
        if (rotated) recreate()
        await({ "the connect-device sheet" }) { dialog<ConnectDeviceBottomDialog>() != null }
        dialog<ConnectDeviceBottomDialog>()!!.dialog!!.run {
            findViewById<View>(option).performClick()
            findViewById<View>(R.id.button_continue).performClick()
        }
        // Idling runs the navigation that the clicks start before the code screen is awaited.
        idle()
        awaitDestination(R.id.verifyAccountFragment)
    }

    private fun enterCode(code: String) {
        typeCode(code)
        click(R.id.button_verify_submit)
    }

    @Test
    fun clinicCodeLinksTheDevice() {
        signedInAccount(sessions = 0, upTo = SetUp.PROFILE)
        launch()
        openCodeScreen(R.id.text_view_invited_by_clinic_option)
        enterCode("123456")
        awaitDestination(R.id.verifyAccountConfirmationFragment)
        // The names come from the test backend once the clinic code is accepted, and the server
        // profile then records the account as verified.
        await({ "the physician's name" }) { shows("Anna") && shows("Berg") }
        runBlocking { service.getProfile() }.run {
            assertEquals(listOf(true, "Berg", "North Sleep Clinic"), listOf(isVerified, physicianLastName, physicianClinic))
        }
    }

    @Test
    fun vaCodeShowsVaSuccess() {
        signedInAccount(sessions = 0, upTo = SetUp.PROFILE)
        launch()
        openCodeScreen(R.id.text_view_invited_by_va_option, rotated = true)
        enterCode("345678")
        awaitDestination(R.id.vaVerificationSuccessFragment)
        // After a VA code, the treatment-available answer carries a vaVerification entry, which
        // the last case sees cleared once the details are confirmed.
        assertTrue(runBlocking { service.treatmentAvailable(TreatmentAvailableRequest(DateTimeUtils.now())).vaVerification } != null)
    }

    @Test
    fun wrongCodeShowsTryAgainAndResendSendsTheCode() {
        signedInAccount(sessions = 0, upTo = SetUp.PROFILE)
        launch()
        openCodeScreen(R.id.text_view_invited_by_clinic_option)
        enterCode("999999")
        await({ "the try-again dialog" }) { dialog<TryAgainBottomDialog>() != null }
        assertEquals(null, runBlocking { service.getProfile() }.physicianLastName)
        // The rejected code left no physician on the profile; the dialog is dismissed and the
        // looper idled before the resend link is clicked.
        dialog<TryAgainBottomDialog>()!!.dismiss(); idle()
        click(R.id.text_view_resend_code_button)
        awaitDestination(R.id.verifyAccountPhoneFragment)
        type(R.id.edit_text_verify_phone_number, "+15550100")
        click(R.id.button_verify_submit)
        awaitDestination(R.id.verifyAccountFragment)
        await({ "the new-code dialog" }) { dialog<NewCodeBottomDialog>() != null }
        dialog<NewCodeBottomDialog>()!!.dismiss(); idle()
        // The new code is whatever the backend logged for this phone number, so the test does not
        // depend on how codes are made.
        enterCode(server.logged("code:+15550100"))
        awaitDestination(R.id.verifyAccountConfirmationFragment)
    }

    @Test
    fun vaDetailsConfirmedOnThePageEndTheWall() {
        val email = signedInAccount(sessions = 1, upTo = SetUp.PROFILE)
        // Verifying the VA code and marking the video seen through the service before launch
        // starts the app on the dashboard, from where starting a session reaches the VA wall.
        runBlocking {
            service.verifyCode(CodeVerificationRequest("345678", true))
            service.updateProfile(service.getProfile().copy(onBoardingVideoSeen = true))
        }
        launch()
        awaitDestination(R.id.dashboardFragment)
        startSessionSheet().dialog!!.findViewById<View>(R.id.dialog_button).performClick()
        awaitDestination(R.id.vaVerificationWallFragment)
        tap(R.id.btn_va_verification_details)
        awaitDestination(R.id.webFragment)
        val web = shown<WebView>(R.id.web_view)
        val page = shadowOf(web).lastLoadedUrl
        // The page loaded in the WebView ends with the user's id from the profile.
        assertEquals("https://mobile.patient.portal.example/va/confirm/" + runBlocking { service.getProfile() }.userId, page)
        // the page: the user confirms, the page tells the server and opens its success URL
        stubPost("stub/va_confirm", """{"email":"$email"}""")
        // Calling the client's onPageStarted with the success path appended is how the app learns
        // the page is done; idling runs what follows.
        shadowOf(web).webViewClient.onPageStarted(web, "$page/success_confirmed", null)
        idle()
        // The wait skips the web page, the VA wall and the therapy dashboard, so it ends only on a
        // screen past all three.
        await({ "the treatment flow past the VA wall (at $destination)" }) {
            destination !in listOf(R.id.webFragment, R.id.vaVerificationWallFragment, R.id.therapyDashboardFragment)
        }
        assertEquals(R.id.connectionFragment, destination)
        assertEquals(null, runBlocking { service.treatmentAvailable(TreatmentAvailableRequest(DateTimeUtils.now())).vaVerification })
    }
}
