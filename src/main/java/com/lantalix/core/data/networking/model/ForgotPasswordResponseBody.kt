/*
 * Reply to a forgot-password call, holding only a nullable status string.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class ForgotPasswordResponseBody(
    @Json(name = "status")
    val status: String?
)
