/*
 * Builds the navigation actions that lead away from the no-device dashboard, for use with the
 * Navigation component. Each local action either carries no arguments or puts one value into a
 * Bundle under a fixed key. Each global action is forwarded to NavGraphMainDirections. The private
 * constructor leaves the companion's factory functions as the only way in.
 */
package com.lantalix.app.dashboard.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class NoDeviceDashboardFragmentDirections private constructor() {
    private data class ToVerifyAccountFragment(val invitationType: Int = 0) : NavDirections {
        override val actionId = R.id.to_verifyAccountFragment

        /**
         * This is a getter, so every read builds a new Bundle; the destination reads the value
         * back under the key "invitationType".
         */
        override val arguments get() = Bundle().apply {
            this.putInt("invitationType", invitationType)
        }
    }

    private data class ToFirstTreatmentInfoFragment(
        val canStartTreatment: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.to_firstTreatmentInfoFragment

        /**
         * Calling toFirstTreatmentInfoFragment() with no argument still puts canStartTreatment =
         * false into the Bundle.
         */
        override val arguments get() = Bundle().apply {
            this.putBoolean("canStartTreatment", canStartTreatment)
        }
    }

    companion object {
        fun toSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_settingsFragment)

        fun toVerifyAccountFragment(invitationType: Int = 0): NavDirections = ToVerifyAccountFragment(invitationType)

        fun toFirstTreatmentInfoFragment(
            canStartTreatment: Boolean = false
        ): NavDirections = ToFirstTreatmentInfoFragment(canStartTreatment)

        fun toSnoreIntroFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_snoreIntroFragment)

        /**
         * These calls forward to the main graph's global actions, so this fragment can reach them
         * through this one class.
         */
        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String
        ): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
