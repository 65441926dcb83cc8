/*
 * Navigation directions for the renewal screen. The global actions are forwarded to the main
 * navigation graph. The one local action opens a web fragment, packing its three values into a
 * Bundle under the keys "url", "mode" and "nextDirectionId".
 */
package com.lantalix.app.treatment.mouthpiece

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class MouthpieceRenewalFragmentDirections private constructor() {
    companion object {
        /**
         * mode and nextDirectionId default to 0 when only a URL is given.
         */
        fun toWebFragment(url: String, mode: Int = 0, nextDirectionId: Int = 0): NavDirections =
                ToWebFragment(url, mode, nextDirectionId)

        fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid = uid, token = token)

        fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }

    /**
     * As a data class, two directions with the same url, mode and id compare equal.
     */
    private data class ToWebFragment(
            val url: String,
            val mode: Int = 0,
            val nextDirectionId: Int = 0
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_webFragment

        /**
         * A new Bundle is built on every access, and its keys must match the argument names the
         * web fragment destination reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("url", this.url)
                bundle.putInt("mode", this.mode)
                bundle.putInt("nextDirectionId", this.nextDirectionId)
                return bundle
            }
    }
}
