package com.lantalix.app

import android.widget.TextView
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.AuthenticationRequestBody
import com.lantalix.core.data.networking.model.CodeVerificationRequest
import com.lantalix.core.data.networking.model.PolicyRequestBody
import com.lantalix.core.data.networking.model.UserVerifyRequest
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.stubs.backend.TestBackend
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun signedOutStartShowsAuthentication() {
        launch()
        awaitDestination(R.id.authenticationFragment)
    }

    @Test
    fun signedInFinishedAccountReachesTheDashboard() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager(context)
        val service = NetworkManager(context, preferences).service
        runBlocking {
            preferences.token = service.emailSignUp(AuthenticationRequestBody("ada${UUID.randomUUID()}@example.test", "Secret123!")).token
            service.updatePolicy(PolicyRequestBody(tos = true, notPregnant = true, withoutPacemaker = true, olderThan18 = true))
            service.verifyCode(CodeVerificationRequest("123456", false))
            service.verifyUser(UserVerifyRequest("update_sms", "+15550123"))
            service.verifyUser(UserVerifyRequest("verify_sms", TestBackend.server.logged("sms:+15550123")))
            service.updateProfile(service.getProfile().copy(firstName = "Ada", lastName = "Lovelace", country = "United States",
                countryCode = "US", birthday = "1980-01-01", gender = "female", ethnicity = "Other",
                weight = 60f, weightUnit = "kg", height = 170f, heightUnit = "cm"))
            val yesterday = System.currentTimeMillis() - 24 * 3600_000L
            service.uploadTreatments(listOf(TreatmentSession(yesterday, yesterday + 20 * 60_000L, true,
                listOf(TreatmentIntensity(yesterday, 5)), "", timeZone = "UTC")))
        }
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "the user's name on the dashboard" }) {
            activity.window.decorView.findViewWithText("Ada") != null
        }
    }

    private fun android.view.View.findViewWithText(text: String): TextView? =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<TextView>().firstOrNull()
}
