/*
 * Exposes the main graph's global navigation actions under this screen's name; each function only
 * forwards to NavGraphMainDirections and adds no arguments of its own.
 */
package com.lantalix.app.verification

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class VaVerificationSuccessFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token are passed through unchanged to the create-password action.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
