/*
 * Holds navigation directions for the settings destination, each built by a companion factory as a
 * NavDirections that pairs an action id with an argument bundle. The private constructor leaves
 * the companion as the only entry point. The web action packs url, mode and nextDirectionId, the
 * profile action carries no arguments, and the global actions are forwarded to
 * NavGraphMainDirections.
 */
package com.lantalix.app.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class SettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal url, mode and nextDirectionId compare equal.
   */
  private data class ToWebFragment(
    val url: String,
    public val mode: Int = 0,
    public val nextDirectionId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putInt("mode", this.mode)
        result.putInt("nextDirectionId", this.nextDirectionId)
        return result
      }
  }

  public companion object {
    public
        fun toWebFragment(
      url: String,
      mode: Int = 0,
      nextDirectionId: Int = 0
    ): NavDirections = ToWebFragment(url, mode, nextDirectionId)

    public
        /**
         * ActionOnlyNavDirections carries only the action id with an empty argument bundle.
         */
        fun toProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileFragment)

    public
        fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    public
        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    public
        fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    public
        fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
