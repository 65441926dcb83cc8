/*
 * Drives sign-up, login, password reset, social sign-in and start-up routing through the real
 * screens, then checks each outcome both on screen and through direct calls to the test backend.
 * The helpers open a screen, type into fields and click, then wait on the navigation destination
 * or on shown text. Accounts are made either with signedUp, which only registers one, or with
 * signedInAccount, which walks the whole set-up. Clearing the stored token afterwards sends the
 * app back to authentication. Social results are fed back as activity results on the intent the
 * app started, and FacebookGraph replaces the JVM's https handler so the SDK's Graph request gets
 * a fixed answer.
 */
package com.lantalix.app.authentication

import android.content.Intent
import android.net.Uri
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.model.AuthenticationRequestBody
import com.lantalix.core.data.networking.model.PolicyRequestBody
import com.lantalix.core.data.persistence.Database
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.stubs.backend.TestBackend
import java.util.UUID
import kotlinx.coroutines.runBlocking
import android.app.Activity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import android.os.Parcelable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.UnknownHostException
import java.util.Date
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.lantalix.app.authentication.forgotpassword.dialogs.CreatePasswordBottomDialog
import com.lantalix.core.data.networking.model.CreatePasswordRequestBody
import com.lantalix.core.data.networking.model.SocialAuthenticationRequestBody
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/**
 * Plays the Facebook Graph API (a host's part) at the HTTP connection the SDK opens: every https
 * request to graph.facebook.com gets the JSON given last; other https hosts are unreachable, as offline.
 */
object FacebookGraph {
    /**
     * The body goes into a JVM-wide system property, so the handler installed once reads the
     * latest answer. URL.setURLStreamHandlerFactory may be set only once per JVM, so a second
     * property marks it as installed and later calls only replace the body.
     */
    fun answer(json: String) {
        System.setProperty("test.facebook.graph", json)
        if (System.getProperty("test.facebook.graph.installed") != null) return
        System.setProperty("test.facebook.graph.installed", "yes")
        // Every protocol but https gets null, which keeps the JVM's default handler for it.
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Handler() else null }
    }

    private class Handler : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection {
            // An UnknownHostException makes any other https host look like a plain network failure
            // to its caller.
            if (url.host != "graph.facebook.com") throw UnknownHostException(url.host)
            return object : HttpURLConnection(url) {
                // The body is read when the connection is opened, so a new answer affects only
                // connections opened after it.
                private val body = System.getProperty("test.facebook.graph").toByteArray()
                override fun connect() { connected = true }
                override fun disconnect() {}
                override fun usingProxy() = false
                // Every request to the Graph host succeeds with the same JSON, whatever its method
                // or path.
                override fun getResponseCode() = 200
                override fun getContentType() = "application/json"
                override fun getInputStream(): InputStream = ByteArrayInputStream(body)
                // Request bodies the SDK writes are accepted and dropped.
                override fun getOutputStream(): OutputStream = ByteArrayOutputStream()
            }
        }
    }
}

