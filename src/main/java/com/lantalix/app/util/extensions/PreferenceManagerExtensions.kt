/*
 * Updates PreferenceManager flags from notification message keys, and keeps the partner feedback
 * dialog type in step between its stored value and its LiveData.
 */
package com.lantalix.app.util.extensions

import com.lantalix.app.partnerfeedback.PartnerFeedbackDialogType
import com.lantalix.core.data.persistence.PreferenceManager

fun PreferenceManager.parseNotificationMessage(messageKey: String) {
    // Only "reaction-test" has an effect; other keys are ignored, and nothing here resets the flag
    // to false.
    when (messageKey) {
        "reaction-test" -> showReactionTimeTestScreen = true
    }
}

fun PreferenceManager.parseNotificationMessage(messageKeys: Collection<String>) {
    messageKeys.forEach { parseNotificationMessage(it) }
}

fun PreferenceManager.clearPartnerDialogType() {
    partnerFeedbackDialogType = PartnerFeedbackDialogType.EMPTY.ordinal
    partnerFeedbackDialogTypeLiveData.postValue(PartnerFeedbackDialogType.EMPTY.ordinal)
}

fun PreferenceManager.setPartnerDialogType(type: PartnerFeedbackDialogType) {
    partnerFeedbackDialogType = type.ordinal
    partnerFeedbackDialogTypeLiveData.postValue(type.ordinal)
}
