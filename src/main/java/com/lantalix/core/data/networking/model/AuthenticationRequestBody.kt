/*
 * Moshi login body with an email and password, either of which may be null.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class AuthenticationRequestBody(
    @Json(name = "email") val email: String?,
    @Json(name = "password") val password: String?
)
