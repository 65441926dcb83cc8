/*
 * Builds the NavDirections objects this screen hands to the navigator, each pairing an action id
 * from R with an argument Bundle. Actions without arguments use ActionOnlyNavDirections, actions
 * with arguments use private data classes that write their fields into a Bundle, and the global
 * actions delegate to NavGraphMainDirections. Only the companion factories are reachable, since
 * the constructor is private.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProfileFragmentDirections private constructor() {
  /**
   * Data class, so two directions with the same flag compare equal; the Bundle key must match the
   * argument name the destination reads.
   */
  private data class ToProfilePhoneFragment(
    val allowBackNavigation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_profilePhoneFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments rather than cached.
        val result = Bundle()
        result.putBoolean("allowBackNavigation", this.allowBackNavigation)
        return result
      }
  }

  private data class ToProfileBirthdayFragment(
    val returnToFragmentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.to_profileBirthdayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default, the destination receives the value 0 rather than a missing key.
        result.putInt("returnToFragmentId", this.returnToFragmentId)
        return result
      }
  }

  /**
   * step defaults to 4 when the caller gives none, and is stored under the key "step".
   */
  private data class ToProfileInfoFragment(
    val step: Int = 4
  ) : NavDirections {
    override val actionId: Int = R.id.to_profileInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes.
   */
  companion object {
    fun toProfileFirstNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileFirstNameFragment)

    fun toProfileLastNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileLastNameFragment)

    fun toProfilePhoneFragment(allowBackNavigation: Boolean = false): NavDirections =
        ProfileFragmentDirections.ToProfilePhoneFragment(allowBackNavigation)

    fun toProfileCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileCountryFragment)

    fun toProfileBirthdayFragment(returnToFragmentId: Int = 0): NavDirections =
        ProfileFragmentDirections.ToProfileBirthdayFragment(returnToFragmentId)

    fun toProfileGenderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileGenderFragment)

    fun toProfileHeightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileHeightFragment)

    fun toProfileWeightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileWeightFragment)

    fun toProfileInfoFragment(step: Int = 4): NavDirections =
        ProfileFragmentDirections.ToProfileInfoFragment(step)

    fun toProfileEthnicityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profileEthnicityFragment)

    fun toSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_settingsFragment)

    /**
     * Global actions are forwarded unchanged, letting code that only knows this class reach
     * destinations defined on the main graph.
     */
    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token pass straight through; no checks are made here.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
