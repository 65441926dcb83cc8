/*
 * Builds the navigation actions available from the reaction time test screen: one local action to
 * the web screen, plus pass-throughs to the graph's global actions. ToWebFragment keeps its
 * arguments as fields and writes them into a fresh Bundle each time arguments is read, under the
 * keys url, mode and nextDirectionId.
 */
package com.lantalix.app.reactiontest

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ReactionTimeTestFragmentDirections private constructor() {

    private data class ToWebFragment(
        val url: String,
        val mode: Int = 0,
        val nextDirectionId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.to_webFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putInt("mode", this.mode)
                result.putInt("nextDirectionId", this.nextDirectionId)
                return result
            }
    }

    companion object {
        /**
         * The defaults of 0 for mode and nextDirectionId match the data class defaults, so a
         * caller may pass only the URL.
         */
        fun toWebFragment(
            url: String,
            mode: Int = 0,
            nextDirectionId: Int = 0
        ): NavDirections =
            ToWebFragment(url, mode, nextDirectionId)

        fun actionGlobalAuthenticationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(
            uid: String,
            token: String
        ): NavDirections =
            NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
