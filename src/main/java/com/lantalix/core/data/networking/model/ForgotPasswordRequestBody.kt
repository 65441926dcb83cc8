/*
 * Request body for a forgot-password call, carrying only a nullable email.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class ForgotPasswordRequestBody(
    @Json(name = "email")
    val email: String?
)
