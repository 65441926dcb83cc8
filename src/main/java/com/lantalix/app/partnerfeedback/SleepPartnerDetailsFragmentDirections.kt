/*
 * Exposes the four global actions available from the details screen, each passed unchanged to
 * NavGraphMainDirections. It defines no local actions, and the private constructor means the
 * companion functions are the only way to use it.
 */
package com.lantalix.app.partnerfeedback

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class SleepPartnerDetailsFragmentDirections private constructor() {
  companion object {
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
