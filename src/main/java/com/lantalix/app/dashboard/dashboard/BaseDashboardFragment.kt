/*
 * Base for dashboard fragments that share one activity-scoped DashboardViewModel, pass its HTTP
 * error LiveData to the navigation base class, and fill a ViewPager2 with knowledge article pages.
 * initKnowledgeArticles sets a placeholder adapter, starts loading, then replaces the adapter once
 * the article count arrives. Going back finishes the activity with its shared-element transition.
 */
package com.lantalix.app.dashboard.dashboard

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.lantalix.app.dashboard.knowledge.KnowledgeArticlesStateAdapter
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.core.utils.extensions.enableCarousel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseDashboardFragment : BaseNavigationUtilFragment() {
    protected val viewModel: DashboardViewModel by sharedViewModel()

    override val httpErrorLiveData get() = viewModel.getHttpErrorLiveData()

    /**
     * Each click stores the article id in the shared view model, so other fragments on the same
     * activity can read it.
     */
    private fun getArticlesAdapter(itemsCount: Int?) = KnowledgeArticlesStateAdapter(
        fragmentManager = childFragmentManager,
        lifecycle = lifecycle,
        articlesCount = itemsCount,
        showBottomNavigation = isBottomNavigationVisible(),
        onClickListener = { articleId -> viewModel.lastOpenedKnowledgeArticleId = articleId }
    )

    protected fun initKnowledgeArticles(viewPager: ViewPager2) {
        with(viewPager) {
            // The null count serves until loadKnowledge delivers the real count below.
            adapter = getArticlesAdapter(null)
            viewModel.loadKnowledge()
            val knowledgeArticlesCount = viewModel.knowledgeArticlesCount
            knowledgeArticlesCount.observe(
                viewLifecycleOwner,
                Observer {
                    it?.let { count ->
                        // A single article is shown plainly, more of them as a carousel
                        if (count <= 1)
                            adapter = getArticlesAdapter(count)
                        else
                            enableCarousel(getArticlesAdapter(count))
                        // Clearing the value consumes it, so an observer attached later receives
                        // null, which let ignores, and does not rebuild the adapter.
                        knowledgeArticlesCount.value = null
                    }
                })
        }
    }

    override fun goBack() {
        requireActivity().supportFinishAfterTransition()
    }
}
