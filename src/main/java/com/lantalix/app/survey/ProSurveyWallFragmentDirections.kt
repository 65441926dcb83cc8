/*
 * Builds the navigation actions available from the pro survey wall screen. The one local action
 * targets the web fragment and carries a url, a mode and a nextDirectionId. The global actions are
 * forwarded to NavGraphMainDirections. The private constructor leaves the companion functions as
 * the only way to obtain these NavDirections.
 */
package com.lantalix.app.survey

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class ProSurveyWallFragmentDirections private constructor() {

    private data class ToWebFragment(
        val url: String,
        val mode: Int = 0,
        val nextDirectionId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.to_webFragment

        /**
         * Each read builds a new Bundle, so toWebFragment(u) with no other arguments yields url=u,
         * mode=0 and nextDirectionId=0.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putInt(
                    "mode",
                    this.mode
                )
                result.putInt(
                    "nextDirectionId",
                    this.nextDirectionId
                )
                return result
            }
    }

    public companion object {
        public fun toWebFragment(
            url: String,
            mode: Int = 0,
            nextDirectionId: Int = 0
        ): NavDirections = ToWebFragment(url, mode, nextDirectionId)

        /**
         * These global actions only delegate, which lets this screen's directions class reach
         * them.
         */
        public fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
                NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        public fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        public fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
