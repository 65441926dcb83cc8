/*
 * Builds the navigation requests available from the survey list: one local action to the details
 * screen carrying feedbackId, plus the main graph's global actions passed through to
 * NavGraphMainDirections.
 */
package com.lantalix.app.survey

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProSurveyListFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same feedbackId compare equal.
     */
    private data class ToProSurveyDetailsFragment(
        val feedbackId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.to_proSurveyDetailsFragment

        /**
         * A new bundle is built on every read. Its "feedbackId" key matches the one
         * ProSurveyDetailsFragmentArgs.fromBundle requires, so leaving it out would make that read
         * throw.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putInt("feedbackId", feedbackId)
            }
    }

    companion object {
        fun toProSurveyDetailsFragment(feedbackId: Int): NavDirections = ToProSurveyDetailsFragment(feedbackId)

        fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String,
        ): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
