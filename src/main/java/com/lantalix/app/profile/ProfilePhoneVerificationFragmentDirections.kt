/*
 * Navigation actions leaving the verification screen, built through companion functions because
 * the private constructor blocks instances. Each function returns NavDirections holding an action
 * id and an argument Bundle. The result-screen action carries four values. The profile action
 * carries none, and the global actions delegate to NavGraphMainDirections.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfilePhoneVerificationFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same four values compare equal. The defaults are 0
   * and false.
   */
  private data class ToResultFragment(
    val type: Int,
    val nextDirectionId: Int = 0,
    val popUpToDirectionId: Int = 0,
    val startTreatment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_resultFragment

    /**
     * A new Bundle is built on every read. For example, toResultFragment(3) yields type=3,
     * nextDirectionId=0, popUpToDirectionId=0 and startTreatment=false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putInt("nextDirectionId", this.nextDirectionId)
        result.putInt("popUpToDirectionId", this.popUpToDirectionId)
        result.putBoolean("startTreatment", this.startTreatment)
        return result
      }
  }

  companion object {
    public fun toResultFragment(
      type: Int,
      nextDirectionId: Int = 0,
      popUpToDirectionId: Int = 0,
      startTreatment: Boolean = false
    ): NavDirections = ToResultFragment(type, nextDirectionId, popUpToDirectionId, startTreatment)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections is enough.
     */
    public fun toProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileFragment)

    /**
     * Delegating to the graph-wide directions keeps the same global action ids usable from this
     * screen.
     */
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
