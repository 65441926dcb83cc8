/*
 * Moshi reads the reply's status key into a single non-nullable String.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PartnerInvitationResendResponse(
    @Json(name = "status") val status: String
)
