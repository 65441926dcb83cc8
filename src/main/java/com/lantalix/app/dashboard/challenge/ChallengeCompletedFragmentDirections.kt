/*
 * Forwards the main graph's global navigation actions under this fragment's name. Each function
 * passes its arguments straight to NavGraphMainDirections and returns the resulting NavDirections,
 * and the private constructor keeps the class from being instantiated.
 */
package com.lantalix.app.dashboard.challenge

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class ChallengeCompletedFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    public fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
