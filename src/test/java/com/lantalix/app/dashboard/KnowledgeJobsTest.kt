/*
 * Covers the dashboard's knowledge article cards, served by the test backend, and what happens
 * after an article is read. openFirstArticle waits for a resumed article card, opens it and checks
 * that the WebView loads the article's URL. The two rating tests then close the article and ask
 * the backend whether a rating was stored, which depends on how long the article stayed open.
 */
package com.lantalix.app.dashboard

import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dashboard.knowledge.KnowledgeArticleFragment
import com.lantalix.app.dashboard.knowledge.KnowledgeArticleLoadingFragment
import com.lantalix.app.dashboard.knowledge.KnowledgeArticlesStateAdapter
import com.lantalix.stubs.backend.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Knowledge articles from the stand-in, an article's page and its rating. */
@RunWith(AppTestRunner::class)
class KnowledgeJobsTest : JobSteps() {

    private fun openFirstArticle() {
        awaitDestination(R.id.dashboardFragment)
        var card: KnowledgeArticleFragment? = null
        await({ "article cards" }) {
            // The card is taken only once it is resumed, so the click below lands on a card that
            // has a view.
            card = screen().childFragmentManager.fragments.filterIsInstance<KnowledgeArticleFragment>().firstOrNull { it.isResumed }
            card != null && shows("How the therapy works")
        }
        // Either the second article's title is visible or the pager holds more than one child
        // fragment.
        assertTrue(shows("Finding your intensity") || screen().childFragmentManager.fragments.size > 1)
        card!!.requireView().performClick()
        awaitDestination(R.id.knowledgeDetailFragment)
        // The page is a WebView, so the check is on the URL it last loaded, built from the
        // backend's base URL.
        await({ "article page" }) { shadowOf(shown<WebView>(R.id.web_view)).lastLoadedUrl == TestBackend.server.url + "stub/education/1" }
    }

    @Test
    fun articleCountReplacesTheLoadingCard() {
        account("Ola", sessions = 1)
        launch()
        awaitDestination(R.id.dashboardFragment)
        // A fresh adapter on the pager starts with the loading card, and updateItemsCount(2) must
        // swap it for article cards.
        val adapter = KnowledgeArticlesStateAdapter(screen().childFragmentManager, screen().lifecycle)
        shown<ViewPager2>(R.id.articles_recycler_view).adapter = adapter
        idle()
        adapter.updateItemsCount(2)
        await({ "an article card in place of the loading card" }) {
            screen().childFragmentManager.fragments.run {
                none { it is KnowledgeArticleLoadingFragment } && filterIsInstance<KnowledgeArticleFragment>().any { it.isResumed }
            } && shows("How the therapy works")
        }
    }

    @Test
    fun shortReadIsNotOfferedForRating() {
        account("Ola", sessions = 1)
        launch()
        openFirstArticle()
        tap(R.id.close_button)
        awaitDestination(R.id.dashboardFragment)
        // Closing right after opening leaves the article with no responses at the backend, and no
        // rating screen appears.
        assertEquals(0, runBlocking { service.getKnowledge(2, "en") }.first { it.id == 1 }.responses.size)
    }

    @Test
    fun ratingAfterReadingReachesTheStandIn() {
        account("Pia", sessions = 1)
        launch()
        openFirstArticle()
        // the app times the read with the wall clock (System.currentTimeMillis), which Robolectric does not fake
        Thread.sleep(30_500)
        tap(R.id.close_button)
        awaitDestination(R.id.knowledgeRateFragment)
        tap(R.id.animation_like)
        await({ "rating stored" }) { runBlocking { service.getKnowledge(2, "en") }.first { it.id == 1 }.responses.isNotEmpty() }
        // Gives the rating screen time to move on by itself to the article page.
        idle(3000)
        awaitDestination(R.id.knowledgeDetailFragment)
    }
}
