/*
 * Partner-feedback dialog kinds; dialogs receive them by ordinal, so reordering constants changes
 * what they show.
 */
package com.lantalix.app.partnerfeedback

enum class PartnerFeedbackDialogType {
    EMPTY,
    INVITE_PARTNER,
    FEEDBACK_RECEIVED,
    INVITATION_SEND_SUCCESS,
    INVITATION_ACCEPTED,
    INVITATION_DECLINED,
    REVOKE_SUCCESS,
    RESENT_SUCCESS,
    REMOVE_SUCCESS,
    REVOKE_INVITATION,
    REMOVE_PARTNER,
    SERVER_ERROR,
}
