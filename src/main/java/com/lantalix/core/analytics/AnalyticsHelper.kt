/*
 * Turns app state into Firebase analytics events. Each tracking function builds a Bundle of
 * parameters and hands it, with the event's name string, to the private logEvent. logEvent is the
 * single point that calls FirebaseUtils.logEvent. setDefaultAnalyticsParameters instead passes the
 * user's email to FirebaseUtils as a default parameter rather than logging an event.
 */
package com.lantalix.core.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lantalix.core.data.model.Profile
import com.lantalix.core.data.networking.model.DashboardDataResponseBody
import com.lantalix.core.utils.FirebaseUtils
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils

fun setDefaultAnalyticsParameters(userEmail: String?) {
    val bundle = bundleOf(
        "user" to userEmail
    )
    FirebaseUtils.setDefaultEventParameters(bundle)
}

private fun logEvent(event: Event, bundle: Bundle?) {
    FirebaseUtils.logEvent(event.eventName, bundle)
}

fun trackEvent(event: Event, argsBundle: Bundle? = null) {
    logEvent(event, argsBundle)
}

fun trackAuthenticationEvent(isLogin: Boolean, method: AuthMethod) {
    // The same auth method is reported under either the login or the sign-up event, depending on
    // the flag.
    val event = if (isLogin) Event.LOGIN else Event.SIGN_UP
    val bundle = bundleOf(
        "method" to method.methodName,
    )
    logEvent(event, bundle)
}

fun trackProfileLoadedEvent(profile: Profile) {
    // A null isVerified is reported as false, while other nullable fields such as country go into
    // the bundle as they are.
    val bundle = bundleOf(
        "is_verified" to (profile.isVerified ?: false),
        "onboarding_video_seen" to profile.onBoardingVideoSeen,
        "first_successful_dialog_seen" to profile.firstSuccessfulDialogSeen,
        "has_device" to profile.hasDevice,
        "country" to profile.country,
        "time_zone" to profile.timeZone,
    )
    // therapy_count is added only when present, so a null count leaves the key out instead of
    // storing null.
    profile.therapyCount?.let { bundle.putInt("therapy_count", it) }
    logEvent(Event.PROFILE_LOADED, bundle)
}

fun trackTherapyDashboardEvent(canStartTreatment: Boolean, treatmentCount: Int) {
    val bundle = bundleOf(
        "can_start_treatment" to canStartTreatment,
        "treatment_count" to treatmentCount,
    )
    logEvent(Event.MENU_PROGRESS, bundle)
}

fun trackDashboardEvent(dashboard: DashboardDataResponseBody) {
    // A null completed count is reported as 0, and message sends only its value, or null when the
    // message is absent.
    val bundle = bundleOf(
        "treatment_count" to (dashboard.completed ?: 0),
        "completion_percentage" to dashboard.completionPercentage,
        "phase" to dashboard.phase,
        "is_game_over" to dashboard.isGameOver,
        "missed" to dashboard.missed,
        "message" to dashboard.message?.value,
    )
    logEvent(Event.DASHBOARD_LOADED, bundle)
}

fun trackCantStartTherapyEvent(timeRemaining: String) {
    val bundle = bundleOf(
        "time_remaining" to timeRemaining,
    )
    logEvent(Event.CANT_START_TREATMENT, bundle)
}

fun trackTreatmentEvent(event: Event) {
    // The timestamp is the time of the call, formatted in the canonical ISO date-time format.
    val bundle = bundleOf(
        "timestamp" to DateTimeUtils.nowFormatted(DateFormats.ISO_DATE_TIME_CANONICAL)
    )
    logEvent(event, bundle)
}

fun trackBioImpedanceEvent(event: Event, hexBytes: String) {
    // The raw hex string from the device is sent unchanged, next to a timestamp taken at call
    // time.
    val bundle = bundleOf(
        "timestamp" to DateTimeUtils.nowFormatted(DateFormats.ISO_DATE_TIME_CANONICAL),
        "hexBytes" to hexBytes,
    )
    logEvent(event, bundle)
}
