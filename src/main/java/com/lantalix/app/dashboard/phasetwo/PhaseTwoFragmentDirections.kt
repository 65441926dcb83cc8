/*
 * Builds the navigation actions used from the phase two screen. A private data class holds the
 * survey-wall action and packs its startTreatment flag into a Bundle under the key
 * "startTreatment". The companion object offers a factory for that action and passes the four
 * global actions straight through to NavGraphMainDirections. The private constructor means callers
 * reach everything through the companion functions.
 */
package com.lantalix.app.dashboard.phasetwo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class PhaseTwoFragmentDirections private constructor() {
    private data class ToProSurveyWallFragment(val startTreatment: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.to_proSurveyWallFragment

        /**
         * A new Bundle is built on every read, so it always carries this instance's current flag.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("startTreatment", this.startTreatment)
            return result
        }
    }

    companion object {
        fun toProSurveyWallFragment(startTreatment: Boolean = false): NavDirections =
                ToProSurveyWallFragment(startTreatment)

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
