/*
 * Supplies the navigation actions available from the connection screen as static factory methods.
 * Three move to the treatment, firmware update and mouthpiece renewal screens through action-only
 * directions that carry no arguments. The global actions delegate to NavGraphMainDirections so
 * that this screen uses the same actions as the main graph.
 */
package com.lantalix.app.treatment.connection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ConnectionFragmentDirections private constructor() {
  companion object {
    fun toTreatmentFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_treatmentFragment)

    fun toFirmwareUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_firmwareUpdateFragment)

    fun toMouthpieceRenewalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_mouthpieceRenewalFragment)

    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token are passed through unchanged to the global create-password action, which
     * carries them as its arguments.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
