/*
 * Builds the navigation actions available from the birthday screen: the gender step uses a local
 * action id with no arguments, while the other factories forward to the matching global actions in
 * NavGraphMainDirections.
 */
package com.lantalix.app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class ProfileBirthdayFragmentDirections private constructor() {
  companion object {
    fun toProfileGenderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileGenderFragment)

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
