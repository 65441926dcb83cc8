/*
 * Sends a code together with a flag under the upper-case key "VA".
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class CodeVerificationRequest(
    @Json(name = "code") val code: String,
    @Json(name = "VA") val isVaUser: Boolean
)
