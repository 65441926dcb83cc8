/*
 * Builds NavDirections for leaving the ethnicity screen: a local action to the profile info screen
 * carrying an Int step, plus pass-throughs to global actions in NavGraphMainDirections. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileEthnicityFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal step compare equal.
   */
  private data class ToProfileInfoFragment(
    public val step: Int = 4
  ) : NavDirections {
    public override val actionId: Int = R.id.to_profileInfoFragment

    /**
     * A fresh Bundle is built on each read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads.
        result.putInt("step", this.step)
        return result
      }
  }

  public companion object {
    /**
     * Without an argument the step is 4.
     */
    @CheckResult
    public fun toProfileInfoFragment(step: Int = 4): NavDirections = ToProfileInfoFragment(step)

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
