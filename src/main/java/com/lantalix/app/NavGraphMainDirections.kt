/*
 * Builds NavDirections for global navigation actions, each giving an action id plus its arguments.
 * Actions without arguments use ActionOnlyNavDirections, while the create-password action uses a
 * private data class that carries uid and token.
 */
package com.lantalix.app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphMainDirections private constructor() {
  public companion object {
    public fun actionGlobalAuthenticationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_authenticationFragment)

    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        ActionGlobalCreatePasswordFragment(uid, token)

    public fun actionGlobalConnectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_connectionFragment)

    public fun actionGlobalDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dashboardFragment)
  }

  private data class ActionGlobalCreatePasswordFragment(
    public val uid: String,
    public val token: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_createPasswordFragment

    /**
     * A new Bundle is built on each read, so no two reads return the same Bundle; the destination
     * must read the values under the keys "uid" and "token".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uid", this.uid)
        result.putString("token", this.token)
        return result
      }
  }
}
