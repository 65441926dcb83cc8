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

    // Pages are kept by item id, so the loading and empty pages get ids of their own: a new count
    // then replaces them instead of keeping the page made for position 0.
    override fun getItemId(position: Int): Long = when (articlesCount) {
        null -> -1L
        0 -> -2L
        else -> position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean = (0 until itemCount).any { getItemId(it) == itemId }

    fun updateItemsCount(count: Int?) {
        articlesCount = count
        // The number of pages can change too, so every page is rebound.
        notifyDataSetChanged()
    }
}