/** Account and onboarding, from the start against the stand-ins. */
@RunWith(AppTestRunner::class)
class AccountJobsTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A random UUID in the address means it was never registered before, so the backend treats
     * each test's account as new.
     */
    private fun newEmail() = "new${UUID.randomUUID()}@example.test"

    /**
     * Needs a start with no stored token; with a token, launch routes elsewhere and the first wait
     * times out.
     */
    private fun openLogin() {
        launch()
        awaitDestination(R.id.authenticationFragment)
        click(R.id.button_sign_in)
        awaitDestination(R.id.loginFragment)
    }

    /**
     * Returns without waiting for the outcome, so each caller awaits the destination or message it
     * expects.
     */
    private fun logIn(email: String, password: String) {
        openLogin()
        type(R.id.email_edit, email)
        type(R.id.password_edit, password)
        click(R.id.button_sign_in)
    }

    /**
     * Registers through the backend only and does not store the returned token, so the caller
     * decides whether the device counts as signed in.
     */
    private fun signedUp(email: String) = runBlocking { service.emailSignUp(AuthenticationRequestBody(email, PASSWORD)) }

    /**
     * A new account is sent on to the policy screen after sign-up; the address typed there is
     * returned.
     */
    private fun signUpOnScreen(password: String): String {
        launch()
        awaitDestination(R.id.authenticationFragment)
        click(R.id.button_sign_up)
        awaitDestination(R.id.signUpFragment)
        val email = newEmail()
        type(R.id.email_edit, email)
        type(R.id.password_edit, password)
        click(R.id.button_sign_up)
        awaitDestination(R.id.policyFragment)
        return email
    }

    @Test
    fun signUpCreatesTheAccountAndLeadsToThePolicy() {
        val email = signUpOnScreen(PASSWORD)
        // The screen's sign-up stores the typed address locally, and the backend then accepts the
        // same password for it.
        assertEquals(email, PreferenceManager(context).userEmail)
        val token = runBlocking { service.emailSignIn(AuthenticationRequestBody(email, PASSWORD)).token }
        assertTrue(!token.isNullOrEmpty())
    }

    @Test
    fun signUpSendsThePasswordAsTyped() {
        // The trailing space must survive: signing in with exactly that password succeeds only if
        // the app neither trims nor alters it.
        val email = signUpOnScreen("$PASSWORD ")
        val token = runBlocking { service.emailSignIn(AuthenticationRequestBody(email, "$PASSWORD ")).token }
        assertTrue(!token.isNullOrEmpty())
    }

    @Test
    fun signUpErrors() {
        // Registering the address first makes the on-screen sign-up hit the existing-user error.
        val email = newEmail().also { signedUp(it) }
        launch()
        awaitDestination(R.id.authenticationFragment)
        click(R.id.button_sign_up)
        type(R.id.email_edit, email)
        type(R.id.password_edit, PASSWORD)
        click(R.id.button_sign_up)
        await({ "already-exists message" }) { shows(context.getString(R.string.authentication_error_user_already_exists)) }
        // The error leaves the user on the sign-up screen.
        assertEquals(R.id.signUpFragment, destination)
    }

    @Test
    fun logInLeadsWhereTheAccountStands() {
        val email = signedInAccount("Grace")
        // Clearing the token after the full set-up signs the device out while the account stays
        // complete, so login has to route straight to the dashboard.
        PreferenceManager(context).token = ""
        logIn(email, PASSWORD)
        awaitDestination(R.id.dashboardFragment)
        await({ "the user's name" }) { shows("Grace") }
    }

    @Test
    fun logInErrors() {
        val email = newEmail().also { signedUp(it) }
        PreferenceManager(context).token = ""
        logIn(email, "Wrong123!")
        await({ "invalid credentials" }) { shows(context.getString(R.string.invalid_credentials)) }
        // A wrong password keeps the user on the login screen.
        assertEquals(R.id.loginFragment, destination)

        // Both an empty and a malformed address must produce the invalid-email message. The valid
        // address is typed back after each round so the next case starts from a known field.
        for (bad in listOf("", "not-an-email")) {
            type(R.id.email_edit, bad)
            click(R.id.button_sign_in)
            await({ "field error for '$bad'" }) { shows(context.getString(R.string.authentication_error_invalid_email)) }
            type(R.id.email_edit, email)
            assertEquals(R.id.loginFragment, destination)
        }
    }

    @Test
    fun passwordResetIsRequested() {
        val email = newEmail().also { signedUp(it) }
        PreferenceManager(context).token = ""
        openLogin()
        click(R.id.text_view_forgot_password)
        awaitDestination(R.id.forgotPasswordFragment)
        type(R.id.email_edit, email)
        click(R.id.button_send)
        awaitDestination(R.id.forgotPasswordInstructionsFragment)
        // The backend logs each reset under a key holding the address, so the entry proves the
        // request arrived.
        assertTrue(TestBackend.server.logged("reset:$email") != null)
    }

    @Test
    fun passwordResetErrors() {
        PreferenceManager(context).token = ""
        openLogin()
        click(R.id.text_view_forgot_password)
        awaitDestination(R.id.forgotPasswordFragment)
        type(R.id.email_edit, "nobody${UUID.randomUUID()}@example.test")
        click(R.id.button_send)
        // An unknown address leads to the generic result screen instead of the instructions.
        awaitDestination(R.id.resultFragment)
    }

    /**
     * The logged reset entry holds a user id and a token separated by one space. Both go into a
     * password-reset link, and launching with that link opens the create-password screen directly.
     * The token is cleared first so start-up does not route the signed-up user elsewhere.
     */
    private fun openResetLink(email: String) {
        runBlocking { service.forgotPassword(com.lantalix.core.data.networking.model.ForgotPasswordRequestBody(email)) }
        val (uid, token) = TestBackend.server.logged("reset:$email").split(" ")
        PreferenceManager(context).token = ""
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.api.example/password-reset/$uid/$token")))
        awaitDestination(R.id.createPasswordFragment)
    }

    @Test
    fun newPasswordFromTheLinkWorksForLogIn() {
        val email = newEmail().also { signedUp(it) }
        openResetLink(email)
        // The strength label follows the typing with no click: a short password reads weak, a
        // mixed one secure.
        type(R.id.password_edit, "abc")
        assertTrue(shows(context.getString(R.string.authentication_create_password_type_weak)))
        type(R.id.password_edit, "Newpass1!")
        assertTrue(shows(context.getString(R.string.authentication_create_password_type_secure)))
        type(R.id.password_confirm_edit, "Newpass1!")
        click(R.id.button_reset)
        // The success dialog's button must be pressed before the app returns to authentication.
        resultDialog(R.string.dialog_create_password_success_title).findViewById<View>(R.id.dialog_button).performClick()
        awaitDestination(R.id.authenticationFragment)
        // click does not wait, so the sign-in button is first awaited as shown.
        shown<View>(R.id.button_sign_in)
        click(R.id.button_sign_in)
        awaitDestination(R.id.loginFragment)
        type(R.id.email_edit, email)
        type(R.id.password_edit, "Newpass1!")
        click(R.id.button_sign_in)
        // The new password works; the policy screen follows because this account never accepted
        // it.
        awaitDestination(R.id.policyFragment)
    }

    @Test
    fun newPasswordErrors() {
        val email = newEmail().also { signedUp(it) }
        openResetLink(email)
        type(R.id.password_edit, "Newpass1!")
        type(R.id.password_confirm_edit, "Newpass2!")
        // A mismatched confirmation disables reset and shows its error without any click.
        assertTrue(!view<View>(R.id.button_reset).isEnabled)
        assertTrue(shows(context.getString(R.string.authentication_password_confirm_error)))
        // the link used once more: the stand-in refuses, the error dialog keeps the user here
        runBlocking { service.createPassword(CreatePasswordRequestBody(
            TestBackend.server.logged("reset:$email").split(" ")[0], TestBackend.server.logged("reset:$email").split(" ")[1], "Other123!")) }
        // With matching fields, the reset is sent with a link already used just above, so the
        // backend refuses it.
        type(R.id.password_confirm_edit, "Newpass1!")
        click(R.id.button_reset)
        resultDialog(R.string.dialog_create_password_error_title)
        // The error dialog leaves the destination unchanged.
        assertEquals(R.id.createPasswordFragment, destination)
    }

    /**
     * The nav host's primary navigation fragment is the screen shown; this throws if there is
     * none.
     */
    private fun currentFragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** The shown CreatePasswordBottomDialog, once it has this title. */
    private fun resultDialog(title: Int): android.app.Dialog {
        // Assigned inside the wait, so the dialog whose title finally matched is the one returned.
        var dialog: android.app.Dialog? = null
        await({ "the dialog '${context.getString(title)}'" }) {
            // The dialog is searched for anew on each pass because it may not be shown yet or may
            // change its title; only a showing dialog with the wanted title ends the wait.
            dialog = currentFragment().childFragmentManager.fragments.filterIsInstance<CreatePasswordBottomDialog>()
                .firstOrNull()?.dialog?.takeIf { it.isShowing }
            dialog?.findViewById<android.widget.TextView>(R.id.dialog_title)?.text == context.getString(title)
        }
        return dialog!!
    }

    /** Taps a sign-in icon and returns what the app started for a result. */
    private fun startSocial(icon: Int): ShadowActivity.IntentForResult {
        // Like openLogin, this needs a signed-out start.
        openLogin()
        click(icon)
        // The sign-in screen itself is never run; the test answers the recorded request with
        // receiveResult.
        return shadowOf(activity).nextStartedActivityForResult ?: error("no sign-in screen started")
    }

    @Test
    fun googleSignInWithTheAccountFromTheSignInScreen() {
        val started = startSocial(R.id.image_view_google)
        val email = newEmail()
        val idToken = "google-id-token-${UUID.randomUUID()}"
        val account = GoogleSignInAccount.zaa("g1", idToken, email, "Ada L", "Ada", "L", null, Long.MAX_VALUE / 2000, "g1", emptySet<Scope>())
        // The result carries the account and a success status under the extras the sign-in result
        // is read from, as if the user had picked that account.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        awaitDestination(R.id.policyFragment)
        assertEquals(email, PreferenceManager(context).userEmail)
        val user = runBlocking { service.getProfile().userId }
        // Signing in again with the same id token must return the same user, so the app registered
        // this identity and not a throwaway account.
        PreferenceManager(context).token = runBlocking { service.googleSignIn(SocialAuthenticationRequestBody(idToken)).token!! }
        assertEquals(user, runBlocking { service.getProfile().userId })
    }

    @Test
    fun googleSignInErrors() {
        val started = startSocial(R.id.image_view_google)
        // A network-error status with no account is the failure case; the app shows a generic
        // message and stays on login.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.NETWORK_ERROR)))
        await({ "something went wrong" }) { shows(context.getString(R.string.something_went_wrong)) }
        assertEquals(R.id.loginFragment, destination)
    }

    /** The Facebook login screen's outcome for the request the app started it with. */
    private fun facebookResult(started: Intent, token: AccessToken?): Intent {
        // The app's own request travels in the started intent; building the result from it ties
        // the answer to the login in flight.
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // Request and Result are nested classes of the SDK's login client, so they are reached by
        // reflection, and their factories are made accessible before the call.
        val requestType = Class.forName("com.facebook.login.LoginClient\$Request")
        val results = Class.forName("com.facebook.login.LoginClient\$Result")
        // A token yields a success result; null yields an error result with a message and no code.
        val result = if (token != null)
            results.getDeclaredMethod("createTokenResult", requestType, AccessToken::class.java)
                .apply { isAccessible = true }.invoke(null, request, token)
        else results.getDeclaredMethod("createErrorResult", requestType, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, request, "login failed", null)
        return Intent().putExtra("com.facebook.LoginFragment:Result", result as Parcelable)
    }

    @Test
    fun facebookSignInWithTheTokenAndTheGraphsEmail() {
        val email = newEmail()
        // The Graph answer supplies the email the app uses for the new account; its id matches the
        // user id in the token built below.
        FacebookGraph.answer("""{"id":"77","email":"$email","name":"Ada Lovelace"}""")
        val started = startSocial(R.id.image_view_facebook)
        val accessToken = "fb-token-${UUID.randomUUID()}"
        val token = AccessToken(accessToken, FacebookSdk.getApplicationId(), "77", listOf("email"), null, null,
            AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3600_000L), Date(), null)
        // The same started intent is answered with a result built from its own request.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, facebookResult(started.intent, token))
        awaitDestination(R.id.policyFragment)
        assertEquals(email, PreferenceManager(context).userEmail)
        val user = runBlocking { service.getProfile().userId }
        // Signing in again with the same access token must find the same user.
        PreferenceManager(context).token = runBlocking { service.facebookSignIn(SocialAuthenticationRequestBody(accessToken)).token!! }
        assertEquals(user, runBlocking { service.getProfile().userId })
    }

    @Test
    fun facebookSignInErrors() {
        // Installs the handler, so any Graph call in this test gets an empty object.
        FacebookGraph.answer("{}")
        val started = startSocial(R.id.image_view_facebook)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, facebookResult(started.intent, null))
        // the login form is ready again once the screen has settled (a sign-in in flight keeps it disabled)
        idle(1000)
        await({ "the login form" }) { view<View>(R.id.email_edit).isEnabled }
        assertEquals(R.id.loginFragment, destination)
        // A failed login stores no token.
        assertEquals("", PreferenceManager(context).token)
    }

    @Test
    fun resumeRoutesByTheAccountsState() {
        // Each launch reads the account's state anew: with no token it shows authentication, after
        // a bare sign-up the policy, and after accepting the policy the first-name step.
        launch()
        awaitDestination(R.id.authenticationFragment)

        PreferenceManager(context).token = signedUp(newEmail()).token!!
        launch()
        awaitDestination(R.id.policyFragment)

        runBlocking { service.updatePolicy(PolicyRequestBody(tos = true, notPregnant = true, withoutPacemaker = true, olderThan18 = true)) }
        launch()
        awaitDestination(R.id.profileFirstNameFragment)

        // This replaces the stored token with a new, fully set-up account that has no past
        // sessions.
        signedInAccount("Ada", sessions = 0)
        val start = System.currentTimeMillis() - 3600_000L
        // A session ended within the last hour is written to the local database on another thread,
        // which is joined so the row exists before the launch.
        thread { GlobalContext.get().get<Database>().treatmentSessionDao()
            .insert(TreatmentSession(start, start + 20 * 60_000L, true, listOf(TreatmentIntensity(start, 5)), "")) }.join()
        launch()
        awaitDestination(R.id.dashboardFragment)
        // The account itself had no sessions, so a completed count of 1 shows the start sent the
        // locally stored session to the backend.
        assertEquals(1, runBlocking { service.getDashboardData().completed })
    }

    @Test
    fun policyAcceptedStoresTheVersion() {
        PreferenceManager(context).token = signedUp(newEmail()).token!!
        launch()
        awaitDestination(R.id.policyFragment)
        // Accepting the policy on screen moves on to the first-name step.
        click(R.id.button_submit)
        awaitDestination(R.id.profileFirstNameFragment)
        // the stand-in keeps all four consents for the latest version (before, it answers none given)
        assertTrue(runBlocking { service.getLatestPolicy() }.validate())
    }
}
