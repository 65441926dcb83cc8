package com.lantalix.app.dashboard.knowledge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.koin.core.component.KoinComponent

class KnowledgeArticlesStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var articlesCount: Int? = null,
    private val showBottomNavigation: Boolean = true,
    private val onClickListener: (index: Int) -> Unit = {}
) : FragmentStateAdapter(fragmentManager, lifecycle), KoinComponent {

    // A single page is shown while loading or when there are no articles
    override fun getItemCount(): Int =
        articlesCount?.takeUnless { it == 0 } ?: 1

    // While the count is null or 0 there is one page, so position 0 gets the loading or empty
    // fragment.
    override fun createFragment(position: Int): Fragment = when (articlesCount) {
        null -> KnowledgeArticleLoadingFragment(showBottomNavigation = showBottomNavigation)
        0 -> KnowledgeArticleEmptyFragment(KnowledgeArticleInfoViewModel.State.EMPTY, showBottomNavigation)
        else -> KnowledgeArticleFragment(
            itemPosition = position,
            showBottomNavigation = showBottomNavigation,
            onClickListener = onClickListener
        )
    }

    fun updateItemsCount(count: Int?) {
        articlesCount = count
        // With more than one article every page is rebound; otherwise only the single page at
        // index 0 is rebound.
        if (articlesCount != null && articlesCount!! > 1)
            notifyItemRangeChanged(0, articlesCount ?: 0)
        else
            notifyItemChanged(0)
    }
}
