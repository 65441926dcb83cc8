/*
 * Backs the profile setup and profile edit screens by holding each profile field as LiveData and
 * deriving display text and resource ids from the current step. loadProfile and a successful
 * saveProfile fill the fields through mapToViewModel. saveProfile turns the fields back into a
 * Profile with mapFromViewModel and sends it to the repository. Titles, buttons and icons are
 * mapped from currentStep together with the plain isProfileSetupMode flag, so that flag must be
 * set before the step changes to be reflected. The phone verification, SMS code and auto-verify
 * calls run in viewModelScope and report back only through their callbacks.
 */
package com.lantalix.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.profile.ProfileSetupStep.CHOOSE_BIRTHDAY
import com.lantalix.app.profile.ProfileSetupStep.CHOOSE_COUNTRY
import com.lantalix.app.profile.ProfileSetupStep.CHOOSE_ETHNICITY
import com.lantalix.app.profile.ProfileSetupStep.INITIAL_PROFILE_SETUP_FINISH
import com.lantalix.app.profile.ProfileSetupStep.PROFILE_COMPLETED
import com.lantalix.app.profile.ProfileSetupStep.SET_FIRST_NAME
import com.lantalix.app.profile.ProfileSetupStep.SET_LAST_NAME
import com.lantalix.app.profile.ProfileSetupStep.SET_PHONE_NUMBER
import com.lantalix.core.data.model.Country
import com.lantalix.core.data.model.ExtraInfo
import com.lantalix.core.data.model.Profile
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.DashboardRepository
import com.lantalix.core.data.repository.PhysicianRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.utils.DeviceUtils
import com.lantalix.core.utils.countryMapper
import com.lantalix.core.utils.defaultCountry
import com.lantalix.core.utils.isoCountries
import com.lantalix.core.utils.extensions.isPhoneValid
import com.lantalix.core.utils.extensions.printInchesAsFeet

import java.net.HttpURLConnection

