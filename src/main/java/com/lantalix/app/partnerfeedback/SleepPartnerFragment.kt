/*
 * Entry screen that asks the view model to load the partner details and routes by the result. With
 * no partner, the first child of the view switcher is shown. A partner in state "invited" leads to
 * the details screen, and any other partner leads to the partner dashboard. Otherwise the user can
 * close the screen or start an invitation.
 */
package com.lantalix.app.partnerfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.databinding.FragmentSleepPartnerBinding

class SleepPartnerFragment : BaseSleepPartnerFragment() {

    private lateinit var binding: FragmentSleepPartnerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentSleepPartnerBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SleepPartnerFragment.viewModel
            binding = this
        }

        viewModel.loadPartnerDetails()
        // Registered after the load request. LiveData also delivers any value it already holds
        // once the view lifecycle starts, so a partner loaded earlier routes straight away.
        viewModel.partner.observe(viewLifecycleOwner) { response ->
            when {
                response == null -> {
                    // displayedChild is assigned only when it is not already 0, so a first child
                    // that is already shown is not set again.
                    binding.viewSwitcher.displayedChild
                        .takeIf { it != 0 }
                        ?.let { binding.viewSwitcher.displayedChild = 0 }
                }
                response.state == "invited" -> {
                    navigate(SleepPartnerFragmentDirections.toSleepPartnerDetailsFragment())
                }
                else -> navigate(SleepPartnerFragmentDirections.toSleepPartnerDashboardFragment())
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            close.setOnClickListener { goBack() }
            buttonInviteSleepPartner.setOnClickListener {
                navigate(SleepPartnerFragmentDirections.toPartnerFeedbackInvitationFragment())
            }
        }
    }
}
