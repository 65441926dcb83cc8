/*
 * Shows one partner's invitation and lets the user resend, revoke or remove it. Each action
 * disables its control before calling the view model. Revoke and remove first ask for confirmation
 * in a SleepPartnerBottomDialog. Results come back through showDialog: a true value shows a dialog
 * of viewModel.dialogType. It returns to sleepPartnerFragment if the invitation was removed, and
 * re-enables all three controls on SERVER_ERROR. goBack prefers the dashboard and falls back to
 * popping the sleepPartnerFragment entry.
 */
package com.lantalix.app.partnerfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentSleepPartnerDetailsBinding
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener

class SleepPartnerDetailsFragment : BaseSleepPartnerFragment() {
    private lateinit var binding: FragmentSleepPartnerDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSleepPartnerDetailsBinding.inflate(inflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@SleepPartnerDetailsFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { goBack() }

        // In the observer below, only a SERVER_ERROR result enables these controls again.
        binding.buttonResend.setOnClickAndDisableListener {
            binding.viewModel?.resendInvitation()
        }
        binding.textViewButtonRevoke.setOnClickListener {
            // The control is disabled inside the dialog's callback rather than at the tap, so it
            // stays enabled until that callback runs.
            SleepPartnerBottomDialog.newInstance(PartnerFeedbackDialogType.REVOKE_INVITATION) {
                binding.textViewButtonRevoke.isEnabled = false
                binding.viewModel?.revokeInvitation()
            }.show(childFragmentManager, "")
        }
        binding.imageViewButtonDeletePartner.setOnClickListener {
            SleepPartnerBottomDialog.newInstance(PartnerFeedbackDialogType.REMOVE_PARTNER) {
                binding.imageViewButtonDeletePartner.isEnabled = false
                binding.viewModel?.removeInvitation()
            }.show(childFragmentManager, "")
        }

        viewModel.showDialog.observe(viewLifecycleOwner) { showDialog ->
            showDialog ?: return@observe
            if (showDialog) {
                // This dialog uses parentFragmentManager, unlike the confirmation dialogs, so it
                // is not owned by this fragment's child manager.
                SleepPartnerBottomDialog.newInstance(viewModel.dialogType)
                    .show(parentFragmentManager, "")
                if (viewModel.isInvitationRemoved()) {
                    // Passing false keeps sleepPartnerFragment itself on the stack and removes
                    // only what lies above it.
                    popBackStack(R.id.sleepPartnerFragment, false)
                }
                // A failed request enables its button again, so the user can retry.
                if (viewModel.dialogType == PartnerFeedbackDialogType.SERVER_ERROR) {
                    binding.buttonResend.isEnabled = true
                    binding.textViewButtonRevoke.isEnabled = true
                    binding.imageViewButtonDeletePartner.isEnabled = true
                }
            }
            // Reset so each event is handled only once
            viewModel.showDialog.value = null
        }
    }

    override fun goBack() {
        // When the call reports false because there is no dashboard to pop to, the
        // sleepPartnerFragment entry is popped inclusively instead.
        if (!popBackStack(R.id.sleepPartnerDashboardFragment, false)) {
            popBackStack(R.id.sleepPartnerFragment, true)
        }
    }
}
