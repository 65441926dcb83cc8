/*
 * Provides NavDirections for the stopped screen: one argument-free local action to the
 * cant-start-therapy destination, plus the four global actions delegated to
 * NavGraphMainDirections. TreatmentStoppedFragment itself navigates through
 * CantStartTherapyFragmentDirections rather than this class.
 */
package com.lantalix.app.treatment.treatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class TreatmentStoppedFragmentDirections private constructor() {
  companion object {
    /**
     * Only the action id is carried, with no arguments.
     */
    fun toCantStartTherapyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_cantStartTherapyFragment)

    fun actionGlobalAuthenticationFragment() =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    fun actionGlobalCreatePasswordFragment(uid: String, token: String) =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment() =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment() =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
