/*
 * Shows the therapy dashboard and starts a treatment session when the user confirms. Each time the
 * view is created, the fragment asks the shared DashboardViewModel whether a treatment is
 * available. The canStartTreatment observer then either records an analytics event or hides the
 * start button, and clears the value back to null. The start button opens
 * StartSessionBottomDialog, whose callback runs the flow through DashboardTreatmentUtils. A result
 * from the web fragment sets startAfterCheck, so the next availability answer launches the flow
 * with that answer.
 */
package com.lantalix.app.therapydashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.databinding.FragmentTherapyDashboardBinding
import com.lantalix.app.dialogs.StartSessionBottomDialog
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.core.analytics.trackTherapyDashboardEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TherapyDashboardFragment : BaseNavigationUtilFragment() {

    private lateinit var binding: FragmentTherapyDashboardBinding
    private val viewModel: TherapyDashboardViewModel by viewModel()
    private val dashboardViewModel: DashboardViewModel by sharedViewModel()

    /**
     * The base class reads HTTP errors from this fragment's own view model, not from the shared
     * one.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() {
        return viewModel.httpErrorLiveData
    }

    /**
     * Only the canStartTreatment observer reads this flag, and it clears it there, so one web
     * result triggers at most one flow start.
     */
    private var startAfterCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("WEB_FRAGMENT_REQUEST_KEY") { _, result ->
            // The flow starts once the availability check of the recreated view answers, so the
            // VA wall just confirmed is not read from the earlier answer.
            startAfterCheck = result.getBoolean("SHOULD_START_TREATMENT_KEY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTherapyDashboardBinding.inflate(inflater).apply {
            // Lets LiveData-backed binding expressions refresh with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TherapyDashboardFragment.viewModel
        }
        // Runs on every view creation, and the answer arrives through the canStartTreatment
        // observer registered in onViewCreated.
        dashboardViewModel.checkIfTreatmentIsAvailable()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            buttonStartNextSession.setOnClickListener {
                // The dialog callback uses the default canStart=true, because availability is
                // decided here by whether the button is still shown.
                StartSessionBottomDialog.newInstance { startTreatmentFlow() }.show(parentFragmentManager, "")
            }
        }

        // track when a new treatment is available, otherwise hide the start session button; then reset the value
        dashboardViewModel.canStartTreatment.observe(viewLifecycleOwner) { canStartNextTreatment ->
            canStartNextTreatment?.let {
                if (it) trackTherapyDashboardEvent(it, preferenceManager.treatmentCount)
                else hideStartSessionButton()
                // A pending web result starts the flow with the real answer, so a false answer
                // passes canStart=false rather than being skipped.
                if (startAfterCheck) startTreatmentFlow(canStart = it).also { startAfterCheck = false }

                // Clearing the value makes the null check skip it next time, so a recreated view
                // does not act on an old answer.
                dashboardViewModel.canStartTreatment.value = null
            }
        }
    }

    /**
     * Back navigates to the main dashboard instead of popping the back stack.
     */
    override fun goBack() {
        findNavController().navigate(
            TherapyDashboardFragmentDirections.actionGlobalDashboardFragment()
        )
    }

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }

    /**
     * Also swaps the background to its expanded image, and skips that step when the fragment has
     * no context.
     */
    private fun hideStartSessionButton() {
        binding.buttonStartNextSession.isVisible = false
        context?.let {
            val imgRes = AppCompatResources.getDrawable(
                it,
                R.drawable.img_next_session_new_expanded
            )
            binding.imageViewNextSessionBackground.setImageDrawable(imgRes)
        }
    }

    /**
     * canStart defaults to true for the button path, while the observer passes the checked
     * availability.
     */
    private fun startTreatmentFlow(canStart: Boolean = true) {
        DashboardTreatmentUtils.startTreatmentFlow(
            navController = findNavController(),
            canStart = canStart,
            preferenceManager = preferenceManager,
            childFragmentManager = childFragmentManager,
            vaVerificationUrl = dashboardViewModel.getVaVerificationUrl(),
            isAutomaticDateTimeWarningSeen = dashboardViewModel.hasSeenAutomaticDateTimeWarningScreen
        )
    }
}
