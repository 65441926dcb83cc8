/*
 * Lists survey responses from a view model shared with the activity and opens the details screen
 * for a tapped row. onCreateView binds the layout and asks the view model to load responses.
 * onViewCreated then observes those responses and builds a new adapter on every non-null emission.
 */
package com.lantalix.app.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lantalix.app.databinding.FragmentProSurveyListBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProSurveyListFragment : BaseFragment() {
    private val viewModel by sharedViewModel<ProSurveyViewModel>()
    private lateinit var binding: FragmentProSurveyListBinding

    override val httpErrorLiveData: MutableLiveData<Int> get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProSurveyListBinding.inflate(inflater).apply {
            // Binding expressions in the layout that read LiveData only update the views once this
            // owner is set.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProSurveyListFragment.viewModel
        }
        // This runs each time the view is created, so coming back to this screen loads the list
        // again.
        viewModel.loadResponses()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.responses.observe(viewLifecycleOwner) { responses ->
            if (responses != null) {
                binding.listViewFeedbacks.apply {
                    setHasFixedSize(true)
                    adapter =
                        ProSurveyResponsesAdapter(responses) { id ->
                            navigate(ProSurveyListFragmentDirections.toProSurveyDetailsFragment(id))
                        }
                }
            }
        }
        binding.close.setOnClickListener { findNavController().popBackStack() }
    }
}
