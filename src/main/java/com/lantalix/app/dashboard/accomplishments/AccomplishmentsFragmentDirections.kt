/*
 * Builds the navigation actions that leave the accomplishments screen: phase two with an integer
 * "state" argument, challenge-failed with no arguments, and global actions taken from the main
 * graph's directions. The private constructor leaves the companion's functions as the only way to
 * get them.
 */
package com.lantalix.app.dashboard.accomplishments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class AccomplishmentsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same state compare equal. The state defaults to 0.
   */
  private data class ToPhaseTwoFragment(
    val state: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.to_phaseTwoFragment

    /**
     * Builds a new Bundle on each read. The "state" key must match the destination's argument
     * name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("state", this.state)
      return result
    }
  }

  companion object {
    fun toPhaseTwoFragment(state: Int = 0): NavDirections = ToPhaseTwoFragment(state)

    /**
     * Has no arguments, so a plain action-id wrapper is enough.
     */
    fun toChallengeFailedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_challengeFailedFragment)

    /**
     * Re-exposes the main graph's global actions from this screen's directions.
     */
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
