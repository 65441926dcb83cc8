/*
 * Celebrates a completed challenge. When the view is created, it tracks an analytics event, asks
 * ChallengeViewModel to refresh dashboard data, fades in the screen's texts and button in a staged
 * order, and lets the next button open the accomplishments screen. onAttach registers an
 * always-enabled back callback with the fragment as lifecycle owner, so pressing back does not
 * leave this screen.
 */
package com.lantalix.app.dashboard.challenge

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentChallengeCompletedBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeCompletedFragment : BaseFragment() {

    companion object {
        /**
         * Length in milliseconds of each fade and of the delay before the first fade starts.
         */
        const val DURATION_ANIMATION = 700L
    }

    lateinit var binding: FragmentChallengeCompletedBinding

    private val viewModel: ChallengeViewModel by viewModel()

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    // Keeps back presses from leaving this screen
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Consumes the press without navigating anywhere, and the callback stays enabled.
            isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengeCompletedBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(Event.CHALLENGE_COMPLETED)

        // Refresh dashboard data after completing challenge
        viewModel.refreshDashboardData()

        binding.buttonNext.setOnClickListener { navigate(R.id.accomplishmentsFragment) }

        // Animate views with chronologic and overlapping animation
        animateViews()
    }

    private fun createAlphaAnimation(view: View) =
        ObjectAnimator.ofFloat(view, "alpha", 0f, 0.3f, 0.5f, 0.7f, 1f).apply {
            duration = DURATION_ANIMATION
            interpolator = AccelerateDecelerateInterpolator()
        }

    private fun animateViews() {
        val labelYouAnimator = createAlphaAnimation(binding.labelYou)
        val labelRockAnimator = createAlphaAnimation(binding.labelRock)
        val usernameAnimator = createAlphaAnimation(binding.textViewUsername)
        val descriptionAnimator = createAlphaAnimation(binding.textViewChallengeDescription)
        val buttonAnimator = createAlphaAnimation(binding.buttonNext)

        // Create an AnimatorSet to play animations sequentially but with overlap
        val animatorSet = AnimatorSet().apply {
            // With the 700 ms start delay, labelYou fades in from 700 to 1400 ms, labelRock from
            // 1400 to 2100 and the username from 2100 to 2800. The description and the button then
            // fade in together from 2800 to 3500.
            playSequentially(labelYouAnimator, labelRockAnimator, usernameAnimator)
            play(descriptionAnimator).after(usernameAnimator)
            play(buttonAnimator).after(usernameAnimator)
            startDelay = DURATION_ANIMATION
        }

        animatorSet.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Using this fragment as the owner ties the callback to its lifecycle, so the callback is
        // removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

}
