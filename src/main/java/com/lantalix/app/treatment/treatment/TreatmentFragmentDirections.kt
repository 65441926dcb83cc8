/*
 * Exposes this screen's navigation actions as NavDirections factories. Two local actions carry
 * only an action id, and the rest forward unchanged to NavGraphMainDirections so global actions
 * are reachable from here. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.lantalix.app.treatment.treatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class TreatmentFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so the action id alone selects the target.
     */
    fun toWellDoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_wellDoneFragment)

    fun toTreatmentStoppedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_treatmentStoppedFragment)

    fun actionGlobalAuthenticationFragment() =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token are passed through unchanged to the global action.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String) =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment() =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment() =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
