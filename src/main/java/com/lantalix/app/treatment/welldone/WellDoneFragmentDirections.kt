/*
 * Builds the navigation actions that leave the well-done screen: one local action to the
 * pro-survey wall carrying a startTreatment flag, plus global actions handed off to
 * NavGraphMainDirections. The outer class cannot be instantiated, so callers use only the
 * companion functions, each of which returns a NavDirections that a NavController can navigate
 * with.
 */
package com.lantalix.app.treatment.welldone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class WellDoneFragmentDirections private constructor() {
  private data class ToProSurveyWallFragment(
    val startTreatment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_proSurveyWallFragment

    /**
     * A new Bundle is built on each access, with startTreatment stored under the key the
     * destination reads it from.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("startTreatment", this.startTreatment)
        return result
      }
  }

  public companion object {
    public fun toProSurveyWallFragment(startTreatment: Boolean = false): NavDirections =
        ToProSurveyWallFragment(startTreatment)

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
