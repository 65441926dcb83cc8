/*
 * Shows the feedback page of the therapy pager, bound to the activity-scoped ProgressViewModel
 * that it shares with MyTherapyFragment and the other pages. Creating the view binds the layout to
 * that view model and starts a partner-details load. Once the view exists, tap handlers navigate
 * through actions from MyTherapyFragmentDirections.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentMyTherapyFeedbacksBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FeedbacksFragment : BaseFragment() {
    private val viewModel: ProgressViewModel by sharedViewModel()
    lateinit var binding: FragmentMyTherapyFeedbacksBinding
    /**
     * Returns the shared view model's HTTP error LiveData, the same object the hosting
     * MyTherapyFragment returns.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() {
        return viewModel.getHttpErrorLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        binding = FragmentMyTherapyFeedbacksBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        viewModel.loadPartnerDetails()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the survey is disabled no listener is attached, so taps on that container do
        // nothing.
        if (!viewModel.isProSurveyDisabled()) {
            binding.containerProSurvey.setOnClickListener {
                navigate(MyTherapyFragmentDirections.toProSurveyListFragment())
            }
        }
        binding.containerReactionTimeTest.setOnClickListener {
            navigate(MyTherapyFragmentDirections.toReactionTimeTestFragment())
        }
        binding.containerSleepingPartner.visibility = View.GONE
    }
}
