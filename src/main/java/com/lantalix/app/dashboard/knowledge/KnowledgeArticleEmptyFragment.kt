/*
 * Shows the knowledge-article info layout in a fixed view-model state, which is EMPTY unless given
 * otherwise. The state is pushed into the Koin-provided view model before the layout is inflated
 * and bound to it.
 */
package com.lantalix.app.dashboard.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentKnowledgeArticleInfoBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The constructor values are not stored in arguments. A fragment re-created through the
 * no-argument constructor therefore gets the defaults: EMPTY state and a visible bottom
 * navigation.
 */
class KnowledgeArticleEmptyFragment(
    private val state: KnowledgeArticleInfoViewModel.State = KnowledgeArticleInfoViewModel.State.EMPTY,
    private var showBottomNavigation: Boolean = true
) : BaseFragment() {
    private val viewModel by viewModel<KnowledgeArticleInfoViewModel>()

    private lateinit var binding: FragmentKnowledgeArticleInfoBinding

    override fun isBottomNavigationVisible(): Boolean = showBottomNavigation

    /**
     * Each read returns a new, empty MutableLiveData.
     */
    override val httpErrorLiveData: MutableLiveData<Int?> get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The state is set before binding, so the first bind already reflects it.
        viewModel.setState(state)

        binding = FragmentKnowledgeArticleInfoBinding
            .inflate(inflater)
            .apply {
                // Setting the lifecycle owner lets the binding observe LiveData in the view model
                // for the life of the view.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@KnowledgeArticleEmptyFragment.viewModel
            }
        return binding.root
    }
}
