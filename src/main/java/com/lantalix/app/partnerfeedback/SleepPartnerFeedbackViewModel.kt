/*
 * Holds the state of a sleep-partner screen: an invitation form, the current partner invitation,
 * the partner's feedback reports and a result dialog. Repository calls run in viewModelScope
 * coroutines and write their results into LiveData. Derived LiveData are built with map and
 * recompute labels, dates and visibility flags whenever their source changes. Each partner action
 * first sets dialogType and only then sets showDialog to true. Observers of showDialog can
 * therefore read the getDialog* methods, which all switch on dialogType, and get values for the
 * new dialog.
 */
package com.lantalix.app.partnerfeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantalix.app.R
import com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse
import com.lantalix.core.data.networking.model.PartnerFeedbackResponse
import com.lantalix.core.data.networking.model.PartnerInvitationResponse
import com.lantalix.core.data.repository.PartnerFeedbackRepository
import com.lantalix.core.utils.Validator
import com.lantalix.core.utils.ValidatorInputField
import com.lantalix.core.utils.date.DateTimeUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SleepPartnerFeedbackViewModel(private val partnerFeedbackRepository: PartnerFeedbackRepository) : ViewModel() {
    /**
     * Starts as false so sendButtonTextResId has a value, R.string.send, before any send happens.
     */
    val isInvitationSending: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { setValue(false) }
    val name = ValidatorInputField<String>("", Validator.None, R.string.empty)
    val email = ValidatorInputField<String>("", Validator.Email, R.string.fragment_sleep_partner_email_error)
    val confirmEmail = ValidatorInputField<String>("", Validator.Email, R.string.fragment_sleep_partner_confirm_email_error)
    val sendButtonTextResId: LiveData<Int> = isInvitationSending.map { if (it) R.string.sending else R.string.send  }
    val partner: MutableLiveData<PartnerInvitationResponse> = MutableLiveData<PartnerInvitationResponse>()
    /**
     * map also runs when partner is set to null, so the null check matters; a partner in any state
     * other than "active" also yields null.
     */
    val activationDate: LiveData<String?> = partner.map { if (it != null && it.state == "active") DateTimeUtils.format(it.created) else null }
    /**
     * A null partner gives false, because null compared with "active" is not equal.
     */
    val showRemoveButton: LiveData<Boolean> = partner.map { it?.state == "active" }
    val currentReport: MutableLiveData<PartnerFeedbackReportResponse> = MutableLiveData<PartnerFeedbackReportResponse>()
    /**
     * A cleared report (null) gives a null date string rather than an exception.
     */
    val currentReportFormattedDate: LiveData<String?> = currentReport.map { DateTimeUtils.formatNullable(it?.created) }
    /**
     * True only when a report is selected and it carries a comparison value; hasLastFeedback
     * follows the same rule for percentVsLastFeedback.
     */
    val hasFirstFeedback: LiveData<Boolean> = currentReport.map { it?.percentVsFirstFeedback != null }
    val hasLastFeedback: LiveData<Boolean> = currentReport.map { it?.percentVsLastFeedback != null }
    val httpErrorLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    val showDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * A plain field, not observable: nothing redraws when it changes, so it must be set before
     * showDialog is set. EMPTY falls into the else branch of every getter below.
     */
    var dialogType: PartnerFeedbackDialogType = PartnerFeedbackDialogType.EMPTY
    var partnerFeedbackResponse: MutableLiveData<PartnerFeedbackResponse> = MutableLiveData<PartnerFeedbackResponse>()

    // View variant for the current dialog type
    fun getDialogViewId(): Int {
        // Several types share one variant: INVITE_PARTNER and FEEDBACK_RECEIVED both give 1. Types
        // not listed, such as INVITATION_ACCEPTED or EMPTY, give 4.
        return when(dialogType) {
            PartnerFeedbackDialogType.INVITE_PARTNER,
            PartnerFeedbackDialogType.FEEDBACK_RECEIVED -> 1
            PartnerFeedbackDialogType.INVITATION_SEND_SUCCESS -> 2
            PartnerFeedbackDialogType.REVOKE_INVITATION,
            PartnerFeedbackDialogType.REMOVE_PARTNER -> 3
            PartnerFeedbackDialogType.SERVER_ERROR -> 5
            else -> 4
        }
    }

    /**
     * Only EMPTY and any type not listed here fall back to an empty string.
     */
    fun getDialogTitleResId(): Int {
        return when(dialogType) {
            PartnerFeedbackDialogType.INVITE_PARTNER -> R.string.dialog_sleep_partner_invite_partner_title
            PartnerFeedbackDialogType.FEEDBACK_RECEIVED -> R.string.dialog_sleep_partner_feedback_received_title
            PartnerFeedbackDialogType.INVITATION_SEND_SUCCESS -> R.string.dialog_sleep_partner_invitation_sent_success_title
            PartnerFeedbackDialogType.REVOKE_INVITATION -> R.string.dialog_sleep_partner_revoke_invitation_title
            PartnerFeedbackDialogType.REMOVE_PARTNER -> R.string.dialog_sleep_partner_remove_partner_title
            PartnerFeedbackDialogType.SERVER_ERROR -> R.string.dialog_sleep_partner_server_error_title
            PartnerFeedbackDialogType.INVITATION_ACCEPTED -> R.string.dialog_sleep_partner_invitation_accepted_title
            PartnerFeedbackDialogType.INVITATION_DECLINED -> R.string.dialog_sleep_partner_invitation_declined_title
            PartnerFeedbackDialogType.REVOKE_SUCCESS -> R.string.dialog_sleep_partner_revoke_success_title
            PartnerFeedbackDialogType.RESENT_SUCCESS -> R.string.dialog_sleep_partner_resent_success_title
            PartnerFeedbackDialogType.REMOVE_SUCCESS -> R.string.dialog_sleep_partner_remove_success_title
            else -> R.string.empty
        }
    }

    /**
     * Only the four types that ask for a choice or report an error have a description; every other
     * type, success types included, gets an empty string.
     */
    fun getDialogDescriptionResId(): Int {
        return when(dialogType) {
            PartnerFeedbackDialogType.INVITE_PARTNER -> R.string.dialog_sleep_partner_invite_partner_description
            PartnerFeedbackDialogType.REVOKE_INVITATION -> R.string.dialog_sleep_partner_revoke_invitation_description
            PartnerFeedbackDialogType.REMOVE_PARTNER -> R.string.dialog_sleep_partner_remove_partner_description
            PartnerFeedbackDialogType.SERVER_ERROR -> R.string.dialog_sleep_partner_server_error_description
            else -> R.string.empty
        }
    }

    /**
     * Success types such as REVOKE_SUCCESS, as well as EMPTY, share the green check image.
     */
    fun getDialogImageResId(): Int {
        return when(dialogType) {
            PartnerFeedbackDialogType.INVITE_PARTNER -> R.drawable.img_sleep_partner_invitation_female
            PartnerFeedbackDialogType.FEEDBACK_RECEIVED -> R.drawable.img_sleep_partner_feedback_received_female
            PartnerFeedbackDialogType.INVITATION_SEND_SUCCESS -> R.drawable.img_sleep_partner_invitation_success_female
            PartnerFeedbackDialogType.SERVER_ERROR -> R.drawable.ic_error
            PartnerFeedbackDialogType.INVITATION_DECLINED -> R.drawable.ic_error_blue_background
            else -> R.drawable.ic_check_circle_green100_blue
        }
    }

    /**
     * Types without an entry here get an empty button label.
     */
    fun getDialogButtonTextResId(): Int {
        return when(dialogType) {
            PartnerFeedbackDialogType.INVITE_PARTNER -> R.string.dialog_sleep_partner_invite_partner_button_text
            PartnerFeedbackDialogType.FEEDBACK_RECEIVED -> R.string.dialog_sleep_partner_feedback_received_button_text
            PartnerFeedbackDialogType.REVOKE_INVITATION -> R.string.dialog_sleep_partner_revoke_invitation_button_text
            PartnerFeedbackDialogType.REMOVE_PARTNER -> R.string.dialog_sleep_partner_remove_partner_button_text
            PartnerFeedbackDialogType.SERVER_ERROR -> R.string.dialog_sleep_partner_server_error_button_text
            else -> R.string.empty
        }
    }

    /**
     * If openLastReport is true, the newest report is also selected. An empty or null report list
     * leaves currentReport null, because lastOrNull and the safe calls return null.
     */
    fun loadPartnerFeedback(openLastReport: Boolean = false): Job {
        return viewModelScope.launch {
            val partnerFeedbackResponse = partnerFeedbackRepository.getReports()
            // The qualified name is needed because the local val has the same name as the
            // property.
            this@SleepPartnerFeedbackViewModel.partnerFeedbackResponse.value = partnerFeedbackResponse
            if (openLastReport) {
                currentReport.value = partnerFeedbackResponse?.reports?.lastOrNull()
            }
        }
    }

    fun setCurrentReport(position: Int) {
        // position must be a valid index of the loaded list, or get throws. If no reports are
        // loaded, currentReport becomes null.
        currentReport.value = partnerFeedbackResponse.value?.reports?.get(position)
    }

    fun clearCurrentReport() {
        currentReport.value = null
    }

    /**
     * Clearing these three sources also resets every map-derived LiveData, for example
     * showRemoveButton becomes false.
     */
    fun clearFeedbacks() {
        currentReport.value = null
        partnerFeedbackResponse.value = null
        partner.value = null
    }

    fun loadPartnerDetails(forceReload: Boolean = false): Job {
        return viewModelScope.launch {
            // The report list is null while the partner is being fetched, so observers never see
            // old reports alongside a new partner.
            partnerFeedbackResponse.value = null
            partner.value = partnerFeedbackRepository.getPartner(forceReload)
        }
    }

    fun resendInvitation(): Job {
        return viewModelScope.launch {
            // With no partner loaded, no repository call is made and no dialog is shown.
            if (partner.value != null) {
                val resendInvitationResponse = partnerFeedbackRepository.resendInvitation(partner.value!!.id)
                dialogType = if (resendInvitationResponse) PartnerFeedbackDialogType.RESENT_SUCCESS else PartnerFeedbackDialogType.SERVER_ERROR
                showDialog.value = true
            }
        }
    }
    /**
     * Uses the same repository call as removeInvitation; the two differ only in the success dialog
     * type.
     */
    fun revokeInvitation(): Job {
        return viewModelScope.launch {
            if (partner.value != null) {
                val revoked = partnerFeedbackRepository.removeInvitation(partner.value!!.id)
                if (revoked) {
                    // Clearing the partner turns showRemoveButton false and activationDate null.
                    partner.value = null
                    dialogType = PartnerFeedbackDialogType.REVOKE_SUCCESS
                } else {
                    dialogType = PartnerFeedbackDialogType.SERVER_ERROR
                }
                showDialog.value = true
            }
        }
    }

    /**
     * Called for a partner that has already joined; on success it opens REMOVE_SUCCESS instead of
     * REVOKE_SUCCESS.
     */
    fun removeInvitation(): Job {
        return viewModelScope.launch {
            if (partner.value != null) {
                val revoked = partnerFeedbackRepository.removeInvitation(partner.value!!.id)
                if (revoked) {
                    partner.value = null
                    dialogType = PartnerFeedbackDialogType.REMOVE_SUCCESS
                } else {
                    dialogType = PartnerFeedbackDialogType.SERVER_ERROR
                }
                showDialog.value = true
            }
        }
    }

    fun sendInvitation(): Job {
        return viewModelScope.launch {
            // name and email must hold non-null values, or the !! throws. confirmEmail is not
            // sent; it is only used for validation.
            partner.value = partnerFeedbackRepository.createInvitation(name.value!!, email.value!!)
            // A null result from createInvitation is treated as a server error.
            dialogType = if (partner.value != null) PartnerFeedbackDialogType.INVITATION_SEND_SUCCESS else PartnerFeedbackDialogType.SERVER_ERROR
            showDialog.value = true
        }
    }

    /**
     * True only after a successful revoke or remove, and stays true until dialogType is changed
     * again.
     */
    fun isInvitationRemoved(): Boolean {
        return listOf(PartnerFeedbackDialogType.REVOKE_SUCCESS, PartnerFeedbackDialogType.REMOVE_SUCCESS).contains(dialogType)
    }

    /**
     * Resetting isInvitationSending puts the button text back to R.string.send. Errors are cleared
     * along with the text so the next form starts without validation messages.
     */
    fun clearCreateInvitationFields() {
        isInvitationSending.value = false
        name.field.set("")
        name.clearError()
        email.field.set("")
        email.clearError()
        confirmEmail.field.set("")
        confirmEmail.clearError()
    }
}
