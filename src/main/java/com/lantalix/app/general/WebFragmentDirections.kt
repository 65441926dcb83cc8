/*
 * Builds the navigation requests available from the web screen. The settings and result actions
 * are defined here, while each global action is passed on to NavGraphMainDirections. The private
 * constructor leaves the companion's factory functions as the only way to get directions, and the
 * result action carries its four values to the destination as a Bundle.
 */
package com.lantalix.app.general

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class WebFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections from toResultFragment. As a data class,
   * two requests with the same four values compare equal.
   */
  private data class ToResultFragment(
    public val type: Int,
    public val nextDirectionId: Int = 0,
    public val popUpToDirectionId: Int = 0,
    public val startTreatment: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_resultFragment

    /**
     * A new Bundle is built on every read, using keys that match the property names. Default
     * values of 0 and false are still written, so the destination always finds all four keys.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putInt("nextDirectionId", this.nextDirectionId)
        result.putInt("popUpToDirectionId", this.popUpToDirectionId)
        result.putBoolean("startTreatment", this.startTreatment)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun toSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_settingsFragment)

    /**
     * @param nextDirectionId default value: 0
     * @param popUpToDirectionId default value: 0
     * @param startTreatment default value: false
     */
    @CheckResult
    public fun toResultFragment(
      type: Int,
      nextDirectionId: Int = 0,
      popUpToDirectionId: Int = 0,
      startTreatment: Boolean = false
    ): NavDirections = ToResultFragment(type, nextDirectionId, popUpToDirectionId, startTreatment)

    /**
     * These forward to NavGraphMainDirections, so this screen offers the same global actions
     * without defining them again.
     */
    @CheckResult
    public fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    @CheckResult
    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    @CheckResult
    public fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
