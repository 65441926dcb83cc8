/*
 * Builds NavDirections for leaving the first name screen: a plain action to the last name screen,
 * plus pass-throughs to global actions in NavGraphMainDirections. The private constructor leaves
 * the companion object as the only entry point.
 */
package com.lantalix.app.profile

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileFirstNameFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with no arguments.
     */
    @CheckResult
    public fun toProfileLastNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileLastNameFragment)

    @CheckResult
    public fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

    @CheckResult
    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    @CheckResult
    public fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
