/*
 * Builds the navigation actions leading out of the height screen: one local action to the weight
 * screen, plus four global actions delegated to NavGraphMainDirections, exposed through a
 * companion object.
 */
package com.lantalix.app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileHeightFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments; the height fragment stores height and unit in the shared view
         * model before using this action.
         */
        fun toProfileWeightFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_profileWeightFragment)

        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
            NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
