/*
 * Holds the global navigation actions that can be reached from the info screen. Each companion
 * function forwards to NavGraphMainDirections with the same arguments and returns its
 * NavDirections unchanged.
 */
package com.lantalix.app.dashboard.dashboard

import androidx.navigation.NavDirections

import com.lantalix.app.NavGraphMainDirections

class InfoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        /**
         * Passes uid and token through in the same order.
         */
        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String,
        ): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
