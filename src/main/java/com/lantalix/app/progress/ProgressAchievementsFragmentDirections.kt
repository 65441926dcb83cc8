/*
 * Exposes the global navigation actions to the achievements screen by forwarding each call to
 * NavGraphMainDirections. Callers get the same NavDirections that the main graph defines.
 */
package com.lantalix.app.progress

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ProgressAchievementsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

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
