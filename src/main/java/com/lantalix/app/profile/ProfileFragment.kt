/*
 * Shows the profile summary screen, wiring each row to the edit screen for that field and hiding
 * rows that build or preference settings turn off. The inherited view model carries
 * isProfileSetupMode: onStart clears it whenever the screen becomes visible, and only the proceed
 * button sets it before entering the guided flow at the birthday screen.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileBinding
import com.lantalix.core.utils.extensions.setVisibleOrGone

class ProfileFragment : BaseProfileFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater).apply {
            // Ties LiveData observation in the layout to the view's lifecycle, so bindings stop
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileFragment.viewModel
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs again when the user comes back to this screen, so a guided setup that returned here
        // no longer counts as setup mode.
        viewModel.isProfileSetupMode = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.layoutProfileItems) {
            close.setOnClickListener { goBack() }

            // Sections
            profileFirstName.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileFirstNameFragment()) }
            profileLastName.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileLastNameFragment()) }
            profileCountry.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileCountryFragment()) }
            // Only the phone row passes true for allowBackNavigation; the factory default is
            // false.
            profilePhoneNumber.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfilePhoneFragment(true)) }
            profileBirthDate.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileBirthdayFragment()) }
            profileGender.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileGenderFragment()) }
            profileHeight.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileHeightFragment()) }
            profileWeight.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileWeightFragment()) }
            profileEthnicity.setOnClickListener { navigateTo(ProfileFragmentDirections.toProfileEthnicityFragment()) }

            // Height and weight are shown or hidden together from the same preference check.
            profileHeight.setVisibleOrGone(!preferenceManager.isHeightWeightDisabled())
            profileWeight.setVisibleOrGone(!preferenceManager.isHeightWeightDisabled())
            profileEthnicity.setVisibleOrGone(!BuildConfig.ETHNICITIES_SCREEN_DISABLED)
        }
        with(binding.layoutProfileBottomDialog) {
            buttonProceed.setOnClickListener {
                this@ProfileFragment.viewModel.startTreatment = false
                // Set before navigating so the birthday screen sees setup mode; returnToFragmentId
                // names this screen as the return point, unlike the birthday row above, which
                // passes the default 0.
                this@ProfileFragment.viewModel.isProfileSetupMode = true
                navigate(
                    ProfileFragmentDirections.toProfileBirthdayFragment(
                        returnToFragmentId = R.id.profileFragment
                    )
                )
            }
        }
    }

    private fun navigateTo(action: NavDirections) {
        navigate(action)
    }
}
