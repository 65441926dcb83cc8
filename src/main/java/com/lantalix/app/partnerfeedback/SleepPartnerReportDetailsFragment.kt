/*
 * Shows the answers of the report the view model holds as currentReport. Each non-null report
 * replaces the list adapter with a new SleepPartnerReportResultsAdapter. A null report is ignored
 * and leaves the current list in place. Closing runs super.goBack and then clears the current
 * report, so the view model no longer holds it after leaving.
 */
package com.lantalix.app.partnerfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.databinding.FragmentSleepPartnerReportDetailsBinding

class SleepPartnerReportDetailsFragment : BaseSleepPartnerFragment() {

    private lateinit var binding: FragmentSleepPartnerReportDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentSleepPartnerReportDetailsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SleepPartnerReportDetailsFragment.viewModel
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            close.setOnClickListener { goBack() }
        }
        viewModel.currentReport.observe(viewLifecycleOwner) {
            it?.let { response ->
                binding.listViewAnswers.adapter =
                    SleepPartnerReportResultsAdapter(response)
            }
        }
    }

    override fun goBack() {
        super.goBack()
        viewModel.clearCurrentReport()
    }
}
