/*
 * Exposes the main graph's global navigation actions under this screen's name, with each one
 * delegating to NavGraphMainDirections.
 */
package com.lantalix.app.settings.support

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor means that only the companion functions are used.
 */
class SupportFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
