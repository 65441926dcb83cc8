/*
 * Exposes the main graph's global navigation actions under the FAQ fragment's name. Each function
 * delegates to NavGraphMainDirections with the same arguments, so both always build identical
 * actions.
 */
package com.lantalix.app.settings.faq

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class FaqFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticationFragment():
        NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

    fun actionGlobalCreatePasswordFragment(uid: String, token: String):
        NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
