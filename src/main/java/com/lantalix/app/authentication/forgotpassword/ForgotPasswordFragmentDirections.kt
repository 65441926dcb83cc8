/*
 * Builds the navigation actions used by the forgot-password screen. The one local action, to the
 * result screen, is a private data class that carries four values and copies them into a Bundle
 * whenever its arguments are read. Every other action delegates unchanged to
 * NavGraphMainDirections. The private constructor leaves the companion functions as the only way
 * to get any of these actions.
 */
package com.lantalix.app.authentication.forgotpassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ForgotPasswordFragmentDirections private constructor() {
  private data class ToResultFragment(
    val type: Int,
    val nextDirectionId: Int = 0,
    val popUpToDirectionId: Int = 0,
    val startTreatment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_resultFragment

    /**
     * A new Bundle is built on each read. Defaulted values (0 and false) are still written, so all
     * four keys are always present.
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
    /**
     * For example, toResultFragment(type = 2) yields a bundle with type 2, nextDirectionId 0,
     * popUpToDirectionId 0 and startTreatment false.
     */
    fun toResultFragment(
      type: Int,
      nextDirectionId: Int = 0,
      popUpToDirectionId: Int = 0,
      startTreatment: Boolean = false
    ): NavDirections = ToResultFragment(type, nextDirectionId, popUpToDirectionId, startTreatment)

    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * Passes uid and token through unchanged to the shared global action.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid,token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
