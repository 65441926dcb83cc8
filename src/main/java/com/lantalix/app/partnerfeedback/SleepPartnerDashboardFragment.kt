/*
 * Lists a partner's feedback reports and routes the user to the partner or report detail screens.
 * onCreateView binds the layout to the inherited viewModel and starts loading feedback.
 * onViewCreated wires the close and card clicks and observes partnerFeedbackResponse. Each
 * non-null response with reports gets a new adapter, whose item click stores the chosen index in
 * the view model before navigating. goBack pops past the sleepPartnerFragment entry and then
 * clears the feedbacks held by the view model.
 */
package com.lantalix.app.partnerfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentSleepPartnerDashboardBinding
import com.lantalix.core.utils.extensions.setVisibleOrGone

class SleepPartnerDashboardFragment : BaseSleepPartnerFragment() {
    private lateinit var binding: FragmentSleepPartnerDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSleepPartnerDashboardBinding.inflate(inflater)
            .apply {
                // Giving the binding a lifecycle owner lets layout expressions follow LiveData,
                // and they stop observing when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@SleepPartnerDashboardFragment.viewModel
            }
        // This runs on every view creation, so coming back to this screen requests feedback again.
        viewModel.loadPartnerFeedback()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { goBack() }
        binding.cardPartnerDetails.setOnClickListener {
            navigate(SleepPartnerDashboardFragmentDirections.toSleepPartnerDetailsFragment())
        }

        viewModel.partnerFeedbackResponse.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            // This runs for any non-null response, even one without reports.
            binding.viewSwitcher.displayedChild = 0

            // Here response is already non-null, so this is false only when reports is null or
            // empty. In that case the adapter and the no-feedback text are left as they were.
            val hasFeedback = response != null && !response.reports.isNullOrEmpty()

            if (hasFeedback) {
                binding.listViewReports.adapter =
                    SleepPartnerReportsAdapter(response?.reports!!) { reportIndex ->
                        viewModel.setCurrentReport(reportIndex)
                        navigateToDetails()
                    }
                binding.textViewNoFeedbacksYet.setVisibleOrGone(false)

                // A report still selected in the view model sends the user straight on to its
                // details each time a response with reports arrives.
                if (viewModel.currentReport.value != null) {
                    navigateToDetails()
                }
            }
        }
    }

    fun navigateToDetails() {
        navigate(
            SleepPartnerDashboardFragmentDirections.toSleepPartnerReportDetailsFragment()
        )
    }

    override fun goBack() {
        popBackStack(R.id.sleepPartnerFragment, true)
        // The feedbacks are cleared only after the pop, so a later visit starts from an empty
        // response.
        viewModel.clearFeedbacks()
    }
}
