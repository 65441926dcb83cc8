/*
 * Supplies the pages of the treatment card pager. An optional assistant page comes first, followed
 * by one article page per item. The assistant is included for a user with no treatments yet or
 * when the virtual assistant preference is on. With no articles and no assistant, a single
 * placeholder page is shown instead, so the pager never has zero pages.
 */
package com.lantalix.app.treatment.treatment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantalix.app.dashboard.knowledge.KnowledgeArticleFragment
import com.lantalix.core.data.persistence.PreferenceManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TreatmentCardsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val itemsCount: Int
) : FragmentStateAdapter(fragmentManager, lifecycle), KoinComponent {

    private val preferenceManager: PreferenceManager by inject()

    /**
     * Recomputed from preferences on every access, so the page count and the page order follow the
     * current settings.
     */
    private val showTreatmentAssistant: Boolean
        get() = preferenceManager.treatmentCount == 0 || preferenceManager.isVirtualAssistantEnabled

    override fun getItemCount(): Int {
        // With 3 items and the assistant, this gives 4 pages. With 0 items and no assistant, it
        // gives 1 page, the empty placeholder.
        return Math.max(itemsCount + (if (showTreatmentAssistant) 1 else 0), 1)
    }

    override fun createFragment(position: Int): Fragment {
        return when {
            // The assistant check comes first, so page 0 is the assistant whenever it is shown,
            // even when there are no articles.
            position == 0 && showTreatmentAssistant -> TreatmentAssistantFragment()
            position == 0 && itemsCount == 0 -> TreatmentEmptyArticleFragment()
            else -> {
                // The assistant page, when shown, occupies the first slot
                val actualPosition = if(showTreatmentAssistant) position - 1 else position
                // Example: with the assistant shown, page 2 opens article index 1.
                KnowledgeArticleFragment(
                    actualPosition,
                    setFixedImageHeight = false,
                    showTreatmentControls = true,
                    showBottomNavigation = false
                )
            }
        }
    }

}
