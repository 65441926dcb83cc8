/*
 * Builds the navigation actions that lead away from the profile info screen. Each private data
 * class pairs one action id with an arguments Bundle. The companion's factory functions are the
 * only way callers can get these, and they return them typed as plain NavDirections. The
 * destination must read the Bundle back under the same key strings, so renaming a key here breaks
 * that screen.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class ProfileInfoFragmentDirections private constructor() {
  /**
   * An omitted returnToFragmentId is still written as 0, so the destination cannot tell an omitted
   * value from an explicit 0.
   */
  private data class ToProfileBirthdayFragment(
    val returnToFragmentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.to_profileBirthdayFragment
    /**
     * The getter builds a fresh Bundle on every read, so changing a returned Bundle never alters
     * the directions object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("returnToFragmentId", this.returnToFragmentId)
        return result
      }
  }

  private data class ToFirstTreatmentInfoFragment(
    val canStartTreatment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_firstTreatmentInfoFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("canStartTreatment", this.canStartTreatment)
        return result
      }
  }

  /**
   * Only type is required. For example, toResultFragment(2) gives type=2, nextDirectionId=0,
   * popUpToDirectionId=0 and startTreatment=false, and all four keys are written.
   */
  private data class ToResultFragment(
    val type: Int,
    val nextDirectionId: Int = 0,
    val popUpToDirectionId: Int = 0,
    val startTreatment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_resultFragment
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
    fun toProfileBirthdayFragment(returnToFragmentId: Int = 0): NavDirections =
        ToProfileBirthdayFragment(returnToFragmentId)

    fun toFirstTreatmentInfoFragment(canStartTreatment: Boolean = false): NavDirections =
        ToFirstTreatmentInfoFragment(canStartTreatment)

    fun toResultFragment(
      type: Int,
      nextDirectionId: Int = 0,
      popUpToDirectionId: Int = 0,
      startTreatment: Boolean = false
    ): NavDirections = ToResultFragment(type, nextDirectionId, popUpToDirectionId,
        startTreatment)

    /**
     * The global actions delegate unchanged to NavGraphMainDirections, so this screen's callers
     * can use the app-wide destinations without importing them.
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
