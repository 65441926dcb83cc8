/*
 * Holds the result screen's state as one ResultTypes value and derives every display property from
 * it. Each value set on type re-drives the Transformations.map chains, which pick a header
 * variant, title, description, success flag, button label, next destination and error image. Types
 * without an entry get R.string.empty, 0, false, null or the warning image. updateUserProfile
 * waits three seconds, records the feedback date and clears survey data after a pro survey
 * success, and then calls back.
 */
package com.lantalix.app.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.data.repository.ProSurveyRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.enums.ResultTypes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultViewModel(
  private val profileRepository: ProfileRepository,
  private val proSurveyRepository: ProSurveyRepository
) : ViewModel() {
    /**
     * Public and mutable, so any value set here, not only through setType, re-drives every mapping
     * below.
     */
    val type = MutableLiveData<ResultTypes>()

    // Header variant: 1 for success, 2 for warning, 0 for none
    val viewId = Transformations.map(type) {
        when (it) {
            ResultTypes.PHONE_VERIFICATION_SPAM_WARNING -> 2

            // PRO_SURVEY_SUBMISSION_SUCCESS shares the success header here, while isSuccess below
            // maps it to false.
            ResultTypes.PHONE_VERIFICATION_SUCCESS,
            ResultTypes.PRO_SURVEY_SUBMISSION_SUCCESS -> 1

            else -> 0
        }
    }

    val textResId = Transformations.map(type) {
        when (it) {
            ResultTypes.PHONE_VERIFICATION_SUCCESS -> R.string.fragment_result_phone_verification_success_title

            ResultTypes.PRO_SURVEY_SUBMISSION_SUCCESS -> R.string.fragment_result_pro_survey_submission_success_title

            ResultTypes.PHONE_VERIFICATION_SPAM_WARNING -> R.string.fragment_result_phone_verification_spam_warning_title

            ResultTypes.USER_COMPLETED_SUCCESS -> R.string.fragment_result_user_completed_title

            ResultTypes.SNORE_RECORDING_SUCCESS -> R.string.fragment_result_snoring_success

            // Both snoring errors share one title but get different descriptions below.
            ResultTypes.SNORE_RECORDING_ERROR,
            ResultTypes.SNORE_RECORDING_NO_STORAGE_ERROR -> R.string.fragment_result_snoring_error

            ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR -> R.string.fragment_result_reset_password_no_matching_email_error_title

            ResultTypes.PHONE_VERIFICATION_ERROR -> R.string.fragment_result_phone_verification_error_title

            ResultTypes.EXPORT_PDF_REPORT_ERROR -> R.string.fragment_result_pdf_report_error_title

            else -> R.string.empty
        }
    }

    val descriptionResId = Transformations.map(type) {
        when (it) {
            ResultTypes.PHONE_VERIFICATION_SUCCESS -> R.string.fragment_result_phone_verification_success_description

            ResultTypes.PRO_SURVEY_SUBMISSION_SUCCESS -> R.string.fragment_result_pro_survey_submission_success_description

            ResultTypes.PHONE_VERIFICATION_SPAM_WARNING -> R.string.fragment_result_phone_verification_spam_warning_description

            ResultTypes.SNORE_RECORDING_ERROR -> R.string.fragment_result_snoring_error_description

            ResultTypes.SNORE_RECORDING_NO_STORAGE_ERROR -> R.string.fragment_result_snoring_no_space_error_description

            ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR -> R.string.fragment_result_reset_password_no_matching_email_error_description

            ResultTypes.PHONE_VERIFICATION_ERROR -> R.string.fragment_result_phone_verification_error_descrition

            ResultTypes.EXPORT_PDF_REPORT_ERROR -> R.string.fragment_result_pdf_report_error_description

            else -> R.string.empty
        }
    }

    /**
     * The spam warning counts as a success here and the pro survey success does not, so this flag
     * differs from viewId for those two types.
     */
    val isSuccess = Transformations.map(type) {
        when (it) {
            ResultTypes.PHONE_VERIFICATION_SUCCESS,
            ResultTypes.PHONE_VERIFICATION_SPAM_WARNING,
            ResultTypes.USER_COMPLETED_SUCCESS,
            ResultTypes.SNORE_RECORDING_SUCCESS -> true

            else -> false
        }
    }

    /**
     * Success types fall to the else branch and get R.string.empty as the button text; the two
     * retryable errors share try_again.
     */
    val buttonResId = Transformations.map(type) {
        when (it) {
            ResultTypes.PHONE_VERIFICATION_SPAM_WARNING -> R.string.done

            ResultTypes.SNORE_RECORDING_ERROR -> R.string.done

            ResultTypes.SNORE_RECORDING_NO_STORAGE_ERROR -> R.string.ok

            ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR,
            ResultTypes.PHONE_VERIFICATION_ERROR -> R.string.try_again

            ResultTypes.EXPORT_PDF_REPORT_ERROR -> R.string.general_continue

            else -> R.string.empty
        }
    }

    /**
     * Emits a nullable id, where null means no follow-up destination, e.g.
     * PHONE_VERIFICATION_ERROR yields null, so observers must handle null.
     */
    val nextNavigationDirectionId = Transformations.map(type) {
        when (it) {
            ResultTypes.PHONE_VERIFICATION_SUCCESS -> R.id.profileInfoFragment

            ResultTypes.PRO_SURVEY_SUBMISSION_SUCCESS,
            ResultTypes.SNORE_RECORDING_SUCCESS -> R.id.dashboardFragment

            ResultTypes.USER_COMPLETED_SUCCESS -> R.id.profileInfoFragment

            else -> null
        }
    }

    /**
     * Every type except RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR, success types included, maps to
     * img_warning.
     */
    val errorImageResId = Transformations.map(type) {
        when (it) {
            ResultTypes.RESET_PASSWORD_NO_MATCHING_EMAIL_ERROR -> R.drawable.img_firmware_update_failed

            else -> R.drawable.img_warning
        }
    }

    /**
     * Selects the constant whose ordinal equals value, e.g. 0 gives the first declared constant; a
     * value outside the enum's range makes first throw NoSuchElementException, and reordering the
     * enum changes which type each integer selects.
     */
    fun setType(value: Int) {
        type.value = ResultTypes.values().first { it.ordinal == value }
    }

    /**
     * Returns an empty string when no profile is cached or its first name is null.
     */
    fun getCurrentUserName() = profileRepository.cachedProfile?.firstName.orEmpty()

    /**
     * Returns the launched Job, which runs in viewModelScope, so clearing the ViewModel during the
     * delay cancels it and the listener never runs.
     */
    fun updateUserProfile(listener: () -> Unit) = viewModelScope.launch {
        // type is checked only after the 3000 ms pause, so the value used is the one current when
        // the wait ends.
        delay(3000)

        if (type.value == ResultTypes.PRO_SURVEY_SUBMISSION_SUCCESS) {
            profileRepository.updateLastProSurveyFeedbackDate()
            proSurveyRepository.cleanUp()
        }

        // Runs for every type, after the profile and survey calls above when they apply.
        listener.invoke()
    }
}
