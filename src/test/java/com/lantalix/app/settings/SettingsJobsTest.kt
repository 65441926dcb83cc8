/*
 * Covers the settings tab: the info cards, devices, FAQ, problem report and feedback, daily
 * reminder, virtual assistant, and terms and shop links. It also covers logout, a refused token
 * forcing logout, and account deletion. openSettings signs in, launches, selects the settings tab
 * and returns the account email that backend log keys are built from. Helpers confirm a screen by
 * its destination plus one of its views, and search showing DialogFragment windows for text.
 * preferences builds a new PreferenceManager on each access.
 */
package com.lantalix.app.settings

import android.app.AlarmManager
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.helpshift.Helpshift
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.notifications.FcmReceiver
import com.lantalix.app.settings.notification.NotificationReceiver
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.stubs.backend.TestBackend.server
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screens, log out and deleting the account. */
@RunWith(AppTestRunner::class)
class SettingsJobsTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceManager(app)

    /**
     * Selects the settings tab by setting the bottom navigation's selectedItemId, then waits for
     * the settings screen.
     */
    private fun openSettings(firstName: String = "Ada"): String {
        val email = signedInAccount(firstName)
        launch()
        awaitDestination(R.id.dashboardFragment)
        view<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.settingsFragment
        settings()
        return email
    }

    /** Waits for a screen and its view. */
    private fun screen(destinationId: Int, viewId: Int) {
        awaitDestination(destinationId)
        shown<View>(viewId)
    }

    private fun settings() = screen(R.id.settingsFragment, R.id.card_logout)

    /**
     * Each subscreen's back button must return to settings. Waiting for it keeps the next card
     * click from landing on the old screen.
     */
    private fun back() {
        click(R.id.back_button)
        settings()
    }

    /** The shown dialogs' windows. */
    private fun dialogs(): List<Dialog> = fragments()
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.filter { it.isShowing }

    /**
     * Searches each showing dialog window's decor view for a view whose text contains the given
     * text.
     */
    private fun dialogShows(text: String) = dialogs().any { d ->
        ArrayList<View>().also { d.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    private fun string(id: Int) = activity.getString(id)

    /** Registers a push token as Firebase hands a new one to the app, and waits for the stand-in. */
    private fun pushToken(email: String, token: String) {
        // setupService creates the receiver and hands it the token; the await then checks that the
        // backend logged it under "push:<email>".
        Robolectric.setupService(FcmReceiver::class.java).onNewToken(token)
        await({ "push token at the stand-in" }) { server.logged("push:$email") == token }
    }

    @Test
    fun settingsScreens() {
        val email = openSettings("Grace")
        assertTrue(shows("Grace Lovelace"))
        // The app version is shown as version name followed by the build number in parentheses.
        assertTrue(shows("4.2.0 (374)"))
        // the device the account used, linked at the stand-in by a past session's upload
        runBlocking {
            // Links a device to the account directly through the service, so the devices screen
            // has an entry to list.
            service.updateDevice(
                com.lantalix.core.data.networking.model.DevicesRequestBody("CU-4711", "0A1B2C3D4E5F", "1.0.0", null))
        }
        click(R.id.card_devices)
        screen(R.id.devicesFragment, R.id.back_button)
        await({ "the devices list" }) { shows("CU-4711") && shows("0A1B2C3D4E5F") }
        back()

        click(R.id.card_faq)
        screen(R.id.faqFragment, R.id.back_button)
        val question = string(R.string.faq_question_1)
        val answer = string(R.string.faq_answer_1)
        assertTrue(shows(question))
        // FAQ answers start collapsed.
        assertFalse(shows(answer))
        // The question text must match exactly one view. The walk climbs from its parent to the
        // first ancestor holding a clickable_region, so the region found belongs to this
        // question's item.
        val item = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, question, View.FIND_VIEWS_WITH_TEXT) }.single()
        val region = (item.parent as View).let { p -> generateSequence(p) { it.parent as? View }.first { it.findViewById<View>(R.id.clickable_region) != null } }
            .findViewById<View>(R.id.clickable_region)
        // Each click toggles the answer: shown after the first click, hidden after the second.
        region.performClick(); idle()
        assertTrue(shows(answer))
        region.performClick(); idle()
        assertFalse(shows(answer))
        back()

        click(R.id.card_report)
        screen(R.id.supportFragment, R.id.back_button)
        type(R.id.problem_layout, "The strap is loose")
        click(R.id.yes_button)
        click(R.id.report_button)
        await({ "the report at the stand-in" }) { server.logged("report:$email") != null }
        val report = server.logged("report:$email")
        // The report body is the problem text, then the hurt question and its answer on the next
        // line, then a line starting "Version 4.2.0".
        assertTrue(report, report.startsWith("The strap is loose\n${string(R.string.were_you_hurt)} ${string(R.string.yes)}\nVersion 4.2.0"))
        // After sending, the app is back on settings and a success sheet is showing.
        settings()
        await({ "the report success sheet" }) { dialogShows(string(R.string.dialog_report_problem_title)) }

        click(R.id.card_feedback)
        screen(R.id.feedbackFragment, R.id.back_button)
        type(R.id.problem_layout, "Works well")
        click(R.id.report_button)
        await({ "the feedback at the stand-in" }) { server.logged("feedback:$email")?.startsWith("Works well\nVersion 4.2.0") == true }
        settings()
        await({ "the feedback success sheet" }) { dialogShows(string(R.string.dialog_feedback_title)) }

        // daily reminder: picked at 21:15, set in AlarmManager, then switched off
        click(R.id.card_notifications)
        screen(R.id.notificationFragment, R.id.back_button)
        click(R.id.treatment_time)
        val picker = fragments().filterIsInstance<TimePickerDialog>().single()
        // the user's drag on the clock face, then OK
        picker.requireView().findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker).setTime(Timepoint(21, 15))
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick(); idle()
        assertEquals("21:15", view<TextView>(R.id.treatment_time).text.toString())
        assertTrue(view<CompoundButton>(R.id.treatment_switch).isChecked)
        assertTrue(preferences.treatmentReminderEnabled)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Exactly one alarm must exist. It fires at 21:15 local time, lies in the future, repeats
        // daily, and its PendingIntent targets NotificationReceiver.
        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(21 to 15, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(NotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        // Switching off clears the preference and cancels the alarm, leaving none scheduled.
        click(R.id.treatment_switch)
        assertFalse(preferences.treatmentReminderEnabled)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        back()

        click(R.id.card_virtual_assistant)
        screen(R.id.virtualAssistantFragment, R.id.back_button)
        // Reading the current value first makes the check hold for either starting state: each
        // click flips it, and two clicks restore it.
        val assistantOn = preferences.isVirtualAssistantEnabled
        assertEquals(assistantOn, view<CompoundButton>(R.id.session_switch).isChecked)
        click(R.id.session_switch)
        assertEquals(!assistantOn, preferences.isVirtualAssistantEnabled)
        click(R.id.session_switch)
        assertEquals(assistantOn, preferences.isVirtualAssistantEnabled)
        back()

        click(R.id.card_terms)
        // Terms open outside the app as a VIEW intent for the terms URL, which Robolectric records
        // as the next started activity.
        val terms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(string(R.string.terms_and_conditions_url), terms.dataString)

        click(R.id.card_shop)
        // The shop opens in the app, with its URL passed as the web screen's "url" argument.
        awaitDestination(R.id.webFragment)
        assertEquals(string(R.string.web_shop_url),
            activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun reportAndFeedbackRefuseAnEmptyText() {
        val email = openSettings()
        click(R.id.card_report)
        screen(R.id.supportFragment, R.id.back_button)
        // text but no answer to "were you hurt?"
        type(R.id.problem_layout, "It buzzes")
        click(R.id.report_button)
        // Without an answer to the hurt question, the report is refused with the error sheet and
        // the button stays enabled for a retry.
        assertTrue(dialogShows(string(R.string.support_error_title)))
        assertTrue(view<View>(R.id.report_button).isEnabled)
        // an answer but a blank text
        type(R.id.problem_layout, "  ")
        click(R.id.no_button)
        click(R.id.report_button)
        // A blank text is refused even with an answer given; the null log checks at the end prove
        // nothing reached the backend.
        assertTrue(view<View>(R.id.report_button).isEnabled)
        back()
        click(R.id.card_feedback)
        screen(R.id.feedbackFragment, R.id.back_button)
        click(R.id.report_button)
        assertTrue(dialogShows(string(R.string.support_error_title)))
        assertTrue(view<View>(R.id.report_button).isEnabled)
        idle()
        assertNull(server.logged("report:$email"))
        assertNull(server.logged("feedback:$email"))
    }

    @Test
    fun logoutFromSettings() {
        val email = openSettings()
        pushToken(email, "push-token-1")
        // Seeds a support-chat user so the test can check that logout clears it.
        Helpshift.user = mapOf("userEmail" to email)
        click(R.id.card_logout)
        awaitDestination(R.id.authenticationFragment)
        // Logout deletes the registered token at the backend and clears the stored token and
        // email.
        await({ "the push token deleted at the stand-in" }) { server.logged("push-deleted:$email") == "push-token-1" }
        await({ "the user data cleared" }) { preferences.token.isEmpty() && preferences.userEmail.isNullOrEmpty() }
        assertNull(Helpshift.user)
    }

    @Test
    fun a401FromTheStandInLogsOut() {
        val email = openSettings()
        // the account is deleted on another device, so this device's token is refused
        runBlocking { service.deleteProfile() }
        assertTrue(server.logged("deleted:$email") != null)
        // The next request, made from the devices screen, carries the refused token, and the app
        // returns to authentication with its data cleared.
        click(R.id.card_devices)
        awaitDestination(R.id.authenticationFragment)
        await({ "the user data cleared" }) { preferences.token.isEmpty() }
    }

    private fun deleteDialog(): DeleteAccountBottomSheetDialog {
        click(R.id.card_delete_account)
        // The delete sheet must be the only one of its kind.
        return fragments().filterIsInstance<DeleteAccountBottomSheetDialog>().single()
    }

    @Test
    fun deleteAccount() {
        val email = openSettings()
        val dialog = deleteDialog()
        val button = dialog.binding!!.dialogButton
        assertFalse(button.isEnabled)
        // The button stays disabled for "delete" but becomes enabled for the keyword padded with
        // spaces, so the input is compared after trimming.
        dialog.binding!!.emailEdit.setText("delete")
        assertFalse(button.isEnabled)
        dialog.binding!!.emailEdit.setText(" ${string(R.string.dialog_delete_account_keyword)} ")
        assertTrue(button.isEnabled)
        button.performClick(); idle()
        await({ "the account deleted at the stand-in" }) { server.logged("deleted:$email") != null }
        awaitDestination(R.id.authenticationFragment)
        await({ "the user data cleared" }) { preferences.token.isEmpty() }
    }

    @Test
    fun refusedDeletionShowsItsError() {
        openSettings()
        // the account was already deleted elsewhere: the stand-in refuses this device's request
        runBlocking { service.deleteProfile() }
        val dialog = deleteDialog()
        dialog.binding!!.emailEdit.setText(string(R.string.dialog_delete_account_keyword))
        dialog.binding!!.dialogButton.performClick(); idle()
        // The backend's refusal text is shown. The app stays on settings and keeps its token, so a
        // refused deletion does not sign the user out.
        await({ "the refusal shown" }) { shows("Invalid token.") }
        assertEquals(R.id.settingsFragment, destination)
        // the user stays signed in on this device
        assertTrue(preferences.token.isNotEmpty())
    }
}
