/*
 * Drives the account verification screen. It submits a code through the physician repository,
 * publishes the result in LiveData and stores it in preferences, and requests a new code by phone
 * or email depending on the profile's country. Physician details come from the last code
 * verification response when it has a first name, and otherwise from the cached profile. A null
 * invitationType is treated like a clinic invitation in every branch.
 */
package com.lantalix.app.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.InvitationType
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.DashboardRepository
import com.lantalix.core.data.repository.PhysicianRepository
import com.lantalix.core.data.repository.ProfileRepository
import kotlinx.coroutines.launch

class VerifyAccountViewModel(
    private val physicianRepository: PhysicianRepository,
    private val profileRepository: ProfileRepository,
    private val dashboardRepository: DashboardRepository,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    var invitationType: InvitationType? = null
    var verificationIdentifier: String? = null

    var physicianFirstName: MutableLiveData<String> = MutableLiveData()
    var physicianLastName: MutableLiveData<String> = MutableLiveData()
    var physicianClinic: MutableLiveData<String> = MutableLiveData()

    val codeVerified = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()
    val firstName = profileRepository.cachedProfile?.firstName

    fun getHttpErrorLiveData(): MutableLiveData<Int> = physicianRepository.httpErrorLiveData

    fun verifyCode(code: String) {
        viewModelScope.launch {
            val isFromVerificationVA = invitationType == InvitationType.RECEIVED_FROM_VA
            // Only an ApiResponse.Success counts as verified, and any other response is a failure.
            val verified = physicianRepository.verifyCode(code, isFromVerificationVA) is ApiResponse.Success
            if (verified) {
                // The treatment check runs only after a successful code, and before codeVerified
                // is posted.
                dashboardRepository.isTreatmentAvailable()
            }
            codeVerified.value = verified
            // The stored device flag follows the result both ways, so a rejected code writes
            // false.
            preferenceManager.setUserHasDevice(verified)
        }
    }

    fun resendCode(content: String) {
        verificationIdentifier = content
        // "p" is used for US or Canada and "e" otherwise, the same condition that
        // isVerifiedByPhone reports.
        val type = if (profileRepository.isCountryUSorCanada()) "p" else "e"
        viewModelScope.launch {
            codeSent.value = physicianRepository.resendCode(content, type) is ApiResponse.Success
        }
    }

    fun loadPhysicianInfo() {
        // The response is used only when its physician first name is non-blank. A null response or
        // a blank name falls back to the cached profile. If neither exists, the LiveData values
        // stay unchanged.
        if (physicianRepository.codeVerificationResponse?.physicianFirstName.isNullOrBlank().not()) {
            physicianRepository.codeVerificationResponse?.let {
                physicianFirstName.value = it.physicianFirstName
                physicianLastName.value = it.physicianLastName
                physicianClinic.value = it.physicianClinic
            }
        } else {
            profileRepository.cachedProfile?.let {
                physicianFirstName.value = it.physicianFirstName
                physicianLastName.value = it.physicianLastName
                physicianClinic.value = it.physicianClinic
            }
        }
    }

    fun getDescriptionTextResId() = if (invitationType == InvitationType.RECEIVED_FROM_VA) {
        R.string.fragment_verify_account_invited_by_va_description
    } else {
        R.string.fragment_verify_account_invited_by_clinic_description
    }

    /**
     * Both a clinic invitation and a null type show the button.
     */
    fun showResendCodeButton() = invitationType != InvitationType.RECEIVED_FROM_VA

    companion object {
        const val successUrlKeyword = "success_"
    }

    fun isVerifiedByPhone() = profileRepository.isCountryUSorCanada()
}
