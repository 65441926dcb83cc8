/*
 * Gives the devices screen's navigation code the graph's global actions. Each function forwards to
 * NavGraphMainDirections, and the private constructor leaves the companion object as the only way
 * in.
 */
package com.lantalix.app.settings.devices

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class DevicesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        /**
         * uid and token go through unchanged as the create-password action's arguments.
         */
        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String,
        ): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
