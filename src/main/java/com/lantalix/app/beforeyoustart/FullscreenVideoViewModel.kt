/*
 * Records that the onboarding video has been watched, both in local preferences and on the cached
 * profile that is then sent to the repository. It also picks which bundled video asset to play
 * from the cached profile's country code.
 */
package com.lantalix.app.beforeyoustart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.ProfileRepository
import java.util.Locale
import kotlinx.coroutines.launch

class FullscreenVideoViewModel(
    val profileRepository: ProfileRepository,
    private val preferenceManager: PreferenceManager,
) : ViewModel() {

    /**
     * Forwards the repository's own LiveData, so observers of this view model see the HTTP error
     * codes the repository posts.
     */
    val httpErrorLiveData: MutableLiveData<Int>
        get() = profileRepository.httpErrorLiveData

    fun saveOnBoardingVideoSeen() {
        // Set first and synchronously, so the flag is stored even when no profile is cached or the
        // update fails.
        preferenceManager.hasSeenOnboardingVideo = true
        val profile = profileRepository.cachedProfile
        // Mutates the cached profile in place before the coroutine runs.
        profile?.onBoardingVideoSeen = true
        viewModelScope.launch {
            // With no cached profile, no update is sent.
            profile?.let { profileRepository.updateProfile(it) }
        }
    }

    /**
     * Uppercasing lets "us" or "Ca" match. A missing profile or country code gives null, which is
     * not in the list, so the default video is chosen.
     */
    fun getOnBoardingVideoUrl() =
        if (listOf("US", "CA").contains(profileRepository.cachedProfile?.countryCode?.uppercase(Locale.getDefault()))) {
            "asset:///onboarding_video_us.mp4"
        } else {
            "asset:///onboarding_video_default.mp4"
        }
}
