/*
 * Exposes the main graph's global actions from the survey details screen. Each companion method
 * passes its arguments unchanged to NavGraphMainDirections and returns the resulting
 * NavDirections, and the private constructor leaves the companion as the only entry point.
 */
package com.lantalix.app.survey

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

class ProSurveyDetailsFragmentDirections private constructor() {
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
