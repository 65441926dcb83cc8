/*
 * A variant of the challenge-failed screen that reuses its layout, the reset-result observer and
 * the getter hooks. It changes the texts and the image, hides the extra label, and logs a
 * challenge-failed event when the view is created. Its button does not reset anything; it
 * navigates to the challenge-failed destination, where the reset can then be started.
 */
package com.lantalix.app.dashboard.challenge

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lantalix.app.R
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.utils.extensions.setVisibleOrInvisible

class ChallengeTryAgainFragment : ChallengeFailedFragment() {

    /**
     * Same lookup as the parent's: the view model's repository error LiveData.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.getHttpErrorLiveData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the binding and the parent's observer are already in place.
        trackEvent(Event.CHALLENGE_FAILED)
        binding.labelChallengeExtra.setVisibleOrInvisible(false)
    }

    override fun getChallengeTitle(): String {
        return getString(R.string.label_challenge_another_go)
    }

    override fun getChallengeDescription(): String {
        return getString(R.string.fragment_challenge_try_again_description)
    }

    override fun getChallengeButtonText(): String {
        return getString(R.string.well_done_continue)
    }

    /**
     * Replaces the parent's reset call, so this screen never calls `resetDashboard` itself.
     */
    override fun onButtonClickedListener() {
        navigate(R.id.challengeFailedFragment)
    }

    override fun getChallengeDrawable(): Int {
        return R.drawable.img_challenge_try_again
    }
}
