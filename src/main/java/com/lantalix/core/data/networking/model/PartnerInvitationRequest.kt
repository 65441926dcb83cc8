/*
 * Moshi writes this non-null name and email pair as JSON under the same key names.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PartnerInvitationRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String
)
