/*
 * Shows the screen for one profile-setup step and routes the user onward from it. The step ordinal
 * comes in through the navigation arguments, and onCreate pushes it into the shared viewModel. The
 * view then observes currentStep, and once it reaches PROFILE_COMPLETED it swaps the layout and
 * runs the auto-verify routing. The Continue, Skip and Close buttons each pick a destination from
 * the back stack, the stored verification state, or the result of viewModel.autoVerifyUser.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileInfoBinding
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.isFragmentInBackStack

class ProfileInfoFragment : BaseProfileFragment() {

    private lateinit var binding: com.lantalix.app.databinding.FragmentProfileInfoBinding
    private val args: ProfileInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val step = args.step
        // first throws NoSuchElementException when no enum constant has this ordinal, for example
        // a step value of 99, so an out-of-range argument fails during creation.
        val profileStep = ProfileSetupStep.values().first { it.ordinal == step }

        viewModel.setStep(profileStep)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileInfoBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileInfoFragment.viewModel
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the flag is set again each time the fragment returns to the
        // foreground.
        viewModel.isProfileSetupMode = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.currentStep.observe(viewLifecycleOwner) {
            if(it == ProfileSetupStep.PROFILE_COMPLETED) {
                // Shows the switcher's second child in place of the first.
                binding.viewSwitcher.displayedChild = 1
                autoVerifyUserAndNavigateAfterProfileComplete()
            }
        }

        binding.buttonContinue.setOnClickListener {
            val step = args.step
            // Only these two step ordinals do anything; for any other step, Continue is a no-op.
            when (step) {
                ProfileSetupStep.INITIAL_PROFILE_SETUP_FINISH.ordinal -> {
                    navigate(ProfileInfoFragmentDirections.toProfileBirthdayFragment())
                }
                ProfileSetupStep.PROFILE_COMPLETED.ordinal -> {
                    DashboardTreatmentUtils.startTreatmentFlow(findNavController(), true, preferenceManager,
                        checkIfProfileIsCompleted = false
                    )
                }
            }
        }

        binding.textViewSkipNowButton.setOnClickListener {
            viewModel.saveUserProfileSetupSkip()
            autoVerifyUserAndNavigateAfterSkip()
        }

        binding.imageViewClose.setOnClickListener {
            goBack()
        }

        setupAnimationPadding()
    }

    private fun setupAnimationPadding() {
        // Each dimension falls back to 0 when the fragment has no context.
        val spaceDefault = context?.dimension(R.dimen.space_default) ?: 0
        val space800 = context?.dimension(R.dimen.space_800) ?: 0

        val step = args.step
        // The finish-step layout drops the end-to-end constraint, so the animation is no longer
        // anchored to its end edge and only keeps a default end margin.
        if (step == ProfileSetupStep.INITIAL_PROFILE_SETUP_FINISH.ordinal) {
            val params = (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                setMargins(0, space800, spaceDefault, space800)
            }

            binding.animationView.layoutParams = params
            return
        }

        val space500 = context?.dimension(R.dimen.space_500) ?: 0
        val params = (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(spaceDefault, space800, space500, space800)
        }

        binding.animationView.layoutParams = params
    }

    private fun autoVerifyUserAndNavigateAfterProfileComplete() {
        findNavController().apply {
            val routeId = ResultTypes.USER_COMPLETED_SUCCESS.ordinal

            // When the profile screen is still on the back stack, the result screen pops back to
            // it instead of starting treatment.
            if (isFragmentInBackStack(R.id.profileFragment)) {
                navigate(ProfileInfoFragmentDirections.toResultFragment(type = routeId, popUpToDirectionId = R.id.profileFragment))
                return
            }

            if(preferenceManager.isUserVerified()) {
                navigate(ProfileInfoFragmentDirections.toResultFragment(type = routeId, startTreatment = true))
                return
            }

            // Both callbacks show the same result screen. The first one starts treatment
            // afterwards, and the second one continues to the dashboard.
            viewModel.autoVerifyUser({
                navigate(ProfileInfoFragmentDirections.toResultFragment(type = routeId, startTreatment = true))
            }, {
                navigate(ProfileInfoFragmentDirections.toResultFragment(type = routeId, nextDirectionId = R.id.dashboardFragment))
            })
        }
    }

    private fun autoVerifyUserAndNavigateAfterSkip() {
        findNavController().apply {
            // popBackStack with inclusive set to false keeps profileFragment and returns true only
            // if it was found, and in that case nothing else runs.
            if (popBackStack(R.id.profileFragment, false)) return

            if(preferenceManager.isUserVerified()) {
                DashboardTreatmentUtils.startTreatmentFlow(this, true, preferenceManager,
                    checkIfProfileIsCompleted = false
                )
                return
            }

            viewModel.autoVerifyUser({
                DashboardTreatmentUtils.startTreatmentFlow(this, true, preferenceManager,
                    checkIfProfileIsCompleted = false
                )
            }, {
                navigate(ProfileInfoFragmentDirections.actionGlobalDashboardFragment())
            })
        }
    }

    override fun goBack() {
        // A null LiveData value counts as false, so back navigation is ignored until
        // showBackButton is explicitly true.
        if(viewModel.showBackButton.value == true) {
            findNavController().navigate(ProfileInfoFragmentDirections.actionGlobalDashboardFragment())
        }
    }

}
