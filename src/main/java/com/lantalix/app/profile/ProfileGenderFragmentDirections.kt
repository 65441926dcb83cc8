/*
 * Builds the navigation actions that leave the gender screen. Three of them are plain action ids,
 * the info-screen action carries an integer step argument, and the global actions forward to
 * NavGraphMainDirections. The private constructor leaves the companion's functions as the only way
 * to get them.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileGenderFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same step compare equal.
   */
  private data class ToProfileInfoFragment(
    public val step: Int = 4,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_profileInfoFragment

    /**
     * Builds a new Bundle on each read and stores step under the key "step".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        return result
      }
  }

  public companion object {
    public fun toProfileHeightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileHeightFragment)

    public fun toProfileEthnicityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileEthnicityFragment)

    /**
     * Defaults step to 4 when no argument is given; the gender fragment passes the ordinal of
     * PROFILE_COMPLETED instead.
     */
    public fun toProfileInfoFragment(step: Int = 4): NavDirections = ToProfileInfoFragment(
              step,
              )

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
