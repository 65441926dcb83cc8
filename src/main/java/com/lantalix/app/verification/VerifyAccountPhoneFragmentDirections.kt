/*
 * Builds the navigation actions offered from the phone verification screen. The local action to
 * the verification screen puts invitationType into a Bundle under the key that
 * VerifyAccountFragmentArgs reads, with a default of 0. The global actions delegate to
 * NavGraphMainDirections.
 */
package com.lantalix.app.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class VerifyAccountPhoneFragmentDirections private constructor() {
  private data class ToVerifyAccountFragment(
    val invitationType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.to_verifyAccountFragment

    /**
     * The Bundle is rebuilt on each access, so every read returns a new Bundle holding this
     * action's invitationType.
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
