/*
 * Supplies the three pages of MyTherapyFragment's pager, creating a fresh fragment for each
 * position on demand.
 */
package com.lantalix.app.progress

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantalix.app.general.BaseFragment

internal class MyTherapyViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return NUM_TABS
    }

    /**
     * Positions 0 and 1 map to sessions and feedback. Every other position, in practice only 2,
     * gives SupportFragment.
     */
    override fun createFragment(position: Int): BaseFragment {
        return when (position) {
            0 -> SessionsFragment()
            1 -> FeedbacksFragment()
            else -> SupportFragment()
        }
    }

    companion object {
        private const val NUM_TABS = 3
    }
}
