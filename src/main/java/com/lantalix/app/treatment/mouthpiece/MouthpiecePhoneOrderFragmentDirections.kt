/*
 * Navigation directions for the phone-order screen. Each function forwards to the matching global
 * action of the main navigation graph. The private constructor leaves the companion functions as
 * the only way to use this class.
 */
package com.lantalix.app.treatment.mouthpiece

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class MouthpiecePhoneOrderFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid = uid, token = token)

        fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
