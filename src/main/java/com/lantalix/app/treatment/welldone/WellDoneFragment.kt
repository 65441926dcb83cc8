/*
 * A full-screen completion screen inflates its view binding, plays a level-completed sound and
 * fades in the title, description and next button. The next button goes to the pro survey wall
 * when preferenceManager.showProSurveyWallScreen is set, and to the dashboard otherwise. Going
 * back clears a notification and always goes to the dashboard. The binding and the sound player
 * live only between onCreateView and onDestroyView, where both are released.
 */
package com.lantalix.app.treatment.welldone

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.MutableLiveData

import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentWellDoneBinding
import com.lantalix.app.general.BaseNavigationUtilFragment

class WellDoneFragment : BaseNavigationUtilFragment() {

    private var _binding: FragmentWellDoneBinding? = null
    /**
     * Non-null access that throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var completedPlayer: MediaPlayer? = null

    /**
     * Each read returns a new, empty MutableLiveData.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() {
            return MutableLiveData()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWellDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener {
            navigate(
                if (preferenceManager.showProSurveyWallScreen) {
                    WellDoneFragmentDirections.toProSurveyWallFragment()
                } else {
                    WellDoneFragmentDirections.actionGlobalDashboardFragment()
                }
            )
        }

        // The player is kept in completedPlayer so onDestroyView can release it; create may return
        // null, hence the safe call.
        val completed = MediaPlayer.create(requireContext(), R.raw.sound_level_completed)
        completed?.start()
        completedPlayer = completed

        animateViews()
    }

    private fun animateViews() {
        // Five alpha keyframes spread evenly over 2000 ms, so each step, e.g. 0 to 0.3, covers a
        // quarter of the eased progress.
        val welldoneTitle = ObjectAnimator.ofFloat(
            binding.wellDoneTitle,
            "alpha",
            0f,
            .3f,
            .5f,
            .7f,
            1f
        )
        welldoneTitle.duration = 2000
        welldoneTitle.interpolator = AccelerateDecelerateInterpolator()

        val welldoneSubtitle = ObjectAnimator.ofFloat(
            binding.wellDoneDescription,
            "alpha",
            0f,
            .3f,
            .5f,
            .7f,
            1f
        )
        welldoneSubtitle.duration = 2000
        welldoneSubtitle.interpolator = AccelerateDecelerateInterpolator()

        val button = ObjectAnimator.ofFloat(
            binding.nextButton,
            "alpha",
            0f,
            .3f,
            .5f,
            .7f,
            1f
        )
        button.duration = 2000
        button.interpolator = AccelerateDecelerateInterpolator()

        // play() with no chaining starts all three fades together, after a shared 1000 ms delay.
        AnimatorSet().apply {
            play(welldoneTitle)
            play(welldoneSubtitle)
            play(button)

            startDelay = 1000
            start()
        }
    }

    override fun goBack() {
        closeDoneNotification()

        navigate(WellDoneFragmentDirections.actionGlobalDashboardFragment())
    }

    private fun closeDoneNotification() {
        (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(4)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and releasing the player here keeps the views and the media
        // resources from outliving the destroyed view.
        _binding = null
        completedPlayer?.release()
        completedPlayer = null
    }
}
