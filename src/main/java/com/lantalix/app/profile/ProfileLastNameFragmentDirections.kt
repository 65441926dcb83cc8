/*
 * Lists the navigation actions available from the last-name screen. The single forward action goes
 * to the country step and carries no arguments. The global actions delegate unchanged to
 * NavGraphMainDirections.
 */
package com.lantalix.app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileLastNameFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id, so its arguments Bundle is empty.
     */
    fun toProfileCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileCountryFragment)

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
