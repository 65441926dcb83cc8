/*
 * Offers only the four global navigation actions for the knowledge detail screen, each delegating
 * unchanged to NavGraphMainDirections; the private constructor means callers use the companion
 * functions.
 */
package com.lantalix.app.treatment.treatment

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class TreatmentKnowledgeDetailFragmentDirections private constructor() {
  companion object {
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
