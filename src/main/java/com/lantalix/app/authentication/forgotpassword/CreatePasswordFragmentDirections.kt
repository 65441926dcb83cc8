/*
 * Gives callers on the create-password screen the four global NavDirections through its companion;
 * the private constructor allows no instances. actionGlobalCreatePasswordFragment passes uid and
 * token on unchanged.
 */
package com.lantalix.app.authentication.forgotpassword

import androidx.navigation.NavDirections

import com.lantalix.app.NavGraphMainDirections

/**
 * Holds only global actions, each delegating to NavGraphMainDirections.
 */
class CreatePasswordFragmentDirections private constructor() {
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
