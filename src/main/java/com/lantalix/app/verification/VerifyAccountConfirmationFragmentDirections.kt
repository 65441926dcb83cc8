/*
 * Exposes the main graph's global actions under this fragment's name; each function forwards
 * directly to NavGraphMainDirections.
 */
package com.lantalix.app.verification

import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class VerifyAccountConfirmationFragmentDirections private constructor() {
    companion object {

        fun actionGlobalAuthenticationFragment(): NavDirections = NavGraphMainDirections.actionGlobalAuthenticationFragment()

        /**
         * Passes uid and token unchanged as the create-password destination's arguments.
         */
        fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections = NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

        fun actionGlobalConnectionFragment(): NavDirections = NavGraphMainDirections.actionGlobalConnectionFragment()

        fun actionGlobalDashboardFragment(): NavDirections = NavGraphMainDirections.actionGlobalDashboardFragment()
    }
}
