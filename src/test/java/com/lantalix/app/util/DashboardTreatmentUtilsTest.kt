/*
 * Checks which screen DashboardTreatmentUtils.startTreatmentFlow opens from the stored
 * preferences, the start flag, the VA URL and the date-time warning flag. Each case runs the flow
 * on a fresh NavHostController over the main graph, where navigating only moves the back stack,
 * and reads the current destination and its arguments. The route helper makes every gate pass and
 * lets a case break some of them, which shows the order in which the gates are checked.
 */
package com.lantalix.app.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.lantalix.app.R
import com.lantalix.app.profile.CompleteProfileBottomDialog
import com.lantalix.app.profile.ProfileInfoFragmentArgs
import com.lantalix.app.profile.ProfileSetupStep
import com.lantalix.app.survey.ProSurveyWallFragmentArgs
import com.lantalix.app.treatment.instructions.FirstTreatmentInfoFragmentArgs
import com.lantalix.app.verification.VaVerificationWallFragmentArgs
import com.lantalix.core.data.persistence.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DashboardTreatmentUtilsTest : AppTest() {

    /** Screens of the real main graph, without fragments: navigating only moves the back stack. */
    private class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * Graph inflation asks this navigator for each fragment element; a bare NavDestination
         * holds the id without a fragment class to load.
         */
        override fun createDestination() = NavDestination("fragment")
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The navigator is registered before setGraph because inflating the graph looks up a navigator
     * by each element's name.
     */
    private fun navController() = NavHostController(context).apply {
        navigatorProvider.addNavigator("fragment", ScreenNavigator())
        setGraph(R.navigation.nav_graph_main)
    }

    /** Runs the flow for a user who passes every gate unless [setUp] changes a preference. */
    private fun route(
        canStart: Boolean = true,
        vaUrl: String? = null,
        fragmentManager: FragmentManager? = null,
        warningSeen: Boolean = false,
        setUp: PreferenceManager.() -> Unit = {},
    ): NavHostController {
        // Every gate preference is written on each call before setUp runs, so no case depends on
        // what an earlier call stored.
        val pm = PreferenceManager(context).apply {
            userVerified = true
            isLocalDateTimeSynced = true
            hasSeenOnboardingVideo = true
            treatmentCount = 5
            profileComplete = true
            showProSurveyWallScreen = false
            setUp()
        }
        return navController().also {
            DashboardTreatmentUtils.startTreatmentFlow(
                it, canStart, pm, fragmentManager, vaUrl, isAutomaticDateTimeWarningSeen = warningSeen,
            )
        }
    }

    private val NavHostController.at get() = currentDestination?.id

    @Test
    fun eachGateLeadsToItsScreenAndTheFirstFailingGateWins() {
        // Read together, these cases show that an unverified user or an unsynced clock each wins
        // over a false start flag, that the clock gate is skipped once the warning was seen, and
        // that a false start flag wins over an unseen onboarding video.
        assertEquals(R.id.connectionFragment, route().at)
        assertEquals(R.id.dashboardFragment, route(canStart = false) { userVerified = false }.at)
        assertEquals(R.id.automaticDateTimeInfoFragment, route(canStart = false) { isLocalDateTimeSynced = false }.at)
        assertEquals(R.id.connectionFragment, route(warningSeen = true) { isLocalDateTimeSynced = false }.at)
        assertEquals(R.id.cantStartTherapyFragment, route(canStart = false) { hasSeenOnboardingVideo = false }.at)
        assertEquals(R.id.fullscreenVideoFragment, route(vaUrl = "https://va.test/c") { hasSeenOnboardingVideo = false }.at)

        // With one treatment done, a VA URL puts the VA wall ahead of the incomplete profile, and
        // the URL becomes the confirmDetailsUrl argument.
        val va = route(vaUrl = "https://va.test/c") { treatmentCount = 1; profileComplete = false }
        assertEquals(R.id.vaVerificationWallFragment, va.at)
        assertEquals("https://va.test/c", VaVerificationWallFragmentArgs.fromBundle(va.currentBackStackEntry!!.arguments!!).confirmDetailsUrl)

        // At three treatments an incomplete profile comes before the survey wall and opens the
        // profile screen at the INITIAL_PROFILE_SETUP_FINISH step, passed as its ordinal.
        val profile = route { treatmentCount = 3; profileComplete = false; showProSurveyWallScreen = true }
        assertEquals(R.id.profileInfoFragment, profile.at)
        assertEquals(
            ProfileSetupStep.INITIAL_PROFILE_SETUP_FINISH.ordinal,
            ProfileInfoFragmentArgs.fromBundle(profile.currentBackStackEntry!!.arguments!!).step,
        )

        val survey = route { treatmentCount = 3; showProSurveyWallScreen = true }
        assertEquals(R.id.proSurveyWallFragment, survey.at)
        assertTrue(ProSurveyWallFragmentArgs.fromBundle(survey.currentBackStackEntry!!.arguments!!).startTreatment)

        // With no treatments yet, the first-treatment info wins even over a given VA URL.
        val first = route(vaUrl = "https://va.test/c") { treatmentCount = 0 }
        assertEquals(R.id.firstTreatmentInfoFragment, first.at)
        assertTrue(FirstTreatmentInfoFragmentArgs.fromBundle(first.currentBackStackEntry!!.arguments!!).canStartTreatment)

        // With the other arguments left at their defaults, a second call on the same controller
        // moves on from the cant-start screen.
        val nav = navController()
        DashboardTreatmentUtils.startTreatmentFlow(nav, false)
        assertEquals(R.id.cantStartTherapyFragment, nav.at)
        DashboardTreatmentUtils.startTreatmentFlow(nav, true)
        assertEquals(R.id.connectionFragment, nav.at)
    }

    @Test
    fun incompleteProfileShowsTheDialogForTheFirstTwoTreatmentsOnly() {
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).create().get().supportFragmentManager
        val start = navController().graph.startDestinationId

        // At two treatments an incomplete profile keeps navigation at the start destination and
        // shows the bottom dialog through the given FragmentManager; the dialog is committed
        // asynchronously, so pending transactions run before the lookup.
        assertEquals(start, route(fragmentManager = fm) { treatmentCount = 2; profileComplete = false }.at)
        fm.executePendingTransactions()
        assertTrue(fm.findFragmentByTag("") is CompleteProfileBottomDialog)

        // One treatment later, the same profile state opens the profile screen instead.
        assertEquals(R.id.profileInfoFragment, route(fragmentManager = fm) { treatmentCount = 3; profileComplete = false }.at)
    }

}
