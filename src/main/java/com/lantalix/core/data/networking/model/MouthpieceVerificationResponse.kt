/*
 * Carries a mouthpiece verification status code with optional expiration details.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Status is required, but the other two fields may be null; expirationLevel is read from a
 * camelCase key.
 */
data class MouthpieceVerificationResponse (
    @Json(name = "status")
    val status: Int,

    @Json(name = "expirationLevel")
    val expirationLevel: Int?,

    @Json(name = "days_to_expiration")
    val daysToExpiration: Int?

)
