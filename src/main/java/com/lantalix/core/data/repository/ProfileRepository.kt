/*
 * Fetches, updates and deletes the user's profile through the service, and copies each successful
 * non-null profile response into an in-memory cache and many preference values. getProfile caches
 * the fetched profile, sends the app version and time zone back when they differ, and, if the
 * profile is incomplete, reloads the setup skip counter from the server. The completeness checks
 * read only cachedProfile, so they return false until a fetch or update has stored one. cleanUp
 * clears the cache and resets the local counters.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.BuildConfig
import com.lantalix.core.data.IUserData
import com.lantalix.core.data.model.ExtraInfo
import com.lantalix.core.data.model.Profile
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.UserVerifyRequest
import com.lantalix.core.data.networking.model.UserVerifyResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.DeviceUtils
import com.lantalix.core.utils.countryMapper
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.date.toTimestamp
import com.lantalix.core.utils.extensions.isValidCountry
import com.lantalix.core.utils.extensions.isValidName
import com.lantalix.core.utils.extensions.orDefault
import okhttp3.ResponseBody

class ProfileRepository(
    networkManager: NetworkManager,
    private val preferenceManager: PreferenceManager
) : BaseRepository(), IUserData {

    private val service: ExciteOsaService = networkManager.service

    /**
     * Assigned only by updateLocalProfileData and cleared by cleanUp; every check below reads it.
     */
    var cachedProfile: Profile? = null

    suspend fun getProfile(versionName: String): ApiResponse<Profile> {
        return safeApiCall { service.getProfile() }.apply {
            if (this is ApiResponse.Success) {
                updateLocalProfileData(data)
                this.data?.let { data ->
                    // Push the current app version and time zone when the server copy differs
                    if (data.jsonData?.appVersion != versionName || data.timeZone != DateTimeUtils.getSystemTimeZone()) {
                        data.jsonData = ExtraInfo(
                            appVersion = versionName,
                            deviceInfo = DeviceUtils.getDeviceSuperInfo()
                        )
                        data.timeZone = DateTimeUtils.getSystemTimeZone()
                        // The update's own success path re-caches the server's reply. The caller
                        // still gets the original fetch response, whose data object was changed in
                        // place above.
                        updateProfile(data)
                    }
                }

                // This runs after updateLocalProfileData has reset the skip counter to 0, so the
                // server value replaces that 0. A complete profile keeps it at 0.
                if (!isProfileComplete()) getUserProfileSetupSkipsCount()
            }
        }
    }

    suspend fun updateProfile(newProfile: Profile) =
        safeApiCall { service.updateProfile(newProfile) }.apply {
            if (this is ApiResponse.Success) updateLocalProfileData(data)
        }

    /**
     * Returns null without any request when nothing is cached. Otherwise it stamps the cached
     * profile in place, hides the survey wall screen, and sends the profile.
     */
    suspend fun updateLastProSurveyFeedbackDate(): ApiResponse<Profile>? =
        cachedProfile?.apply {
            lastProFeedbackDate = DateTimeUtils.nowFormatted(DateFormats.ISO_DATE_TIME)
        }?.also {
            preferenceManager.showProSurveyWallScreen = false
        }?.let {
            updateProfile(newProfile = it)
        }

    suspend fun sendReport() = safeApiCall {
        service.sendPdfReport()
    }

    override fun cleanUp() {
        cachedProfile = null
        preferenceManager.treatmentCount = 0
        preferenceManager.profileSetupSkipCounter = 0
    }

    suspend fun deleteProfile() = safeApiCall {
        service.deleteProfile()
    }

    private fun updateLocalProfileData(profile: Profile?) {
        if (profile == null) return
        cachedProfile = profile

        // The country name is replaced from the code only when the code passes isValidCountry;
        // otherwise the server's country field is kept.
        if (profile.countryCode.isValidCountry())
            cachedProfile?.country = profile.countryCode.countryMapper().name

        preferenceManager.userVerified = profile.isVerified == true

        preferenceManager.userId = profile.userId
        preferenceManager.userName = profile.firstName.orEmpty()
        // Missing parts become empty strings. For example, first name "Ana" with a null last name
        // gives "Ana " with a trailing space.
        preferenceManager.fullUserName = "${profile.firstName.orEmpty()} ${profile.lastName.orEmpty()}"
        preferenceManager.userCreatedDateTime = profile.dateCreated?.toTimestamp() ?: 0L

        preferenceManager.userHasDevice = profile.hasDevice == true
        preferenceManager.hasSeenFirstSuccessfulDialog =
            profile.firstSuccessfulDialogSeen == true
        preferenceManager.hasSeenOnboardingVideo = profile.onBoardingVideoSeen == true

        preferenceManager.isHeightWeightDisabled = profile.isHeightWeightDisabled == true

        preferenceManager.snoreRecordingDisabled = profile.isSnoreRecordingDisabled == true
        // The logic is inverted: bioimpedance is enabled only when the disabled flag is explicitly
        // false, so a null flag leaves it off.
        preferenceManager.bioImpedanceEnabled = profile.isBioImpedanceDisabled == false

        preferenceManager.bypassTreatmentEnabled = profile.isBypassTreatmentEnabled == true

        preferenceManager.debugAllTreatments = profile.debugAllTreatments

        preferenceManager.webShopContact =
            profile.webLink.orDefault(profile.hmePhoneNumber.orEmpty())

        // Every successful response resets the counter; getProfile may then reload it from the
        // server.
        preferenceManager.profileSetupSkipCounter = 0

        // Must run after cachedProfile and isHeightWeightDisabled are set above, because
        // isProfileComplete reads both.
        preferenceManager.profileComplete = isProfileComplete()

        preferenceManager.lastProSurveyFeedbackDate = profile.lastProFeedbackDate.orEmpty()
        preferenceManager.proSurveySkipCount = profile.proSurveySkipCount ?: 0
        preferenceManager.disableProSurveyScreens = profile.disableProSurveyScreens == true
    }

    fun getCountryFlagUrl(countryCode: String) =
        "https://mobile.vendor.example/flag/${countryCode.lowercase()}"

    fun isCountryUSorCanada() =
        cachedProfile?.countryCode.orEmpty().uppercase() in arrayOf("US", "CA")

    suspend fun requestSmsCodeVerification(phone: String) = safeApiCall {
        service.verifyUser(UserVerifyRequest("update_sms", phone))
    }

    suspend fun sendSmsCodeVerification(code: String) = safeApiCall {
        service.verifyUser(UserVerifyRequest("verify_sms", code))
    }

    suspend fun saveUserProfileSetupSkip() = safeApiCall {
        // The local counter is incremented before the request is sent, so it counts the attempt
        // whatever the response turns out to be.
        preferenceManager.profileSetupSkipCounter++
        service.verifyUser(UserVerifyRequest("skip_verify", "0"))
    }

    /**
     * Needs needsUpdate to be explicitly false. A null needsUpdate or no cached profile gives
     * false.
     */
    fun isInitialSetupComplete() = cachedProfile?.run {
        needsUpdate == false &&
                firstName.isValidName() &&
                lastName.isValidName() &&
                countryCode.isValidCountry()
    } == true

    /**
     * Stricter than isInitialSetupComplete: it also needs birthday and gender. Ethnicity is
     * required unless the build flag disables that screen, and height and weight are required
     * unless the preference disables them.
     */
    fun isProfileComplete() = cachedProfile?.run {
        needsUpdate == false &&
                !birthday.isNullOrBlank() &&
                !gender.isNullOrBlank() &&
                firstName.isValidName() &&
                lastName.isValidName() &&
                countryCode.isValidCountry() &&
                (BuildConfig.ETHNICITIES_SCREEN_DISABLED || !ethnicity.isNullOrBlank()) &&
                (preferenceManager.isHeightWeightDisabled || (height != null && weight != null))
    } == true


    /**
     * The counter is written inside the call block, so it changes only after the service returns a
     * response.
     */
    private suspend fun getUserProfileSetupSkipsCount(): ApiResponse<UserVerifyResponse> = safeApiCall {
        service.getUserVerifySkips(UserVerifyRequest("get_skips", "0"))
            .also { preferenceManager.profileSetupSkipCounter = it.skipsCounter }
    }
}
