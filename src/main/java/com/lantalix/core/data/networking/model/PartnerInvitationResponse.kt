/*
 * Moshi maps one invitation's JSON onto these properties, renaming last_feedback and
 * provided_feedback_count to camel case; lastFeedback is the only property declared nullable.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PartnerInvitationResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "created") val created: String,
    @Json(name = "last_feedback") val lastFeedback: String?,
    @Json(name = "state") val state: String,
    @Json(name = "provided_feedback_count") val providedFeedbackCount: Int
)
