/*
 * Exposes the global navigation actions for the therapy dashboard screen, each one forwarding to
 * NavGraphMainDirections. The private constructor leaves the companion functions as the only entry
 * points, and no local actions are declared.
 */
package com.lantalix.app.therapydashboard

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class TherapyDashboardFragmentDirections private constructor() {

    public companion object {
        public fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
                NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        public fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        /**
         * goBack in TherapyDashboardFragment uses this to return to the main dashboard.
         */
        public fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