import kotlin.math.ceil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val physicianRepository: PhysicianRepository,
    private val dashboardRepository: DashboardRepository,
    private val preferenceManager: PreferenceManager
) : ViewModel() {
    /**
     * Every step-derived LiveData below is recomputed from this value, so changing it is what
     * drives the screen.
     */
    var currentStep = MutableLiveData(SET_FIRST_NAME)
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Not observable: the mapped values read it only when currentStep emits, so a later change
     * shows up on the next step change.
     */
    var isProfileSetupMode = true
    var startTreatment = true

    var phone = MutableLiveData<String>()

    var heightUnit = MutableLiveData<String>()
    var height = MutableLiveData<Float>()
    /**
     * Recomputes when either source changes and reads the other source's current value, so "170"
     * with "cm" gives "170 cm", and switching the unit to "ft" reformats the same number as
     * inches.
     */
    var heightFormatted = MediatorLiveData<String>().apply {
        addSource(height) {
            value = formatHeight(it, heightUnit.value)
        }
        addSource(heightUnit) {
            value = formatHeight(height.value, it)
        }
    }
    var weightUnit = MutableLiveData<String>()
    var weight = MutableLiveData<Float>()
    /**
     * toInt truncates, so a weight of 72.9 with "kg" shows as "72 kg".
     */
    var weightFormatted = MediatorLiveData<String>().apply {
        addSource(weight) {
            value = "${it.toInt()} ${weightUnit.value}"
        }
        addSource(weightUnit) {
            value = "${weight.value?.toInt()} $it"
        }
    }
    var birthday = MutableLiveData<String>()
    var country = MutableLiveData<Country>()
    var countryName = Transformations.map(country) {
        it?.name
    }

    var firstName = MutableLiveData<String>()
    var lastName = MutableLiveData<String>()

    var gender = MutableLiveData<String>()
    /**
     * The match is exact and case-sensitive, so any other value, including an empty string, maps
     * to R.string.empty.
     */
    var genderResId = Transformations.map(gender) {
        when (it) {
            "male" -> R.string.fragment_profile_setup_choose_gender_male
            "female" -> R.string.fragment_profile_setup_choose_gender_female
            else -> R.string.empty
        }
    }

    var ethnicity = MutableLiveData<String?>()

    /**
     * Gives the percentage of steps past the first INITIAL_SETUP_STEPS_COUNT ordinals: ordinal 6
     * with 5 total steps gives 40, and with 3 total steps gives 66 because toInt truncates 66.7.
     * Ordinals below 4 give negative values.
     */
    val stepProgress = Transformations.map(currentStep) {
        (100 * ((it.ordinal - INITIAL_SETUP_STEPS_COUNT).toFloat() / calculateTotalSteps().toFloat())).toInt()
    }

    /**
     * The phone step and the two finish steps have fixed titles, while the remaining steps take
     * their title from the mode-specific helper.
     */
    val titleResId = Transformations.map(currentStep) {
        when (it) {
            PROFILE_COMPLETED -> R.string.fragment_profile_setup_complete_title
            INITIAL_PROFILE_SETUP_FINISH -> R.string.fragment_profile_setup_start_title
            SET_PHONE_NUMBER -> {
                if (isProfileSetupMode) {
                    R.string.fragment_profile_phone_verification_title
                } else {
                    R.string.fragment_profile_update_phone_title
                }
            }
            else -> {
                if (isProfileSetupMode) {
                    profileSetupModeTitleResId(it)
                } else {
                    profileUpdateModeTitleResId(it)
                }
            }
        }
    }

    val descriptionResId: LiveData<Int> = Transformations.map(currentStep) {
        when (it) {
            INITIAL_PROFILE_SETUP_FINISH -> {
                // The skip counter is read at emission time, so from the third recorded skip
                // onward the full description is shown.
                if (preferenceManager.getProfileSetupSkipCounter() > 2) {
                    R.string.fragment_profile_setup_start_full_description
                } else {
                    R.string.fragment_profile_setup_start_description
                }
            }
            PROFILE_COMPLETED -> R.string.fragment_profile_setup_complete_description
            SET_PHONE_NUMBER -> {
                if (isProfileSetupMode) {
                    R.string.fragment_profile_phone_verification_description
                } else {
                    R.string.fragment_profile_phone_verification_edit_description
                }
            }
            else -> R.string.empty
        }
    }

    /**
     * Depends only on the mode, and the step value is used just as the trigger to re-read it.
     */
    val labelResId = Transformations.map(currentStep) {
        if (isProfileSetupMode) {
            R.string.fragment_profile_setup_choose_birthday_label
        } else {
            R.string.fragment_profile_birth_date_label
        }
    }

    val animationResId = Transformations.map(currentStep) {
        when (it) {
            INITIAL_PROFILE_SETUP_FINISH -> R.raw.animation_create_profile
            else -> R.raw.animation_profile_setup_completed
        }
    }

    /**
     * Together with showBackButton, exactly one of the two buttons appears on
     * INITIAL_PROFILE_SETUP_FINISH: skip while the counter is below 3, back once it exceeds 2, and
     * neither on any other step.
     */
    val showSkipButton = Transformations.map(currentStep) {
        it == INITIAL_PROFILE_SETUP_FINISH && preferenceManager.getProfileSetupSkipCounter() < 3
    }

    val showBackButton = Transformations.map(currentStep) {
        it == INITIAL_PROFILE_SETUP_FINISH && preferenceManager.getProfileSetupSkipCounter() > 2
    }

    val buttonResId = Transformations.map(currentStep) {
        when (it) {
            PROFILE_COMPLETED, INITIAL_PROFILE_SETUP_FINISH -> R.string.fragment_profile_setup_button_continue
            SET_PHONE_NUMBER -> {
                if (!isProfileSetupMode) {
                    R.string.fragment_profile_phone_verification_edit_button_text
                } else {
                    R.string.fragment_profile_setup_button_next
                }
            }
            // The last data step says "done" during setup and "save changes" when editing.
            CHOOSE_ETHNICITY ->
                if (isProfileSetupMode) {
                    R.string.done
                } else {
                    R.string.fragment_profile_save_changes
                }
            else -> {
                if (isProfileSetupMode) {
                    R.string.fragment_profile_setup_button_next
                } else {
                    R.string.fragment_profile_save_changes
                }
            }
        }
    }

    val closeButtonResId = Transformations.map(currentStep) {
        // A close icon is shown only on the birthday step in setup mode; every other case gets a
        // back arrow.
        if (it == CHOOSE_BIRTHDAY && isProfileSetupMode) {
            R.drawable.ic_close_white
        } else {
            R.drawable.ic_arrow_back_white
        }
    }

    /**
     * LiveData.setValue must run on the main thread.
     */
    fun setStep(step: ProfileSetupStep) {
        currentStep.value = step
    }

    /**
     * A cached profile is used without a network call. A failed fetch is ignored, so the fields
     * keep whatever values they had.
     */
    fun loadProfile() {
        val cachedProfile = profileRepository.cachedProfile
        if (cachedProfile != null) {
            mapToViewModel(profile = cachedProfile)
        } else {
            viewModelScope.launch {
                when (
                    val result = profileRepository.getProfile(ANDROID_VERSION)
                ) {
                    is ApiResponse.Success -> mapToViewModel(profile = result.data)
                    else -> {
                    }
                }
            }
        }
    }

    fun getPhoneNumber(): String {
        // Prefers the phone currently being edited and falls back to the cached profile's number.
        val rawPhone = phone.value ?: profileRepository.cachedProfile?.phone
        // Parsing with an empty region only works for international numbers, hence the "+" check.
        // A null value passes that check and is left to isPhoneValid. The result is the national
        // number without the country code, or "" if the check fails.
        return if (rawPhone.isPhoneValid() && rawPhone?.startsWith("+") != false) {
            PhoneNumberUtil.getInstance().parse(rawPhone, "").nationalNumber.toString()
        } else {
            ""
        }
    }

    fun getPhoneNumberCountry(): Country {
        val rawPhone = phone.value ?: profileRepository.cachedProfile?.phone
        return if (rawPhone.isPhoneValid() && rawPhone?.startsWith("+") != false) {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumber = phoneUtil.parse(rawPhone, "")
            // The country comes from the parsed number's region code. A number that cannot be used
            // falls back to resolveCountry.
            countryMapper(phoneUtil.getRegionCodeForNumber(phoneNumber))
        } else {
            resolveCountry()
        }
    }

    fun saveProfile(onSuccess: () -> Unit = { /* Do nothing */ }) {
        // Set before the coroutine starts so the UI shows loading immediately, and cleared after
        // the request whether or not it succeeded.
        isLoading.value = true
        viewModelScope.launch {
            val profile = mapFromViewModel()
            val result = profileRepository.updateProfile(profile)
            if (result is ApiResponse.Success) {
                // Only on success: the first treatment time is reset to 0 and the fields are
                // refilled from the repository's cached profile before onSuccess runs. A failure
                // gets no callback.
                preferenceManager.setFirstTreatmentTime(0)

                mapToViewModel(profile = profileRepository.cachedProfile)
                onSuccess.invoke()
            }
            isLoading.value = false
        }
    }

    fun getHttpErrorLiveData(): MutableLiveData<Int> = profileRepository.httpErrorLiveData

    fun getCountryFlagUrl(countryCode: String) = profileRepository.getCountryFlagUrl(countryCode)

    /**
     * Starts from 5, removes 2 when height and weight are disabled, and removes 1 when the
     * ethnicity screen is disabled, so the result is 5, 4, 3 or 2.
     */
    fun calculateTotalSteps(): Int {
        var totalCount = TOTAL_STEPS
        if (preferenceManager.isHeightWeightDisabled()) {
            totalCount -= 2
        }
        if (BuildConfig.ETHNICITIES_SCREEN_DISABLED) {
            totalCount--
        }
        return totalCount
    }

    fun requestSmsCodeVerification(
        phone: String,
        onSuccess: () -> Unit,
        onError: (isRetryAllowed: Boolean) -> Unit
    ) = viewModelScope.launch {
        when (
            val response = profileRepository.requestSmsCodeVerification(phone)
        ) {
            is ApiResponse.Success -> onSuccess()
            is ApiResponse.HttpError -> {
                // Only two server errors allow a retry. A 409 must carry this exact message, so
                // any change in wording makes it non-retryable. A 400 needs "too many tries"
                // anywhere in its message, ignoring case. Other HTTP errors and non-HTTP failures
                // report false.
                val isRetryAllowed = when {
                    response.code == 409 &&
                        response.message == "You can not send sms that often, please wait a minute" ->
                        true
                    response.code == 400 && response.message?.lowercase()?.contains("too many tries") ?: false ->
                        true
                    else -> false
                }
                onError(isRetryAllowed)
            }
            else -> onError(false)
        }
    }

    fun sendSmsCodeVerification(
        code: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) = viewModelScope.launch {
        when (profileRepository.sendSmsCodeVerification(code)) {
            is ApiResponse.Success -> {
                // onSuccess waits for this refresh to finish, but its result is not inspected, so
                // a failed refresh still counts as success.
                profileRepository.getProfile(ANDROID_VERSION) // refresh the profile data
                onSuccess()
            }
            else -> onError()
        }
    }

    /**
     * Fire-and-forget: the returned Job is the only way to know when the skip has been saved.
     */
    fun saveUserProfileSetupSkip() = viewModelScope.launch {
        profileRepository.saveUserProfileSetupSkip()
    }

    fun isProfileComplete() = profileRepository.isProfileComplete()

    /**
     * A complete profile uses the full fraction, and an incomplete one uses 0.55.
     */
    fun profileGuidelinePosition() = if (isProfileComplete()) 1F else 0.55F

    fun autoVerifyUser(
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) = viewModelScope.launch {
        when (val response = physicianRepository.autoVerifyCode()) {
            is ApiResponse.Success, is ApiResponse.HttpError -> {
                // A 409 conflict is treated the same as success, so an already-verified user still
                // gets the verified flag and onSuccess.
                if ((response as? ApiResponse.HttpError)?.code == HttpURLConnection.HTTP_CONFLICT ||
                    response is ApiResponse.Success
                ) {
                    preferenceManager.setUserVerified(true)
                    // Awaited before onSuccess, with its result unused here.
                    dashboardRepository.isTreatmentAvailable()
                    onSuccess()
                } else {
                    onFailure()
                }
            }
            else -> onFailure()
        }
    }

    fun resetPhoneNumber() {
        // Discards unsaved phone edits and restores the cached number, or "" if there is none.
        phone.value = profileRepository.cachedProfile?.phone.orEmpty()
    }

    private fun resolveCountry(): Country {
        // Resolution order: the chosen country, then the cached profile's code matched upper-cased
        // against isoCountries, then defaultCountry. Plain let rather than ?.let lets a null code
        // reach isNullOrBlank and fall back to the default.
        return country.value
            ?: profileRepository.cachedProfile?.countryCode.let {
                if (it.isNullOrBlank()) {
                    defaultCountry
                } else {
                    isoCountries.find { country -> country.code == it.uppercase() }
                        ?: defaultCountry
                }
            }
    }

    private fun mapFromViewModel(): Profile {
        // Editable fields come from the LiveData, account flags from preferenceManager, and
        // therapy and physician data from the cached profile. The birthday year becomes a full
        // date, so "1985" is sent as "1985-01-01". Unset height and weight are sent as 0 with "cm"
        // and "kg".
        return Profile(
            userId = preferenceManager.getUserId(),
            firstName = firstName.value,
            lastName = lastName.value,
            gender = gender.value,
            birthday = birthday.value?.plus(BIRTHDAY_MONTH_DAY),
            ethnicity = ethnicity.value,
            phone = phone.value,
            country = country.value?.name,
            countryCode = country.value?.code,
            email = preferenceManager.getUserEmail(),
            isVerified = preferenceManager.isUserVerified(),
            hasDevice = preferenceManager.getUserHasDevice(),
            firstSuccessfulDialogSeen = preferenceManager.getHasSeenFirstSuccessfulDialog(),
            onBoardingVideoSeen = preferenceManager.getHasSeenOnboardingVideo(),
            height = height.value ?: 0F,
            heightUnit = heightUnit.value.let {
                if (it.isNullOrBlank()) "cm" else it
            },
            weight = weight.value ?: 0F,
            weightUnit = weightUnit.value.let {
                if (it.isNullOrBlank()) "kg" else it
            },
            therapyCount = profileRepository.cachedProfile?.therapyCount,
            jsonData = ExtraInfo(
                ANDROID_VERSION, DeviceUtils.getDeviceSuperInfo()
            ),
            physicianFirstName = profileRepository.cachedProfile?.physicianFirstName,
            physicianLastName = profileRepository.cachedProfile?.physicianLastName,
            physicianEmail = profileRepository.cachedProfile?.physicianEmail,
            physicianClinic = profileRepository.cachedProfile?.physicianClinic,
            physicianTitle = profileRepository.cachedProfile?.physicianTitle
        )
    }

    private fun mapToViewModel(profile: Profile?) {
        // A null profile leaves every field unchanged.
        profile?.let {
            ethnicity.value = it.ethnicity
            heightUnit.value = it.heightUnit ?: "cm"
            weightUnit.value = it.weightUnit ?: "kg"
            height.value = it.height ?: 0F
            weight.value = it.weight ?: 0F
            // Keeps only the year, so "1985-06-12" becomes "1985", the same form mapFromViewModel
            // expects.
            birthday.value = it.birthday?.take(4)
            firstName.value = it.firstName.orEmpty()
            lastName.value = it.lastName.orEmpty()
            phone.value = it.phone.orEmpty()
            gender.value = it.gender.orEmpty()
            val profileCountryCode = it.countryCode
            // A blank code, or one not found in isoCountries, clears the country and leaves
            // resolveCountry to pick a fallback.
            country.value = if (profileCountryCode.isNullOrBlank()) {
                null
            } else {
                isoCountries.find { country -> country.code == profileCountryCode.uppercase() }
            }
        }
    }

    private fun formatHeight(height: Float?, unit: String?): String {
        // In "ft" mode the value is inches rounded up, so 70.2 becomes 71 before
        // printInchesAsFeet. Other units are truncated, and a null height formats as an empty
        // string.
        return if (unit == "ft") {
            height?.let { ceil(it).toInt().printInchesAsFeet() }.orEmpty()
        } else {
            "${height?.toInt()} $unit"
        }
    }

    private fun profileSetupModeTitleResId(state: ProfileSetupStep) =
        when (state) {
            SET_FIRST_NAME -> R.string.fragment_profile_setup_first_name_title
            SET_LAST_NAME -> R.string.fragment_profile_setup_last_name_title
            CHOOSE_COUNTRY -> R.string.fragment_profile_setup_choose_country_title
            else -> R.string.empty
        }

    private fun profileUpdateModeTitleResId(state: ProfileSetupStep) =
        when (state) {
            SET_FIRST_NAME -> R.string.fragment_profile_update_first_name_title
            SET_LAST_NAME -> R.string.fragment_profile_update_last_name_title
            CHOOSE_COUNTRY -> R.string.fragment_profile_update_choose_country_title
            else -> R.string.empty
        }

    companion object {
        /**
         * Appended to the year-only birthday when saving.
         */
        private const val BIRTHDAY_MONTH_DAY = "-01-01"
        /**
         * Sent both with getProfile requests and inside the ExtraInfo attached to saved profiles.
         */
        private const val ANDROID_VERSION = "4.2.0"
        /**
         * Offset subtracted from step ordinals when computing stepProgress.
         */
        const val INITIAL_SETUP_STEPS_COUNT = 4
        /**
         * The base count that calculateTotalSteps reduces.
         */
        const val TOTAL_STEPS = 5
        const val SLIDER_SENSITIVITY = 0.28F
    }
}
