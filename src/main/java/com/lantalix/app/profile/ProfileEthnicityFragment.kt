/*
 * Lets the user pick one ethnicity from a string-array list during profile setup. The pick is held
 * locally and copied into the shared view model only on submit. Then the profile is saved, and
 * navigation to the profile info screen is taken from the save's success callback.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileEthnicityBinding
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setProgressSteps

class ProfileEthnicityFragment : BaseProfileFragment() {

    private lateinit var binding: FragmentProfileEthnicityBinding
    /**
     * Kept apart from viewModel.ethnicity so tapping rows leaves the shared value alone until
     * submit; null means no choice yet.
     */
    private var selectedEthnicity: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileEthnicityBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileEthnicityFragment.viewModel
        }
        viewModel.setStep(ProfileSetupStep.CHOOSE_ETHNICITY)
        // Seeded here, before onViewCreated builds the adapter, so an earlier choice is
        // preselected and submit starts enabled.
        viewModel.ethnicity.value?.let {
            selectedEthnicity = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            goBack()
        }
        binding.listViewEthnicities.apply {
            setHasFixedSize(true)
            adapter = EthnicitiesAdapter(
                resources.getStringArray(R.array.profile_ethnicities),
                selectedEthnicity
            ) {
                // Called by the adapter for a tapped item; records it for the submit handler.
                binding.buttonSubmit.isEnabled = true
                selectedEthnicity = it
            }
        }
        // Falls back to 5 steps when the binding has no view model.
        binding.progressBarGoals.setProgressSteps(binding.viewModel?.calculateTotalSteps() ?: 5)
        // An empty string counts as no selection.
        binding.buttonSubmit.isEnabled = !selectedEthnicity.isNullOrEmpty()
        binding.buttonSubmit.setOnClickAndDisableListener {
            binding.viewModel?.ethnicity?.value = selectedEthnicity
            // Passes PROFILE_COMPLETED's ordinal as step instead of the default 4.
            onButtonSubmitClick(ProfileEthnicityFragmentDirections.toProfileInfoFragment(ProfileSetupStep.PROFILE_COMPLETED.ordinal))
        }
    }

    /**
     * Saves first; nothing here navigates unless onSuccess runs.
     */
    override fun onButtonSubmitClick(nextDirection: NavDirections) {
        viewModel.saveProfile(
            onSuccess = {
                handleNavigation(nextDirection)
            }
        )
    }
}
