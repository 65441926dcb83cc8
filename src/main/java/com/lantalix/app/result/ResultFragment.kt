/*
 * Shows a result or error screen whose type comes from the navigation arguments, then routes the
 * user onward. onCreateView binds the layout and hands the type to ResultViewModel, and
 * onViewCreated adjusts the layout for one type and wires both buttons. When the view model emits
 * a next direction, the user profile is updated first. The arguments then choose between starting
 * treatment, navigating to an id, popping back, or using the emitted id. Starting treatment goes
 * through the shared DashboardViewModel, whose canStartTreatment result is passed to
 * DashboardTreatmentUtils and then cleared.
 */
package com.lantalix.app.result

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setMargins
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.databinding.FragmentResultBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.core.enums.ResultTypes

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResultFragment : BaseFragment() {
    lateinit var binding: FragmentResultBinding
    private val viewModel: ResultViewModel by viewModel()

    private val dashboardViewModel: DashboardViewModel by sharedViewModel()
    private val args: ResultFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentResultBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This must run before onViewCreated, because updateComponentPosition and the submit
        // listener both read viewModel.type.value.
        viewModel.setType(value = args.type)

        return binding.root
    }

    override val httpErrorLiveData: MutableLiveData<Int> get() {
        return MutableLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateComponentPosition()
        binding.buttonSubmit.setOnClickListener {
            // Any type not listed here leaves the submit button doing nothing.
            when (viewModel.type.value) {
                ResultTypes.SNORE_RECORDING_NO_STORAGE_ERROR,
                ResultTypes.SNORE_RECORDING_ERROR -> {
                    navigate(ResultFragmentDirections.actionGlobalDashboardFragment())
                }

                ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR -> {
                    navigate(R.id.forgotPasswordFragment)
                }

                ResultTypes.EXPORT_PDF_REPORT_ERROR,
                ResultTypes.PHONE_VERIFICATION_ERROR -> {
                    popBackStack()
                }

                else -> {}
            }
        }

        // Pops this screen with the navigation so going back from phone verification doesn't
        // return here.
        binding.buttonSpanWarningSubmit.setOnClickListener {
            findNavController().navigate(
                ResultFragmentDirections.toProfilePhoneVerificationFragment(),
                navOptions { popUpTo(R.id.resultFragment) { inclusive = true } }
            )
        }

        // Reading viewLifecycleOwner after the view is destroyed throws, so the owner is captured
        // at emission time. Inside the profile-update callback, only that owner's state is
        // checked, and the callback returns early once it has fallen below CREATED.
        viewModel.nextNavigationDirectionId.observe(viewLifecycleOwner) { directionId ->
            val owner = viewLifecycleOwner
            viewModel.updateUserProfile {
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    return@updateUserProfile
                }
                // Precedence runs startTreatment first, then a nonzero nextDirectionId, then a
                // nonzero popUpToDirectionId, and only then the emitted id. Zero means unset, so
                // nextDirectionId 0 with popUpToDirectionId 5 pops back to destination 5 and keeps
                // it on the stack.
                if (args.startTreatment) {
                    dashboardViewModel.checkIfTreatmentIsAvailable()
                } else if (args.nextDirectionId != 0) {
                    navigate(args.nextDirectionId)
                } else if (args.popUpToDirectionId != 0) {
                    popBackStack(args.popUpToDirectionId, false)
                } else {
                    // A null emission leads to no navigation.
                    directionId?.let { navigate(it) }
                }
            }

        }

        // Receives the result of checkIfTreatmentIsAvailable, which is called above when
        // startTreatment is set.
        dashboardViewModel.canStartTreatment.apply {
            observe(viewLifecycleOwner) { canStartTreatment ->
                canStartTreatment?.let {
                    DashboardTreatmentUtils.startTreatmentFlow(
                        findNavController(),
                        it,
                        preferenceManager,
                        childFragmentManager,
                        dashboardViewModel.getVaVerificationUrl(),
                        isAutomaticDateTimeWarningSeen = dashboardViewModel.hasSeenAutomaticDateTimeWarningScreen
                    )
                    // The shared view model keeps its last value, so a re-attached observer would
                    // start the flow again. Resetting to null prevents this, and the let above
                    // skips null.
                    this.value = null
                }
            }
        }
    }

    /**
     * Applies only to the reset-password error. It left-aligns the title and description, strips
     * the description's padding and margins, pins the title to the parent top, and places the
     * error image between the description and the submit button.
     */
    private fun updateComponentPosition() {
        if (viewModel.type.value != ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR) {
            return
        }
        binding.textViewErrorStatusTitle.gravity = Gravity.START
        binding.textViewErrorStatusDescription.gravity = Gravity.START

        binding.textViewErrorStatusDescription.setPadding(0)
        binding.textViewErrorStatusDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(0)
        }
        binding.textViewErrorStatusTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Clearing topToBottom leaves the parent top as the title's only top constraint.
            topToBottom = (ConstraintLayout.LayoutParams.UNSET)
        }
        binding.imageViewError.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = binding.textViewErrorStatusDescription.id
            // Cleared so that the image's bottom anchors to the submit button rather than the
            // parent.
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = binding.buttonSubmit.id
        }

    }

}
