/*
 * Shows the loading, empty or error placeholder for knowledge articles by pushing the state given
 * in the constructor into its view model before the layout binds to it.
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

class KnowledgeArticleLoadingFragment (
    private val state: KnowledgeArticleInfoViewModel.State = KnowledgeArticleInfoViewModel.State.LOADING,
    private var showBottomNavigation: Boolean = true
) : BaseFragment() {
    override fun isBottomNavigationVisible(): Boolean = showBottomNavigation
    /**
     * Each read returns a fresh, empty instance.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Set before binding so the first values seen match it, e.g. ERROR yields the
        // loading-error text with the loader hidden.
        viewModel.setState(state)
        val binding = FragmentKnowledgeArticleInfoBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding

        return binding.root
    }
    /**
     * Assigned in onCreateView only.
     */
    private lateinit var binding: FragmentKnowledgeArticleInfoBinding
    private val viewModel: KnowledgeArticleInfoViewModel by viewModel()
}
