/*
 * Checks where a fresh launch lands: with no stored token, the authentication screen; with a fully
 * set-up signed-in account, the dashboard showing the user's first name.
 */
package com.lantalix.app

import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun signedOutStartShowsAuthentication() {
        launch()
        awaitDestination(R.id.authenticationFragment)
    }

    @Test
    fun signedInFinishedAccountReachesTheDashboard() {
        signedInAccount("Ada")
        launch()
        awaitDestination(R.id.dashboardFragment)
        await({ "the user's name on the dashboard" }) { shows("Ada") }
    }
}
