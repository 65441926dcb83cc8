/*
 * Offers factory methods for the NavDirections that the result screen can follow. One is a local
 * action to phone verification that takes no arguments, and four delegate to the app-wide global
 * actions in NavGraphMainDirections. The private constructor leaves the companion object as the
 * only entry point.
 */
package com.lantalix.app.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ResultFragmentDirections private constructor() {
  companion object {
    public fun toProfilePhoneVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profilePhoneVerificationFragment)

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
