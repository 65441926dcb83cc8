/*
 * Lets the goals screen reach the main graph's global destinations. Every function forwards to
 * NavGraphMainDirections and adds nothing of its own.
 */
package com.lantalix.app.progress

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class ProgressGoalFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        /**
         * uid and token are passed through unchanged as the create-password action's arguments.
         */
        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String
        ): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalDashboardFragment()
    }

}
