/*
 * Builds NavDirections for navigation that starts from the authentication screen. The three local
 * actions return ActionOnlyNavDirections with their own ids and no arguments. The global actions
 * forward to NavGraphMainDirections, so they give the same directions as calling it directly.
 */
package com.lantalix.app.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class AuthenticationFragmentDirections private constructor() {
  public companion object {
    public fun toLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_loadingFragment)

    public fun toLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_loginFragment)

    public fun toSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_signUpFragment)

    public fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * Passes uid and token through unchanged, and they end up in the arguments Bundle under keys
     * with the same names.
     */
    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    public fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
