/*
 * Runs the gender step of profile setup and editing against the shared viewModel. The gender
 * component reports each pick into a local field, and submit writes that pick to viewModel.gender
 * and then chooses the next screen. It goes to height unless height and weight are disabled, then
 * to ethnicity unless ETHNICITIES_SCREEN_DISABLED is set, and otherwise to the info screen at the
 * completed step. onButtonSubmitClick saves the profile before navigating outside setup mode, or
 * when both later screens are skipped; otherwise it only navigates. Outside setup mode,
 * updateConstraints re-anchors the title and the gender component below the close button.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavDirections
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileGenderBinding
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setProgressSteps

class ProfileGenderFragment : BaseProfileFragment() {
    private lateinit var binding: FragmentProfileGenderBinding

    /**
     * Holds the current pick until submit, because this file writes viewModel.gender only when
     * submit is pressed.
     */
    private var selectedGender: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProfileGenderBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.setStep(ProfileSetupStep.CHOOSE_GENDER)
        // Seeded from the stored gender, so a returning user sees their earlier pick and can
        // submit right away.
        selectedGender = viewModel.gender.value

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { goBack() }

        binding.genderComponent.apply {
            setGender(selectedGender)
            onSelected = {
                binding.buttonSubmit.isEnabled = true
                selectedGender = it
            }
        }

        binding.buttonSubmit.apply {
            // Enabled only when a gender is already known; a null or empty value keeps the button
            // disabled until onSelected fires.
            isEnabled = !selectedGender.isNullOrEmpty()

            setOnClickAndDisableListener {
                viewModel.gender.value = selectedGender
                val direction =
                    if (!preferenceManager.isHeightWeightDisabled) {
                        ProfileGenderFragmentDirections.toProfileHeightFragment()
                    } else if (!BuildConfig.ETHNICITIES_SCREEN_DISABLED) {
                        ProfileGenderFragmentDirections.toProfileEthnicityFragment()
                    } else {
                        // Passes the ordinal of PROFILE_COMPLETED as the step argument, since
                        // neither the height screen nor the ethnicity screen remains.
                        ProfileGenderFragmentDirections.toProfileInfoFragment(ProfileSetupStep.PROFILE_COMPLETED.ordinal)
                    }
                onButtonSubmitClick(direction)
            }
        }
        binding.progressBarGoals.setProgressSteps(viewModel.calculateTotalSteps())
    }

    override fun updateConstraints() {
        // In setup mode the inflated layout is kept as it is; only the edit layout is rewired.
        if (viewModel.isProfileSetupMode) return

        val textViewTitle = binding.textViewTitle
        textViewTitle.apply {
            setText(R.string.fragment_profile_gender_label)
            setTextAppearance(R.style.EditTextLargeLabel)
            val padding = resources.getDimensionPixelSize(R.dimen.space_default)
            setPadding(0, padding, 0, padding)
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(0, 0, 0, 0)
                // Clears the top and bottom anchors so that topToBottom alone places the title
                // just below the close button.
                topToTop = ConstraintSet.UNSET
                bottomToTop = ConstraintSet.UNSET
                topToBottom = binding.close.id
            }
        }

        // Chains the gender component under the retitled label and drops its own top and bottom
        // anchors.
        binding.genderComponent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintSet.UNSET
            bottomToTop = ConstraintSet.UNSET
            topToBottom = binding.textViewTitle.id
        }
    }

    override fun onButtonSubmitClick(nextDirection: NavDirections) {
        val isEthnicityDisabled = BuildConfig.ETHNICITIES_SCREEN_DISABLED
        // For example, in setup mode with ETHNICITIES_SCREEN_DISABLED true but height and weight
        // enabled, this condition is false and the code only navigates, because the height screen
        // still follows.
        if (!viewModel.isProfileSetupMode ||
            (isEthnicityDisabled && preferenceManager.isHeightWeightDisabled)
        ) {
            // Outside profile setup, or when both the height and ethnicity
            // screens are skipped, the profile is saved before navigating
            viewModel.saveProfile { handleNavigation(nextDirection) }
        } else {
            handleNavigation(nextDirection)
        }
    }
}
