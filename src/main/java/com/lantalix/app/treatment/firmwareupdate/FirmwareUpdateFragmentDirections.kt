/*
 * Exposes navigation actions for the firmware update screen, each only delegating to the matching
 * global action in NavGraphMainDirections. The fragment uses actionGlobalConnectionFragment.
 */
package com.lantalix.app.treatment.firmwareupdate

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor keeps it uninstantiable; callers use the companion functions.
 */
class FirmwareUpdateFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String,
        ): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
