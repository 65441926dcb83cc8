/*
 * Backs the settings screen. It exposes LiveData for profile deletion, error text and loading
 * state, and it derives navigation flags from the cached profile and the stored treatment count.
 * deleteProfile runs the repository call in viewModelScope and maps each ApiResponse case onto
 * those LiveData fields.
 */
package com.lantalix.app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every error branch of deleteProfile clears isLoading, but only the non-HTTP errors report
 * profileDeleted as false, and success leaves isLoading true.
 */
class SettingsViewModel(
    private val profileRepository: ProfileRepository,
    private val preferenceManager: PreferenceManager,
) : ViewModel() {
    /**
     * The getters below return these same objects, so observers see every write that deleteProfile
     * makes.
     */
    private val _profileDeleted = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()

    val profileDeleted: MutableLiveData<Boolean>
        get() = _profileDeleted
    val errorMessage: MutableLiveData<String>
        get() = _errorMessage
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    /**
     * Inverts the repository's completeness check, and runs it again on every read rather than
     * caching it.
     */
    val isUserProfileNotComplete: Boolean
        get() = !profileRepository.isProfileComplete()

    /**
     * Both conditions must hold: the cached profile has isVerified true, and the treatment count
     * is above zero. A null cached profile, or a count of 0, gives false.
     */
    fun showBottomBarNavigation(): Boolean {
        val cachedProfile = profileRepository.cachedProfile
        return cachedProfile?.isVerified == true && preferenceManager.getTreatmentCount() > 0
    }

    /**
     * True only when the stored treatment count is exactly zero, the same count that
     * showBottomBarNavigation needs to be positive.
     */
    val isBackButtonShown: Boolean
        get() = preferenceManager.getTreatmentCount() == 0

    val httpErrorLiveData: MutableLiveData<Int?>
        get() = MutableLiveData<Int?>()

    /**
     * Returns the launched Job so callers can cancel or join it. viewModelScope runs on the main
     * thread, so setting value directly inside the coroutine is allowed.
     */
    fun deleteProfile(): Job =
        viewModelScope.launch {
            _isLoading.value = true
            // Any ApiResponse case other than Success and HttpError falls through to else.
            when (val response = profileRepository.deleteProfile()) {
                is ApiResponse.Success -> _profileDeleted.postValue(true)
                is ApiResponse.HttpError -> {
                    _errorMessage.value = response.message
                    _isLoading.value = false
                }

                else -> {
                    _profileDeleted.value = false
                    _isLoading.value = false
                }
            }
        }
}
