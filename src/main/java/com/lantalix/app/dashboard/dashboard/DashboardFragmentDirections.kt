/*
 * Builds the NavDirections used to leave the dashboard screen. Destinations without arguments get
 * an ActionOnlyNavDirections holding a fixed action id. Destinations with arguments get a private
 * data class that packs its value into a Bundle under a fixed key. The actionGlobal functions only
 * forward to NavGraphMainDirections. Callers hand the result to a NavController, so each Bundle
 * key has to match the argument name the target destination reads.
 */
package com.lantalix.app.dashboard.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class DashboardFragmentDirections private constructor() {
  companion object {
    fun toChallengeTryAgainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_challengeTryAgainFragment)

    /**
     * If the caller passes nothing, the phase-two destination still receives the key state with
     * value 0.
     */
    fun toPhaseTwoFragment(state: Int = 0): NavDirections = ToPhaseTwoFragment(state)

    fun toSnoreIntroFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_snoreIntroFragment)

    fun toVaVerificationWallFragment(confirmDetailsUrl: String): NavDirections =
        ToVaVerificationWallFragment(confirmDetailsUrl)

    fun toNoDeviceDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_noDeviceDashboardFragment)

    /**
     * InfoFragment turns this integer into an InfoTypes entry by matching ordinals, so the value
     * has to be a valid ordinal.
     */
    fun toInfoFragment(type: Int): NavDirections = ToInfoFragment(type)

    fun toReactionTimeTestFragment(isInPopUpMode: Boolean = false): NavDirections =
        ToReactionTimeTestFragment(isInPopUpMode)

    fun actionGlobalAuthenticationFragment(): NavDirections =
      NavGraphMainDirections.actionGlobalAuthenticationFragment()

    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
      NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
      NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
      NavGraphMainDirections.actionGlobalDashboardFragment()
  }

  /**
   * Being a data class gives value equality, so two directions built with the same state compare
   * equal.
   */
  private data class ToPhaseTwoFragment(val state: Int = 0) : NavDirections {
    override val actionId: Int = R.id.to_phaseTwoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("state", this.state)
        return result
      }
  }

  private data class ToVaVerificationWallFragment(val confirmDetailsUrl: String) : NavDirections {
    override val actionId: Int = R.id.to_vaVerificationWallFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmDetailsUrl", this.confirmDetailsUrl)
        return result
      }
  }

  private data class ToInfoFragment(val type: Int) : NavDirections {
    override val actionId: Int = R.id.to_infoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  private data class ToReactionTimeTestFragment(val isInPopUpMode: Boolean = false) : NavDirections
      {
    override val actionId: Int = R.id.to_reactionTimeTestFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isInPopUpMode", this.isInPopUpMode)
        return result
      }
  }
}
