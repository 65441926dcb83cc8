/*
 * Exposes the main graph's global navigation actions under this fragment's own class name. Each
 * function passes its arguments to `NavGraphMainDirections` and returns that result.
 */
package com.lantalix.app.dashboard.challenge

import androidx.navigation.NavDirections

import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor means the class is used only through its companion functions.
 */
class ChallengeTryAgainFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * `uid` and `token` are passed on unchanged as the action's arguments.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
