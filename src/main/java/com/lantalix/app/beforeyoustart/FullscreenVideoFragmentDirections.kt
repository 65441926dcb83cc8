/*
 * Builds the navigation actions that lead away from the fullscreen video screen. One local action
 * goes to the first-treatment info screen and carries a canStartTreatment flag. The four global
 * actions delegate to NavGraphMainDirections.
 */
package com.lantalix.app.beforeyoustart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

@Suppress(
    "",
    ""
)
class FullscreenVideoFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding the same flag are equal. The flag is false when a
     * caller omits it.
     */
    private data class ToFirstTreatmentInfoFragment(
        val canStartTreatment: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_firstTreatmentInfoFragment

        /**
         * A new Bundle is built on each read. It always contains canStartTreatment, even when the
         * flag is false, so the destination always finds the key present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("canStartTreatment", this.canStartTreatment)
                return result
            }
    }

    companion object {
        fun toFirstTreatmentInfoFragment(canStartTreatment: Boolean = false): NavDirections =
            ToFirstTreatmentInfoFragment(canStartTreatment)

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
