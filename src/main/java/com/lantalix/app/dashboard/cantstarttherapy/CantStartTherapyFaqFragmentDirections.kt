/*
 * Gives this fragment the app's global navigation actions by passing each call straight to
 * `NavGraphMainDirections`. The private constructor leaves only the companion functions to call.
 * The create-password action forwards `uid` and `token` unchanged.
 */
package com.lantalix.app.dashboard.cantstarttherapy

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

public class CantStartTherapyFaqFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    public fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
