/*
 * Gives this fragment's callers the main graph's global navigation actions, with each function
 * delegating to `NavGraphMainDirections`. The private constructor leaves the companion functions
 * as the only way in.
 */
package com.lantalix.app.settings.notification

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class NotificationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * The `uid` and `token` are passed on unchanged as the action's arguments.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
