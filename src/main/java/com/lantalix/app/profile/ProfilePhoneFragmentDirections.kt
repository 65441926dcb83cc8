/*
 * Produces NavDirections for leaving the profile phone screen: a local, argument-free action to
 * phone verification, and four wrappers that forward to global actions of the main navigation
 * graph.
 */
package com.lantalix.app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ProfilePhoneFragmentDirections private constructor() {
  companion object {
    fun toProfilePhoneVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_profilePhoneVerificationFragment)

    fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token are forwarded unchanged as the global action's arguments.
     */
    fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
