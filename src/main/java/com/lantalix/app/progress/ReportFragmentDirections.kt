/*
 * Builds the navigation actions for the report screen. The four global actions delegate to
 * NavGraphMainDirections, while toResultFragment wraps its four values in a private NavDirections.
 * A NavDirections exposes an action id and an arguments Bundle, the pair a NavController navigates
 * with.
 */
package com.lantalix.app.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ReportFragmentDirections private constructor() {
  private data class ToResultFragment(
    val type: Int,
    val nextDirectionId: Int = 0,
    val popUpToDirectionId: Int = 0,
    val startTreatment: Boolean = false
  ) : NavDirections {
    /**
     * Every ToResultFragment shares this action id; only the Bundle values differ between
     * instances.
     */
    override val actionId: Int = R.id.to_resultFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so editing one returned Bundle doesn't affect
        // later reads.
        val result = Bundle()
        result.putInt("type", this.type)
        result.putInt("nextDirectionId", this.nextDirectionId)
        result.putInt("popUpToDirectionId", this.popUpToDirectionId)
        result.putBoolean("startTreatment", this.startTreatment)
        return result
      }
  }

  companion object {
    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()

    /**
     * Omitted values still land in the Bundle as 0 or false, so all four keys are always present.
     */
    fun toResultFragment(
      type: Int,
      nextDirectionId: Int = 0,
      popUpToDirectionId: Int = 0,
      startTreatment: Boolean = false
    ): NavDirections = ToResultFragment(type, nextDirectionId, popUpToDirectionId,
        startTreatment)
  }
}
