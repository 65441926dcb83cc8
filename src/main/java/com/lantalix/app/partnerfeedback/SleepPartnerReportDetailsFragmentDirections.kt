/*
 * Gives the report details screen access to the global navigation actions, each delegating to
 * NavGraphMainDirections. It has no screen-specific actions, and the private constructor allows no
 * instances.
 */
package com.lantalix.app.partnerfeedback

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class SleepPartnerReportDetailsFragmentDirections private constructor() {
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
