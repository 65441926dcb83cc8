/*
 * Exposes the navigation graph's global actions from the rating screen by passing each call on to
 * NavGraphMainDirections. This lets the screen reach the authentication, create-password,
 * connection or dashboard destinations. The private constructor means these actions are reached
 * only through the companion.
 */
package com.lantalix.app.dashboard.knowledge

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class KnowledgeRateFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
                NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid = uid, token =
                token)

        fun actionGlobalConnectionFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
