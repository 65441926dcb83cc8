/*
 * Builds NavDirections for the actions that leave the dashboard. There are two local
 * ActionOnlyNavDirections that carry no arguments, and four global actions passed unchanged to
 * NavGraphMainDirections. The private constructor means the companion functions are the only way
 * to use it.
 */
package com.lantalix.app.partnerfeedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class SleepPartnerDashboardFragmentDirections private constructor() {
  companion object {
    fun toSleepPartnerReportDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_sleepPartnerReportDetailsFragment)

    fun toSleepPartnerDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_sleepPartnerDetailsFragment)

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
