/*
 * Picks the screen the app opens on after loading. initialize sends signed-out users to
 * authentication at once; otherwise a coroutine syncs treatments, loads the policy and profile,
 * and then publishes either a snore-recording Uri or a NavDirections chosen by getNextFragmentId.
 * The view observes nextNavDirectionId, nextUri, showProgressBar and httpErrorLiveData. A failed
 * profile load sets showProgressBar to false, which ends the coroutine before any navigation.
 * getNextFragmentId reads the user set by loadUserProfile, so it must run after it.
 */
package com.lantalix.app.loading

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.helpshift.Helpshift
import com.lantalix.app.profile.ProfileSetupStep
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.model.Profile
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.data.repository.PolicyRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.utils.FirebaseUtils
import com.lantalix.core.utils.extensions.hasSnoreRecordingErrors
import com.lantalix.core.utils.extensions.getSnoreRecordingErrorType
import com.lantalix.core.utils.extensions.isSnoreRecordingInProgress
import com.lantalix.core.utils.extensions.setValueSafe
import com.lantalix.core.utils.extensions.snoreRecordingUri
import kotlinx.coroutines.launch

class LoadingViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val profileRepository: ProfileRepository,
    private val preferenceManager: PreferenceManager,
    private val treatmentRepository: TreatmentRepository,
    private val policyRepository: PolicyRepository,
    private val bleStateManager: ExciteOsaBleStateManager,
) : ViewModel() {

    /**
     * Set by loadUserProfile on a successful response and read by getNextFragmentId for the phone
     * and verification checks.
     */
    var user: Profile? = null
    private var isProfileLoading = false

    val showProgressBar = MutableLiveData(true)
    val nextNavDirectionId = MutableLiveData<NavDirections>()
    val nextUri = MutableLiveData<Uri>()
    val httpErrorLiveData: MutableLiveData<Int>
        get() = profileRepository.httpErrorLiveData
    /**
     * Starts true and is set to false only when navigation goes to the treatment screen because a
     * treatment is running or finished.
     */
    var shouldStopTreatment = true

    fun initialize() {
        if (!authenticationRepository.isSignedIn()) {
            nextNavDirectionId.value =
                LoadingFragmentDirections.actionGlobalAuthenticationFragment()
            return
        }

        viewModelScope.launch {
            // Uploads only finished treatments, and skips syncing entirely while a treatment is in
            // progress.
            if (!bleStateManager.isTreatmentInProgress()) {
                treatmentRepository.synchronise(uploadOnlyFinishedTreatments = true)
            }
            loadUserProfile()
            //profile api might have failed
            if (showProgressBar.value == false) return@launch

            // A snore recording in progress outranks every other destination, so the view gets a
            // Uri instead of a NavDirections.
            if (preferenceManager.snoreRecordingState.isSnoreRecordingInProgress()) {
                nextUri.value = snoreRecordingUri
                return@launch
            }
            nextNavDirectionId.value = getNextFragmentId()
        }
    }

    private suspend fun loadUserProfile() {

        // Skips a second request while one is running; cleared when it ends, so the retry view
        // loads the profile again.
        if (isProfileLoading) return

        isProfileLoading = true
        showProgressBar.setValueSafe(true)

        // The policy request is awaited before the profile request starts.
        policyRepository.getLatestPolicy()
        val response = profileRepository.getProfile("4.2.0")
        // Cleared before the response is handled, whatever its type, so a later call can load
        // again.
        isProfileLoading = false
        when (response) {
            is ApiResponse.SSLHandshakeException -> showProgressBar.setValueSafe(false)
            is ApiResponse.Success -> {
                // The cast throws if the success data is not a Profile.
                user = response.data as Profile

                // With a blank or missing email the user is still kept, but Helpshift login and
                // the Firebase user id are skipped.
                if (user?.email.isNullOrBlank()) return
                Helpshift.login(
                    hashMapOf(
                        "userId" to "${user?.userId}-${user?.email}",
                        "userEmail" to (user?.email ?: ""),
                        "userName" to "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}"
                    )
                )
                FirebaseUtils.setUserId(user?.email ?: "")
            }
            else -> showProgressBar.setValueSafe(false)
        }
    }

    private fun getNextFragmentId(): NavDirections {
        // The branches are a priority order: recording errors, low-battery stop, interruption,
        // running or finished treatment, then setup gates, with the dashboard last.
        return when {
            (preferenceManager.snoreRecordingState.hasSnoreRecordingErrors()) -> {
                val errorType = preferenceManager.snoreRecordingState.getSnoreRecordingErrorType()
                LoadingFragmentDirections.toResultFragment(
                    errorType ?: ResultTypes.SNORE_RECORDING_ERROR.ordinal
                )
            }
            bleStateManager.isTreatmentStoppedBecauseLowBattery() -> {
                LoadingFragmentDirections.actionGlobalConnectionFragment()
            }
            bleStateManager.isTreatmentInterrupted() -> {
                LoadingFragmentDirections.toTreatmentStoppedFragment()
            }
            (bleStateManager.isTreatmentInProgress() || bleStateManager.isTreatmentFinished()) -> {
                // Recorded here so the treatment screen is reached with shouldStopTreatment false.
                shouldStopTreatment = false
                LoadingFragmentDirections.toTreatmentFragment()
            }
            else -> {
                when {
                    (bleStateManager.isFirmwareUpdateInProgress()) -> {
                        LoadingFragmentDirections.toFirmwareUpdateFragment()
                    }
                    // Policy acceptance is checked before any profile setup step.
                    !policyRepository.isLastAgreementVersionAccepted() -> {
                        LoadingFragmentDirections.toPolicyFragment(false)
                    }
                    !profileRepository.isInitialSetupComplete() -> {
                        LoadingFragmentDirections.toProfileFirstNameFragment()
                    }
                    // A null user and a null or false flag both lead to the phone screen.
                    user?.isPhoneNumberVerified != true -> {
                        LoadingFragmentDirections.toProfilePhoneFragment()
                    }
                    (user?.isVerified != true && !profileRepository.isProfileComplete() && preferenceManager.profileSetupSkipCounter == 0) -> {
                        // Reached only for an unverified, incomplete profile whose setup was never
                        // skipped; once profileSetupSkipCounter is above 0 the dashboard is chosen
                        // instead.
                        LoadingFragmentDirections.toProfileInfoFragment(ProfileSetupStep.INITIAL_PROFILE_SETUP_FINISH.ordinal)
                    }
                    else -> {
                        LoadingFragmentDirections.actionGlobalDashboardFragment()
                    }
                }
            }
        }
    }
}
