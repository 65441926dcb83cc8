/*
 * Collects the navigation actions reachable from SleepPartnerFragment. The three screen-specific
 * actions are ActionOnlyNavDirections, which carry just an action id and an empty argument bundle.
 * The global actions delegate to NavGraphMainDirections, so they match the main graph's
 * directions. The private constructor leaves the companion object as the only way to get them.
 */
package com.lantalix.app.partnerfeedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class SleepPartnerFragmentDirections private constructor() {
  companion object {
    fun toSleepPartnerDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_sleepPartnerDashboardFragment)

    fun toSleepPartnerDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_sleepPartnerDetailsFragment)

    fun toPartnerFeedbackInvitationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_partnerFeedbackInvitationFragment)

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
