/*
 * Navigation directions for the sign-up screen, matching the login screen's set: a local action to
 * the loading screen and global actions delegated to NavGraphMainDirections.
 */
package com.lantalix.app.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class SignUpFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries only its id, with no arguments.
         */
        fun toLoadingFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_loadingFragment)
        fun actionGlobalAuthenticationFragment() =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        /**
         * uid and token are passed through unchanged to the global action.
         */
        fun actionGlobalCreatePasswordFragment(uid: String, token: String) =
            NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment() =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment() = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
