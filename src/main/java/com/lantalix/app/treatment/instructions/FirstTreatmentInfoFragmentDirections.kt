/*
 * Exposes the main graph's global actions under this fragment's name. Each function returns the
 * NavDirections built by NavGraphMainDirections. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.lantalix.app.treatment.instructions

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class FirstTreatmentInfoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token are forwarded unchanged as the destination's arguments.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
