/*
 * Builds the navigation actions that can be taken from the profile weight screen, as NavDirections
 * for a NavController. Actions with no arguments wrap only an action id. The info-screen action
 * carries a step number. The global actions are passed on to NavGraphMainDirections.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileWeightFragmentDirections private constructor() {
  private data class ToProfileInfoFragment(
    val step: Int = 4
  ) : NavDirections {
    override val actionId: Int = R.id.to_profileInfoFragment

    /**
     * A new Bundle is built on each read and holds only the step, under the key "step", so the
     * destination must read that same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        return result
      }
  }

  companion object {
    fun toProfileEthnicityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileEthnicityFragment)

    /**
     * Without an argument the step is 4, the same default as in the data class.
     */
    fun toProfileInfoFragment(step: Int = 4): NavDirections = ToProfileInfoFragment(step)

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
