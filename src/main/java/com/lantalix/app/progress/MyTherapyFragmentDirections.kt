/*
 * Builds the navigation actions used from the therapy screens: each companion function returns a
 * NavDirections holding an action id, and the global actions are forwarded to
 * NavGraphMainDirections. The private constructor leaves the companion as the only entry point.
 * Only the reaction time test action carries an argument, which its own private class packs into a
 * Bundle.
 */
package com.lantalix.app.progress

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class MyTherapyFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances with the same flag compare equal.
     */
    private data class ToReactionTimeTestFragment(val isInPopUpMode: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.to_reactionTimeTestFragment
        /**
         * A new Bundle is built on every read, always holding the key isInPopUpMode.
         * FeedbacksFragment passes no argument, so it gets false.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isInPopUpMode", this.isInPopUpMode)
                return result
            }
    }

    companion object {
        fun toProSurveyListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_proSurveyListFragment)

        fun toReactionTimeTestFragment(isInPopUpMode: Boolean = false): NavDirections = MyTherapyFragmentDirections.ToReactionTimeTestFragment(isInPopUpMode)

        fun toSleepPartnerFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_sleepPartnerFragment)

        fun toReportFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_reportFragment)

        fun toProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_profileFragment)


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
