/*
 * Provides navigation actions from the country step. A private data class carries the phone-step
 * action and its allowBackNavigation flag, and the companion exposes factories, forwarding the
 * global actions to NavGraphMainDirections.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

public class ProfileCountryFragmentDirections private constructor() {
  private data class ToProfilePhoneFragment(
    val allowBackNavigation: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_profilePhoneFragment

    /**
     * Each read builds a new Bundle under the key "allowBackNavigation", so the destination must
     * read the flag by that exact name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("allowBackNavigation", this.allowBackNavigation)
        return result
      }
  }

  public companion object {
    public fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    public fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()

    /**
     * The default of false is used unless a caller passes the flag; the country screen passes
     * true.
     */
    public fun toProfilePhoneFragment(allowBackNavigation: Boolean = false): NavDirections =
        ToProfilePhoneFragment(allowBackNavigation)
  }
}
