/*
 * Builds the navigation request from the verification wall to the web screen and re-exposes the
 * main graph's global actions. toWebFragment wraps its arguments in a private NavDirections whose
 * action id is R.id.to_webFragment.
 */
package com.lantalix.app.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class VaVerificationWallFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same url, mode and nextDirectionId are equal.
   */
  private data class ToWebFragment(
    val url: String,
    val mode: Int = 0,
    val nextDirectionId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.to_webFragment

    /**
     * The bundle is built anew on each read; for example, toWebFragment(u, 3) yields url=u, mode=3
     * and nextDirectionId=0 from the default.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putInt("mode", this.mode)
        result.putInt("nextDirectionId", this.nextDirectionId)
        return result
      }
  }

  companion object {
    fun toWebFragment(
      url: String,
      mode: Int = 0,
      nextDirectionId: Int = 0
    ): NavDirections = ToWebFragment(url, mode, nextDirectionId)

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
