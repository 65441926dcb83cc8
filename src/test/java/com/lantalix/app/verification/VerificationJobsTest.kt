package com.lantalix.app.verification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.ConnectDeviceBottomDialog
import com.lantalix.app.verification.dialogs.NewCodeBottomDialog
import com.lantalix.app.verification.dialogs.TryAgainBottomDialog
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.AuthenticationRequestBody
import com.lantalix.core.data.networking.model.CodeVerificationRequest
import com.lantalix.core.data.networking.model.PolicyRequestBody
import com.lantalix.core.data.networking.model.TreatmentAvailableRequest
import com.lantalix.core.data.networking.model.UserVerifyRequest
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.stubs.backend.TestBackend.server
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 13-14: link the device or clinic with a code, confirm the VA details on the web page. */
@RunWith(AppTestRunner::class)
class VerificationJobsTest : AppTest() {

    private val service by lazy {
        RuntimeEnvironment.getApplication().let { NetworkManager(it, PreferenceManager(it)).service }
    }

    /** A finished set-up (US, phone verified, profile complete) without a linked device; returns the e-mail. */
    private fun accountWithoutDevice(more: suspend (ExciteOsaService) -> Unit = {}) = runBlocking {
        val preferences = PreferenceManager(RuntimeEnvironment.getApplication())
        val email = "v${UUID.randomUUID()}@example.test"
        preferences.token = service.emailSignUp(AuthenticationRequestBody(email, PASSWORD)).token
        service.updatePolicy(PolicyRequestBody(tos = true, notPregnant = true, withoutPacemaker = true, olderThan18 = true))
        service.verifyUser(UserVerifyRequest("update_sms", "+15550123456"))
        service.verifyUser(UserVerifyRequest("verify_sms", server.logged("sms:+15550123456")))
        service.updateProfile(service.getProfile().copy(firstName = "Ada", lastName = "Lovelace",
            country = "United States", countryCode = "US", birthday = "1980-01-01", gender = "female",
            ethnicity = "Other", weight = 60f, weightUnit = "kg", height = 170f, heightUnit = "cm"))
        more(service)
        email
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun typeCode(code: String) {
        val fields = mutableListOf<EditText>()
        fun walk(v: View) { if (v is EditText && v.isShown) fields += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(view(R.id.component_verify_code))
        fields.take(code.length).forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }
        idle()
    }

    /** No-device dashboard → connect device → the invitation kind → the code screen. */
    private fun openCodeScreen(option: Int) {
        awaitDestination(R.id.noDeviceDashboardFragment)
        click(R.id.button_connect_device)
        await({ "the connect-device sheet" }) { dialog<ConnectDeviceBottomDialog>() != null }
        dialog<ConnectDeviceBottomDialog>()!!.dialog!!.run {
            findViewById<View>(option).performClick()
            findViewById<View>(R.id.button_continue).performClick()
        }
        idle()
        awaitDestination(R.id.verifyAccountFragment)
    }

    private fun enterCode(code: String) {
        typeCode(code)
        click(R.id.button_verify_submit)
    }

    @Test
    fun clinicCodeLinksTheDevice() {
        accountWithoutDevice()
        launch()
        openCodeScreen(R.id.text_view_invited_by_clinic_option)
        enterCode("123456")
        awaitDestination(R.id.verifyAccountConfirmationFragment)
        await({ "the physician's name" }) { shows("Anna") && shows("Berg") }
        runBlocking { service.getProfile() }.run {
            assertEquals(listOf(true, "Berg", "North Sleep Clinic"), listOf(isVerified, physicianLastName, physicianClinic))
        }
    }

    @Test
    fun vaCodeShowsVaSuccess() {
        accountWithoutDevice()
        launch()
        openCodeScreen(R.id.text_view_invited_by_va_option)
        enterCode("345678")
        awaitDestination(R.id.vaVerificationSuccessFragment)
        assertTrue(runBlocking { service.treatmentAvailable(TreatmentAvailableRequest(DateTimeUtils.now())).vaVerification } != null)
    }

    @Test
    fun wrongCodeShowsTryAgainAndResendSendsTheCode() {
        accountWithoutDevice()
        launch()
        openCodeScreen(R.id.text_view_invited_by_clinic_option)
        enterCode("999999")
        await({ "the try-again dialog" }) { dialog<TryAgainBottomDialog>() != null }
        assertEquals(null, runBlocking { service.getProfile() }.physicianLastName)
        dialog<TryAgainBottomDialog>()!!.dismiss(); idle()
        click(R.id.text_view_resend_code_button)
        awaitDestination(R.id.verifyAccountPhoneFragment)
        type(R.id.edit_text_verify_phone_number, "+15550100")
        click(R.id.button_verify_submit)
        awaitDestination(R.id.verifyAccountFragment)
        await({ "the new-code dialog" }) { dialog<NewCodeBottomDialog>() != null }
        dialog<NewCodeBottomDialog>()!!.dismiss(); idle()
        enterCode(server.logged("code:+15550100"))
        awaitDestination(R.id.verifyAccountConfirmationFragment)
    }

    @Test
    fun vaDetailsConfirmedOnThePageEndTheWall() {
        val email = accountWithoutDevice {
            it.verifyCode(CodeVerificationRequest("345678", true))
            it.updateProfile(it.getProfile().copy(onBoardingVideoSeen = true))
            val start = System.currentTimeMillis() - 24 * 3600_000L
            it.uploadTreatments(listOf(TreatmentSession(start, start + 20 * 60_000L, true, listOf(TreatmentIntensity(start, 5)), "")))
        }
        launch()
        awaitDestination(R.id.dashboardFragment)
        startSessionSheet().dialog!!.findViewById<View>(R.id.dialog_button).performClick()
        awaitDestination(R.id.vaVerificationWallFragment)
        tap(R.id.btn_va_verification_details)
        awaitDestination(R.id.webFragment)
        val web = shown<WebView>(R.id.web_view)
        val page = shadowOf(web).lastLoadedUrl
        assertEquals("https://mobile.patient.portal.example/va/confirm/" + runBlocking { service.getProfile() }.userId, page)
        // the page: the user confirms, the page tells the server and opens its success URL
        stubPost("stub/va_confirm", """{"email":"$email"}""")
        shadowOf(web).webViewClient.onPageStarted(web, "$page/success_confirmed", null)
        idle()
        await({ "the treatment flow past the VA wall (at $destination)" }) {
            destination !in listOf(R.id.webFragment, R.id.vaVerificationWallFragment, R.id.therapyDashboardFragment)
        }
        assertEquals(R.id.connectionFragment, destination)
        assertEquals(null, runBlocking { service.treatmentAvailable(TreatmentAvailableRequest(DateTimeUtils.now())).vaVerification })
    }
}
