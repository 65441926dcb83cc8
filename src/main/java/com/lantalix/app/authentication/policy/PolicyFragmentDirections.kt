/*
 * Supplies the navigation actions available from the policy screen. One local action leads to the
 * first-name profile screen and carries no arguments. The four global actions delegate to
 * NavGraphMainDirections, so they resolve the same destinations as from any other screen.
 */
package com.lantalix.app.authentication.policy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

@Suppress("","")
class PolicyFragmentDirections private constructor() {
  companion object {
    fun toProfileFirstNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_profileFirstNameFragment)
    
    fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()
    
    /**
     * uid and token are passed through unchanged.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)
    
    fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()
    
    fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
