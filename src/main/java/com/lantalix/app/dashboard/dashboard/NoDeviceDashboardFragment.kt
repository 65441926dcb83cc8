/*
 * Shows the dashboard for a user with no connected device. It greets the user by the stored name,
 * lists knowledge articles, and offers chat, settings, device connection and a first-session
 * button. Button clicks go to viewModel, whose canStartTreatment and shouldShowError LiveData then
 * drive the treatment flow or a general error dialog. Each of those values is reset to null once
 * it has been handled.
 */
package com.lantalix.app.dashboard.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentNoDeviceDashboardBinding
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.app.util.extensions.startChat
import com.lantalix.core.view.AlertDialogFragment

class NoDeviceDashboardFragment : BaseDashboardFragment() {
    private lateinit var binding: FragmentNoDeviceDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is replaced each time the view is recreated, so it must not be touched
        // before onCreateView runs.
        binding = FragmentNoDeviceDashboardBinding.inflate(inflater)
        // Binding expressions observe viewModel LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initKnowledgeArticles(binding.articlesRecyclerView)
        binding.textViewUserName.text =
            requireContext().getString(R.string.label_hi_user).format(
                preferenceManager.getUserName(),
            )
        binding.containerChatWithUs.setOnClickListener { startChat(preferenceManager) }
        binding.imageViewSettings.setOnClickListener {
            navigate(NoDeviceDashboardFragmentDirections.toSettingsFragment())
        }
        // Sends the ordinal as the argument: BY_CLINIC_OR_PHYSICIAN gives 0 and RECEIVED_FROM_VA
        // gives 1, so reordering the enum changes what is sent.
        val onInvitationTypeChosen: (InvitationType) -> Unit = {
            navigate(NoDeviceDashboardFragmentDirections.toVerifyAccountFragment(it.ordinal))
        }
        // A sheet the system restored with a recreated activity has lost its callback.
        (childFragmentManager.findFragmentByTag("") as? ConnectDeviceBottomDialog)?.onButtonClick = onInvitationTypeChosen
        // Shows the sheet under the same tag that the lookup above uses, so that a restored sheet
        // can be found and given its callback again.
        binding.buttonConnectDevice.setOnClickListener {
            ConnectDeviceBottomDialog
                .newInstance(onInvitationTypeChosen).show(childFragmentManager, "")
        }
        binding.buttonStartFirstSession.setOnClickListener { viewModel.checkIfTreatmentIsAvailable() }
        val canStartTreatment = viewModel.canStartTreatment
        canStartTreatment.observe(
            viewLifecycleOwner,
        ) {
            // A null value means nothing is pending, and it is ignored.
            it?.let { canStart ->
                DashboardTreatmentUtils.startTreatmentFlow(
                    findNavController(),
                    canStart,
                    preferenceManager,
                    childFragmentManager,
                    viewModel.getVaVerificationUrl(),
                    isAutomaticDateTimeWarningSeen = viewModel.hasSeenAutomaticDateTimeWarningScreen,
                )
                // LiveData replays its last value to a new observer. Clearing the value here stops
                // a recreated view from running the treatment flow a second time.
                canStartTreatment.value = null
            }
        }
        val shouldShowError = viewModel.shouldShowError
        shouldShowError.observe(viewLifecycleOwner) {
            it?.let {
                AlertDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    title = R.string.dialog_general_error_title,
                    message = R.string.dialog_general_error_message,
                    positiveButton = R.string.dialog_general_error_button,
                )
                // Clearing the value after showing the dialog stops it from reappearing when the
                // view is recreated.
                shouldShowError.value = null
            }
        }
    }
}
