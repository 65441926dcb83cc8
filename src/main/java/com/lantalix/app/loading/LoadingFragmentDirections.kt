/*
 * Builds the navigation actions that the loading screen can start. The companion object's factory
 * functions return NavDirections in three ways: actions with no arguments wrap a resource id in
 * ActionOnlyNavDirections, actions with arguments use private data classes that pack their fields
 * into a Bundle, and global actions delegate to NavGraphMainDirections. The private constructor
 * means callers only ever use the companion functions.
 */
package com.lantalix.app.loading

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class LoadingFragmentDirections private constructor() {

    companion object {
        fun toPolicyFragment(navigateToTreatment: Boolean): NavDirections =
            ToPolicyFragment(navigateToTreatment)

        fun toProfileFirstNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_profileFirstNameFragment)

        /**
         * With no argument the step is 4, so toProfileInfoFragment() yields a Bundle holding step
         * = 4; the data class repeats the same default.
         */
        fun toProfileInfoFragment(step: Int = 4): NavDirections =
            ToProfileInfoFragment(step)

        fun toProfilePhoneFragment(allowBackNavigation: Boolean = false): NavDirections =
            ToProfilePhoneFragment(allowBackNavigation)

        fun toTreatmentFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_treatmentFragment)

        fun toTreatmentStoppedFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_treatmentStoppedFragment)


        fun toFirmwareUpdateFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_firmwareUpdateFragment)

        /**
         * Only type is required. For example, toResultFragment(2) carries type 2, both direction
         * ids as 0 and startTreatment as false.
         */
        fun toResultFragment(
            type: Int,
            nextDirectionId: Int = 0,
            popUpToDirectionId: Int = 0,
            startTreatment: Boolean = false
        ): NavDirections =
            ToResultFragment(type, nextDirectionId, popUpToDirectionId, startTreatment)

        /**
         * These global actions pass straight through to NavGraphMainDirections, so their ids and
         * arguments come from the main graph rather than this class.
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

    /**
     * Being a data class, two instances with the same flag compare equal and share a hash code.
     */
    private data class ToPolicyFragment(
        val navigateToTreatment: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.to_policyFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("navigateToTreatment", navigateToTreatment)
            }
    }

    private data class ToProfileInfoFragment(
        val step: Int = 4,
    ) : NavDirections {
        override val actionId: Int = R.id.to_profileInfoFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("step", step)
            }
    }

    private data class ToProfilePhoneFragment(
        val allowBackNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.to_profilePhoneFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("allowBackNavigation", allowBackNavigation)
            }
    }

    private data class ToResultFragment(
        val type: Int,
        val nextDirectionId: Int = 0,
        val popUpToDirectionId: Int = 0,
        val startTreatment: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.to_resultFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("type", type)
                putInt("nextDirectionId", nextDirectionId)
                putInt("popUpToDirectionId", popUpToDirectionId)
                putBoolean("startTreatment", startTreatment)
            }
    }
}
