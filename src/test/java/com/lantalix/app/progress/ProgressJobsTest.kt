/*
 * Exercises the therapy-progress features: the my therapy pager tabs and their detail screens, the
 * PDF report and its refusal, the PRO survey wall reached by starting a session, past survey
 * answers, and the reaction-time test opened from several places. Tests launch, wait for dashboard
 * data (preferences.treatmentCount above zero) and then navigate. Outcomes are checked on screen,
 * in preferences, or in backend log keys such as "pdf:<email>" and "skips:<email>". Web steps go
 * through Robolectric's WebView shadow, either reading the last loaded URL or calling the client's
 * onPageStarted to act as the page navigating.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.helpshift.Helpshift
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dashboard.JobSteps
import com.lantalix.app.notifications.FcmReceiver
import com.lantalix.core.ui.ButtonWithIconComponent
import com.lantalix.stubs.backend.TestBackend
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My therapy, PDF report (and its refusal), PRO survey wall and past answers, reaction-time test. */
@RunWith(AppTestRunner::class)
class ProgressJobsTest : JobSteps() {

    /**
     * Waits for a positive treatmentCount so the settings icon leads to a loaded my therapy
     * screen. page picks the pager tab without animation: 0 holds the goal, achievements and
     * report cards, 1 the survey and reaction-test cards, and 2 the physician and chat cards.
     */
    private fun openMyTherapy(page: Int) {
        awaitDestination(R.id.dashboardFragment)
        await({ "dashboard data" }) { preferences.treatmentCount > 0 }
        tap(R.id.image_view_settings)
        awaitDestination(R.id.myTherapyFragment)
        shown<ViewPager2>(R.id.viewPager).setCurrentItem(page, false)
    }

    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /**
     * Returns the URL the shadow recorded as last loaded into the shown WebView.
     */
    private fun webUrl() = shadowOf(shown<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun myTherapyTabsAchievementsGoalsPhysicianAndChat() {
        val email = account("Hal", sessions = 2)
        launch()
        openMyTherapy(0)
        // Tab 0 shows the current goal with its due date once loaded.
        await({ "the goal's due date" }) { shows("Phase one, due on") }
        tap(R.id.container_achievements)
        awaitDestination(R.id.progressAchievementsFragment)
        tap(R.id.close)
        awaitDestination(R.id.myTherapyFragment)
        tap(R.id.container_goals)
        awaitDestination(R.id.progressGoalFragment)
        tap(R.id.close)
        awaitDestination(R.id.myTherapyFragment)
        shown<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        shown<android.view.View>(R.id.container_physician)
        // Clearing the recorded conversations first lets single() prove that the chat tap opened
        // exactly one conversation, and that its custom metadata carries the account email.
        Helpshift.conversations.clear()
        tap(R.id.container_chat)
        @Suppress("UNCHECKED_CAST")
        assertEquals(email, (Helpshift.conversations.single()["customMetadata"] as Map<String, Any>)["email"])
        tap(R.id.container_physician)
        awaitDestination(R.id.progressPhysicianFragment)
        await({ "physician" }) { shows("North Sleep Clinic") && shows("a.berg@clinic.test") }
    }

    @Test
    fun pdfReportIsSentOnceThenHeldBack() {
        val email = account("Ida", sessions = 1)
        launch()
        openMyTherapy(0)
        tap(R.id.container_pdf_report)
        awaitDestination(R.id.reportFragment)
        tap(R.id.button_submit)
        await({ "report sent" }) { shows("Report sent") }
        // The backend counts sent reports per email, so the count reads "1" after the first send.
        assertEquals("1", TestBackend.server.logged("pdf:$email"))
        // On the sent screen the same button leads back to my therapy.
        tap(R.id.button_submit)
        awaitDestination(R.id.myTherapyFragment)
        tap(R.id.container_pdf_report)
        awaitDestination(R.id.reportFragment)
        tap(R.id.button_submit)
        // the screen has settled: the button still holds the report back, none went out
        idle(1000)
        assertEquals(activity.getString(R.string.fragment_report_button_send_disabled_title), view<ButtonWithIconComponent>(R.id.button_submit).title)
        assertEquals("1", TestBackend.server.logged("pdf:$email"))
    }

    /**
     * Opens the start-session sheet and taps its button. In the tests here, accounts with three
     * sessions are led to the survey wall by it.
     */
    private fun startFromTherapyTab() {
        awaitDestination(R.id.dashboardFragment)
        await({ "dashboard data" }) { preferences.treatmentCount > 0 }
        startSessionSheet().click(R.id.dialog_button)
    }

    @Test
    fun proSurveySkipIsCountedAtTheStandIn() {
        val email = account("Kim", sessions = 3)
        launch()
        startFromTherapyTab()
        awaitDestination(R.id.proSurveyWallFragment)
        tap(R.id.text_view_skip_now_button)
        awaitDestination(R.id.connectionFragment)
        // Skipping counts one skip at the backend and continues on to the connection screen.
        assertEquals("1", TestBackend.server.logged("skips:$email"))
    }

    @Test
    fun proSurveyTakenStoresItsDateAtTheStandIn() {
        val email = account("Kai", sessions = 3)
        launch()
        startFromTherapyTab()
        awaitDestination(R.id.proSurveyWallFragment)
        // the user leaves the survey page unanswered: back at the wall, nothing recorded
        tap(R.id.button_start)
        awaitDestination(R.id.webFragment)
        back()
        idle()
        awaitDestination(R.id.proSurveyWallFragment)
        shown<View>(R.id.button_start)
        // Backing out of the survey page records neither a feedback date nor a skip.
        assertNull(runBlocking { service.getProfile().lastProFeedbackDate })
        assertNull(TestBackend.server.logged("skips:$email"))
        // start is the lower bound for the stored date, with one second of slack allowed below it.
        val start = Instant.now()
        tap(R.id.button_start)
        awaitDestination(R.id.webFragment)
        // The survey URL carries the user id, the email and phase 1 as query parameters.
        assertEquals("https://www.example.com/survey?user=${preferences.userId}&email=$email&phase=1", webUrl())
        // the survey page ends: it opens its success URL
        val web = shown<WebView>(R.id.web_view)
        // Acts as the survey page navigating to its success URL; the app's WebViewClient reacts by
        // finishing the survey.
        shadowOf(web).webViewClient.onPageStarted(web, "https://www.example.com/survey/success_sent", null)
        awaitDestination(R.id.resultFragment)
        await({ "Survey sent" }) { shows("Survey sent") }
        awaitDestination(R.id.connectionFragment)
        val stored = Instant.parse(runBlocking { service.getProfile().lastProFeedbackDate })
        assertTrue("$stored", !stored.isBefore(start.minusSeconds(1)) && !stored.isAfter(Instant.now()))
    }

    @Test
    fun refusedPdfReportShowsTheResultError() {
        val email = account("Ned", sessions = 1)
        // Every "GET /pdfreport" is refused during this test. The finally block clears the list so
        // later tests on the same server are unaffected.
        TestBackend.server.refused += "GET /pdfreport"
        try {
            launch()
            openMyTherapy(0)
            tap(R.id.container_pdf_report)
            awaitDestination(R.id.reportFragment)
            tap(R.id.button_submit)
            awaitDestination(R.id.resultFragment)
            await({ "the error" }) { shows("Report not available") && shows("The report could not be created. Please try again later.") }
            // On the error result screen, submit leads back to the report screen.
            tap(R.id.button_submit)
            awaitDestination(R.id.reportFragment)
            assertNull(TestBackend.server.logged("pdf:$email"))
        } finally {
            TestBackend.server.refused.clear()
        }
    }

    /** Whether the list row at [position] shows all [texts]. */
    private fun rowShows(position: Int, vararg texts: String) =
        shown<RecyclerView>(R.id.list_view_feedbacks).layoutManager?.findViewByPosition(position)?.let { row ->
            texts.all { text -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        } == true

    @Test
    fun pastSurveyAnswersListThenDetails() {
        val email = account("Lea", sessions = 1)
        // Three days before now, given as the first survey's completion time. The second stub has
        // no completion time, and the list expects it to show as today.
        val earlier = Instant.now().minus(Duration.ofDays(3))
        stubPost("stub/prosurvey", """{"email":"$email","completed":"$earlier","answers":[{"question":"How rested?","response":"Barely"}]}""")
        stubPost("stub/prosurvey", """{"email":"$email","answers":[{"question":"How rested?","response":"Very"}]}""")
        launch()
        openMyTherapy(1)
        tap(R.id.container_pro_survey)
        awaitDestination(R.id.proSurveyListFragment)
        // The list is newest first: the undated survey is "Survey 2" today at row 0, and the
        // three-day-old one is "Survey 1" at row 1.
        await({ "Survey 2 (today) above Survey 1 (3 days ago)" }) { rowShows(0, "Survey 2", "Today") && rowShows(1, "Survey 1", "3 days ago") }
        clickRow(R.id.list_view_feedbacks, 0)
        awaitDestination(R.id.proSurveyDetailsFragment)
        await({ "answers" }) { shows("How rested?") && shows("Very") }
        tap(R.id.close)
        awaitDestination(R.id.proSurveyListFragment)
        clickRow(R.id.list_view_feedbacks, 1)
        awaitDestination(R.id.proSurveyDetailsFragment)
        await({ "answers" }) { shows("How rested?") && shows("Barely") }
    }

    @Test
    fun reactionTestFromDashboardMyTherapyAndPush() {
        account("Max", sessions = 1)
        launch()
        awaitDestination(R.id.dashboardFragment)
        tap(R.id.container_reaction_time_test)
        awaitDestination(R.id.reactionTimeTestFragment)
        tap(R.id.button_start_test)
        awaitDestination(R.id.webFragment)
        // The test URL passes source=app and the session token.
        assertEquals("https://www.example.com/reaction-test?source=app&token=" + preferences.token, webUrl())
        back()
        awaitDestination(R.id.dashboardFragment)
        openMyTherapy(1)
        tap(R.id.container_reaction_time_test)
        awaitDestination(R.id.reactionTimeTestFragment)
        // the push message arrives; the next dashboard opens the test by itself
        Robolectric.buildService(FcmReceiver::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "reaction-test") }))
        // The flag is already set right after the message is handled, before any navigation.
        assertTrue(preferences.showReactionTimeTestScreen)
        tap(R.id.image_view_back_button)
        awaitDestination(R.id.myTherapyFragment)
        tap(R.id.back_button)
        awaitDestination(R.id.reactionTimeTestFragment)
        // Reaching the test through the flag clears it, so the automatic opening happens once, and
        // the test screen's start button is there.
        assertFalse(preferences.showReactionTimeTestScreen)
        assertNotNull(view<TextView>(R.id.button_start_test))
    }
}
