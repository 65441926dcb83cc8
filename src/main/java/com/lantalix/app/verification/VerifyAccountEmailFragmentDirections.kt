/*
 * Builds the navigation actions that lead away from the email verification screen. The one local
 * action carries the invitation type as an integer argument in a Bundle. The remaining factory
 * methods hand straight back the matching global actions from NavGraphMainDirections, so callers
 * here can reach them through this one class.
 */
package com.lantalix.app.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class VerifyAccountEmailFragmentDirections private constructor() {
  private data class ToVerifyAccountFragment(
    val invitationType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.to_verifyAccountFragment

    /**
     * A new Bundle is built on each read, putting invitationType under the key "invitationType".
     * The default 0 is written too, and the key has to match the argument name the destination
     * screen reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("invitationType", this.invitationType)
        return result
      }
  }

  companion object {
    fun toVerifyAccountFragment(invitationType: Int = 0): NavDirections =
        ToVerifyAccountFragment(invitationType)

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
