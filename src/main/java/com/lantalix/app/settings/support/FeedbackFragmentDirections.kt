/*
 * Navigation actions for the feedback screen. Each one forwards to the matching global action of
 * the main navigation graph.
 */
package com.lantalix.app.settings.support

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class FeedbackFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        /**
         * The uid and token are passed through unchanged.
         */
        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
            NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
