/*
 * Provides the navigation actions offered from the account verification screen. Four local actions
 * carry no arguments. Four global actions delegate to NavGraphMainDirections, so callers can reach
 * every action through this one class. The private constructor leaves the companion as the only
 * entry point.
 */
package com.lantalix.app.verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class VerifyAccountFragmentDirections private constructor() {
  companion object {
    fun toVerifyAccountConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_verifyAccountConfirmationFragment)

    fun toVaVerificationSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_vaVerificationSuccessFragment)

    fun toVerifyAccountPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_verifyAccountPhoneFragment)

    fun toVerifyAccountEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_verifyAccountEmailFragment)

    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * Both strings are handed unchanged to the shared global action, and this class adds no
     * arguments of its own.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
