/*
 * Builds the NavDirections for leaving the knowledge details screen. One local action goes to the
 * rate screen and carries the article position and the reading start and end times. Four global
 * actions are passed straight through to NavGraphMainDirections. The private constructor leaves
 * the companion as the only entry point.
 */
package com.lantalix.app.dashboard.knowledge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantalix.app.NavGraphMainDirections
import com.lantalix.app.R

class KnowledgeDetailsFragmentDirections private constructor() {
  /**
   * Private, so callers get it only through toKnowledgeRateFragment, typed as plain NavDirections.
   */
  private data class ToKnowledgeRateFragment(
    public val itemPosition: Int,
    public val readingStartTime: Long,
    public val readingEndTime: Long
  ) : NavDirections {
    override val actionId: Int = R.id.to_knowledgeRateFragment

    /**
     * A new Bundle is built on each read. Its key strings must match the names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("itemPosition", this.itemPosition)
        result.putLong("readingStartTime", this.readingStartTime)
        result.putLong("readingEndTime", this.readingEndTime)
        return result
      }
  }

  public companion object {
    public fun toKnowledgeRateFragment(
      itemPosition: Int,
      readingStartTime: Long,
      readingEndTime: Long
    ): NavDirections = ToKnowledgeRateFragment(itemPosition, readingStartTime, readingEndTime)

    public fun actionGlobalAuthenticationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalAuthenticationFragment()

    /**
     * uid and token are forwarded unchanged.
     */
    public fun actionGlobalCreatePasswordFragment(uid: String, token: String): NavDirections =
        NavGraphMainDirections.actionGlobalCreatePasswordFragment(uid, token)

    public fun actionGlobalConnectionFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalConnectionFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalDashboardFragment()
  }
}
