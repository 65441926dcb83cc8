/*
 * Moshi binds the dashboard JSON to this class by the names in its Json annotations. It carries
 * treatment times, streak and missed counts, phase and week progress, a challenge state, an
 * optional message, a list of bits and nested partner feedback.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Only the treatment times, completed, message and partnerFeedback are nullable; partner_feedback
 * parses as a nested DashboardDataPartnerFeedbackResponse, and phase1_only fills
 * isOnlyPhaseOneEnabled.
 */
data class DashboardDataResponseBody(
    @Json(name = "first_treatment_time")
    val firstTreatmentTime: String?,
    @Json(name = "last_treatment_time")
    val lastTreatmentTime: String?,
    @Json(name = "streak_max")
    val streakMax: Int,
    @Json(name = "streak")
    val streak: Int,
    @Json(name = "completed")
    val completed: Int?,
    @Json(name = "missed")
    val missed: Int,
    @Json(name = "missed_max")
    val missedMax: Int,
    @Json(name = "state")
    val state: ChallengeState,
    @Json(name = "is_game_over")
    val isGameOver: Boolean,
    @Json(name = "phase")
    val phase: Int,
    @Json(name = "therapies_needed")
    val therapiesNeeded: Int,
    @Json(name = "completion_percentage")
    val completionPercentage: Float,
    @Json(name = "day")
    val day: Int,
    @Json(name = "week")
    val week: Int,
    @Json(name = "weekday")
    val weekday: Int,
    @Json(name = "weekly_therapies_done")
    val weeklyTherapiesDone: Int,
    @Json(name = "todays_therapy_finished")
    val todaysTherapyFinished: Boolean,
    @Json(name = "message")
    val message: DashboardMessage?,
    @Json(name = "bits")
    val bits: List<Bit>,
    @Json(name = "phase1_only")
    val isOnlyPhaseOneEnabled: Boolean,
    @Json(name = "partner_feedback")
    val partnerFeedback: DashboardDataPartnerFeedbackResponse?
)
